/*
 * Answers the app's HTTP, WebSocket and UDP discovery traffic from fixed data and a timer,
 * printing each request instead of showing anything, unlike a real TV, which acts on the keys,
 * launches and media it is sent.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;

import org.java_websocket.WebSocket;
import org.java_websocket.WebSocketAdapter;
import org.java_websocket.WebSocketImpl;
import org.java_websocket.drafts.Draft;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.Handshakedata;
import org.java_websocket.handshake.ServerHandshakeBuilder;

/**
 * Stands in for a Samsung Smart TV (Tizen, model year 2015 or later), a device these machines
 * lack. It speaks the parts of the TV's protocol that the app uses, on one TCP port (8001):
 * - HTTP GET /api/v2/: the device info (id, name, type, uri of itself, device.model "15_...");
 *   GET /api/v2/webapplication/: the media player's state (id, appName, running, visible,
 *   media_player).
 * - WebSocket /api/v2/channels/samsung.remote.control (query such as name=..., token=... kept as
 *   the client's attributes): ms.channel.connect on open; ms.remote.control key presses;
 *   ms.channel.emit ed.installedApp.get (answered with a few apps), ed.apps.icon (answered with
 *   the app's icon, a PNG in base64), ed.apps.launch.
 * - WebSocket /api/v2/channels/{any other id}: the media player channel. ms.channel.connect on
 *   open (the client's id and the clients, the player as host once it runs);
 *   ms.webapplication.start starts the player ({"id":..,"result":true}, then
 *   ms.channel.clientConnect of the host and a playerReady notice; started with isContents and a
 *   url, it plays that url once the app's ADDITIONALMEDIAINFO for it tells the player type);
 *   playerContentChange (CHANGEPLAYINGCONTENT) makes it fetch the content URL it was sent (HTTP GET, normally from the phone's local server) and play
 *   it, told by playerNotice events (buffering, currentPlaying, totalduration, play, a
 *   currentplaytime every second, streamcompleted); playerControl (play, pause, stop, next,
 *   previous, mute, unMute, getControlStatus, seekTo:ms) is answered with playerNotice events;
 *   channel.ping is answered by the host.
 * - Discovery: the mDNS service _samsungmsf._tcp.local. and UDP discovery (a "discover" datagram
 *   is answered with an "alive" one, repeated while the TV runs, and "down" when it stops), each
 *   giving the stand-in's own address.
 * Every request, message and datagram it receives is printed, and so is what it fetches.
 *
 * Run: bash stubs/standin/run.sh StandInTv [--host 127.0.0.1] [--port 8001] [--udp-port 8001]
 *      [--mdns on|off] [--name "Stand-in TV"] [--model 15_STANDIN_UHD]
 */
public final class StandInTv extends StandIn {
    static final long TTL = 8000;
    /**
     * getControlStatus always reports this fixed volume and no command changes it, unlike a real
     * TV, which reports its current volume.
     */
    static final int VOLUME = 10;
    /** appId, name, app_type (2 = launched as a deep link), icon colour. */
    static final String[][] APPS = {
            {"standin.youtube", "YouTube", "2", "e53935"},
            {"standin.netflix", "Netflix", "2", "212121"},
            {"standin.browser", "Internet", "4", "1e88e5"},
            {"standin.gallery", "Gallery", "4", "43a047"},
    };
    /** The apps it reports, APPS unless a test sets others; one with no icon colour gets an icon reply without data. */
    public volatile String[][] apps = APPS;

    public final String name;
    public final String model;
    public String id;
    public String address;
    public String uri;
    public int udpPort;
    private final Map<String, List<Peer>> channels = new ConcurrentHashMap<>();
    private final Set<SocketAddress> discoverers = ConcurrentHashMap.newKeySet();
    private final ScheduledExecutorService player = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "stand-in TV player");
        thread.setDaemon(true);
        return thread;
    });
    private DatagramSocket udp;
    private JmDNS mdns;

    // The media player (the host of the media channel once started).
    private String mediaChannel;
    private final String hostId = UUID.randomUUID().toString();
    private final long hostSince = System.currentTimeMillis();
    private String appName = "";
    private String appId = "";
    /** How long the player takes to open content before it fetches it, as a TV's does. */
    private static final long OPENING_MS = 1000;
    /** The content url the player was started with, played when its media info comes. */
    private String startUrl;
    private volatile boolean running;
    private String playerType = "video";
    private JsonObject content;
    private boolean loaded;
    private boolean playing;
    private boolean muted;
    private long position;
    private long duration;
    private ScheduledFuture<?> ticker;

    private StandInTv(String host, int port, String name, String model) {
        super("tv", host, port);
        this.name = name;
        this.model = model;
    }

    /** Starts a TV on host:port (0 = any free port); udpPort -1 = the TCP port's number. The UDP port in use is in udpPort. */
    public static StandInTv start(String host, int port, int udpPort, boolean mdns, String name, String model)
            throws IOException {
        StandInTv tv = new StandInTv(host, port, name, model);
        tv.start(SOCKET_READ_TIMEOUT, true);
        tv.address = reachable(host);
        tv.uri = "http://" + tv.address + ":" + tv.getListeningPort() + "/api/v2/";
        tv.id = "uuid:" + UUID.nameUUIDFromBytes(("stand-in TV " + tv.uri).getBytes(StandardCharsets.UTF_8));
        tv.udp = tv.datagrams(host, udpPort < 0 ? tv.getListeningPort() : udpPort, tv::discovery);
        tv.udpPort = tv.udp.getLocalPort();
        tv.player.scheduleAtFixedRate(() -> tv.discoverers.forEach(to -> tv.announce("alive", to)), TTL / 2, TTL / 2,
                TimeUnit.MILLISECONDS);
        System.out.println("[tv] stand-in for a Samsung TV \"" + name + "\" (" + model + ") at " + tv.uri
                + ", UDP discovery on " + host + ":" + tv.udpPort);
        if (mdns) {
            tv.registerMdns();
        }
        return tv;
    }

    @Override
    public void stop() {
        discoverers.forEach(to -> announce("down", to));
        player.shutdownNow();
        udp.close();
        if (mdns != null) {
            try {
                mdns.close();
            } catch (IOException ignored) {
            }
        }
        channels.values().forEach(peers -> peers.forEach(peer -> peer.ws.close(CloseFrame.GOING_AWAY)));
        super.stop();
    }

    // ---------------------------------------------------------------- HTTP

    @Override
    Response answer(IHTTPSession session) {
        String path = session.getUri();
        if (path.equals("/api/v2/") || path.equals("/api/v2")) {
            JsonObject device = new JsonObject();
            device.addProperty("id", id);
            device.addProperty("name", name);
            device.addProperty("type", "Samsung SmartTV");
            device.addProperty("model", model);
            JsonObject info = new JsonObject();
            info.add("device", device);
            info.addProperty("id", id);
            info.addProperty("name", name);
            info.addProperty("type", "Samsung SmartTV");
            info.addProperty("uri", uri);
            return json(info);
        }
        if (path.equals("/api/v2/webapplication/") || path.equals("/api/v2/webapplication")) {
            JsonObject state = new JsonObject();
            state.addProperty("id", appId);
            state.addProperty("appName", appName);
            state.addProperty("running", running);
            state.addProperty("visible", running);
            state.addProperty("media_player", running);
            return json(state);
        }
        return notFound();
    }

    /** A connection asking for a WebSocket upgrade goes to a Peer; any other to NanoHTTPD. */
    @Override
    protected ClientHandler createClientHandler(Socket socket, InputStream in) {
        BufferedInputStream buffered = new BufferedInputStream(in, 16384);
        return new ClientHandler(buffered, socket) {
            @Override
            public void run() {
                String head = head(buffered);
                if (head != null && head.toLowerCase(Locale.ROOT).contains("upgrade: websocket")) {
                    new Peer(socket).run(buffered);
                    asyncRunner.closed(this);
                } else {
                    super.run();
                }
            }
        };
    }

    /** The request head, read ahead and left in the stream; null if it can't be read. */
    private static String head(BufferedInputStream in) {
        in.mark(16384);
        try {
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            while (head.size() < 16000 && (b = in.read()) != -1) {
                head.write(b);
                if (head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                    break;
                }
            }
            in.reset();
            return head.toString(StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- WebSocket channels

    /** One WebSocket client, driven by Java-WebSocket's WebSocketImpl over the accepted socket. */
    final class Peer extends WebSocketAdapter {
        final Socket socket;
        final WebSocketImpl ws = new WebSocketImpl(this, List.<Draft>of(new Draft_6455()));
        final String clientId = UUID.randomUUID().toString();
        final long connectTime = System.currentTimeMillis();
        final Map<String, String> attributes = new LinkedHashMap<>();
        String channel;

        Peer(Socket socket) {
            this.socket = socket;
        }

        void run(InputStream in) {
            byte[] buffer = new byte[16384];
            try {
                socket.setSoTimeout(0);
                int n;
                while (!ws.isClosed() && (n = in.read(buffer)) != -1) {
                    ws.decode(ByteBuffer.wrap(buffer, 0, n));
                }
            } catch (IOException ignored) {
            } finally {
                ws.eot();
                closeSocket();
            }
        }

        void closeSocket() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        void send(JsonObject message) {
            if (ws.isOpen()) {
                ws.send(message.toString());
                said("WS " + channel + " " + message);
            }
        }

        JsonObject client() {
            return StandInTv.client(clientId, false, connectTime, attributes);
        }

        @Override
        public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket conn, Draft draft, ClientHandshake request)
                throws InvalidDataException {
            if (!request.getResourceDescriptor().startsWith("/api/v2/channels/")) {
                received("WS refused " + request.getResourceDescriptor());
                throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "no such channel");
            }
            return super.onWebsocketHandshakeReceivedAsServer(conn, draft, request);
        }

        @Override
        public void onWebsocketOpen(WebSocket conn, Handshakedata handshake) {
            String path = ((ClientHandshake) handshake).getResourceDescriptor();
            received("WS open " + path + " from " + socket.getRemoteSocketAddress());
            String[] parts = path.substring("/api/v2/channels/".length()).split("\\?", 2);
            channel = parts[0];
            if (parts.length > 1) {
                for (String pair : parts[1].split("&")) {
                    String[] kv = pair.split("=", 2);
                    attributes.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                            kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
            opened(this);
        }

        @Override
        public void onWebsocketMessage(WebSocket conn, String message) {
            received("WS " + channel + " " + message);
            message(this, message);
        }

        @Override
        public void onWebsocketMessage(WebSocket conn, ByteBuffer blob) {
            received("WS " + channel + " binary message of " + blob.remaining() + " bytes");
        }

        @Override
        public void onWebsocketClose(WebSocket conn, int code, String reason, boolean remote) {
            if (channel != null) {
                received("WS close " + channel + " (" + code + ")");
                closed(this);
            }
            closeSocket();
        }

        @Override
        public void onWebsocketClosing(WebSocket conn, int code, String reason, boolean remote) {
            closeSocket();
        }

        @Override
        public void onWebsocketCloseInitiated(WebSocket conn, int code, String reason) {
        }

        @Override
        public void onWebsocketError(WebSocket conn, Exception ex) {
            System.out.println("[tv] WebSocket error: " + ex);
        }

        /** Writes out what WebSocketImpl queued. */
        @Override
        public void onWriteDemand(WebSocket conn) {
            synchronized (this) {
                try {
                    OutputStream out = socket.getOutputStream();
                    ByteBuffer buffer;
                    while ((buffer = ws.outQueue.poll()) != null) {
                        byte[] bytes = new byte[buffer.remaining()];
                        buffer.get(bytes);
                        out.write(bytes);
                    }
                    out.flush();
                } catch (IOException e) {
                    closeSocket();
                }
            }
        }

        @Override
        public InetSocketAddress getLocalSocketAddress(WebSocket conn) {
            return (InetSocketAddress) socket.getLocalSocketAddress();
        }

        @Override
        public InetSocketAddress getRemoteSocketAddress(WebSocket conn) {
            return (InetSocketAddress) socket.getRemoteSocketAddress();
        }
    }

    private List<Peer> peers(String channel) {
        return channels.computeIfAbsent(channel, c -> new CopyOnWriteArrayList<>());
    }

    private static JsonObject event(String event, JsonElement data, String from) {
        JsonObject message = new JsonObject();
        message.addProperty("event", event);
        message.add("data", data);
        if (from != null) {
            message.addProperty("from", from);
        }
        return message;
    }

    private JsonObject host() {
        return client(hostId, true, hostSince, Map.of());
    }

    /** A channel member as the TV describes it in connect, disconnect and ms.channel.connect events. */
    private static JsonObject client(String id, boolean isHost, long connectTime, Map<String, String> attributes) {
        JsonObject client = new JsonObject();
        client.addProperty("id", id);
        client.addProperty("isHost", isHost);
        client.addProperty("connectTime", connectTime);
        JsonObject attrs = new JsonObject();
        attributes.forEach(attrs::addProperty);
        client.add("attributes", attrs);
        return client;
    }

    private void opened(Peer peer) {
        List<Peer> peers = peers(peer.channel);
        for (Peer other : peers) {
            other.send(event("ms.channel.clientConnect", peer.client(), null));
        }
        peers.add(peer);
        JsonArray clients = new JsonArray();
        peers.forEach(p -> clients.add(p.client()));
        if (running && peer.channel.equals(mediaChannel)) {
            clients.add(host());
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", peer.clientId);
        data.add("clients", clients);
        peer.send(event("ms.channel.connect", data, null));
    }

    private void closed(Peer peer) {
        List<Peer> peers = peers(peer.channel);
        peers.remove(peer);
        for (Peer other : peers) {
            other.send(event("ms.channel.clientDisconnect", peer.client(), null));
        }
    }

    private void message(Peer peer, String text) {
        JsonObject message;
        try {
            message = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            said("not a JSON object, ignored");
            return;
        }
        String method = string(message, "method");
        JsonObject params = message.has("params") && message.get("params").isJsonObject()
                ? message.getAsJsonObject("params") : new JsonObject();
        if ("ms.remote.control".equals(method)) {
            // A key press is only printed and changes nothing here, while a real TV acts on the
            // key.
            said("remote key " + string(params, "DataOfCmd") + " (" + string(params, "Cmd") + ", "
                    + string(params, "TypeOfRemote") + ")");
        } else if ("ms.channel.emit".equals(method)) {
            emit(peer, string(params, "event"), params.get("data"));
        } else if ("ms.webapplication.start".equals(method)) {
            JsonElement requestId = message.get("id");
            later(() -> launch(peer, params, requestId));
        } else {
            said("method " + method + " is not supported");
            if (message.has("id")) {
                JsonObject error = new JsonObject();
                error.addProperty("code", 404);
                error.addProperty("message", "method not supported: " + method);
                JsonObject answer = new JsonObject();
                answer.add("id", message.get("id"));
                answer.add("error", error);
                peer.send(answer);
            }
        }
    }

    private void emit(Peer peer, String event, JsonElement data) {
        JsonObject object = data != null && data.isJsonObject() ? data.getAsJsonObject() : null;
        if ("ed.installedApp.get".equals(event)) {
            JsonArray apps = new JsonArray();
            for (String[] app : this.apps) {
                JsonObject entry = new JsonObject();
                entry.addProperty("appId", app[0]);
                entry.addProperty("name", app[1]);
                entry.addProperty("app_type", Integer.parseInt(app[2]));
                entry.addProperty("icon", "/apps_icon/" + app[0] + ".png");
                apps.add(entry);
            }
            JsonObject list = new JsonObject();
            list.add("data", apps);
            peer.send(event(event, list, "host"));
        } else if ("ed.apps.icon".equals(event)) {
            String path = object == null ? null : string(object, "iconPath");
            JsonObject icon = new JsonObject();
            icon.addProperty("iconPath", path);
            boolean none = false;
            for (String[] app : apps) {
                if (("/apps_icon/" + app[0] + ".png").equals(path)) {
                    if (app[3] == null) {
                        none = true;
                    } else {
                        icon.addProperty("imageBase64", Base64.getEncoder().encodeToString(png(64, 64, Integer.parseInt(app[3], 16))));
                    }
                }
            }
            peer.send(event(event, none ? null : icon, "host"));
        } else if ("ed.apps.launch".equals(event)) {
            // The launch is only printed: no app starts, nothing changes in the webapplication
            // state and no reply goes back, unlike a real TV, which opens the app.
            said("launch app " + (object == null ? null : string(object, "appId")) + " ("
                    + (object == null ? null : string(object, "action_type")) + ")");
        } else if ("playerContentChange".equals(event) && object != null) {
            later(() -> contentChange(object));
        } else if ("playerControl".equals(event) && data != null && data.isJsonPrimitive()) {
            later(() -> control(data.getAsString()));
        } else if ("channel.ping".equals(event) && running) {
            peer.send(event("channel.ping", data, hostId));
        } else {
            said("event " + event + " has no receiver here");
        }
    }

    // ---------------------------------------------------------------- the media player

    /** Runs a player step on the player's thread, printing what goes wrong. */
    private void later(Runnable step) {
        player.execute(() -> {
            try {
                step.run();
            } catch (RuntimeException e) {
                said("player failed: " + e);
            }
        });
    }

    private void launch(Peer peer, JsonObject params, JsonElement requestId) {
        boolean wasRunning = running;
        appName = params.has("appName") ? string(params, "appName") : "";
        appId = params.has("id") ? string(params, "id") : params.has("url") ? string(params, "url") : "";
        mediaChannel = peer.channel;
        startUrl = params.has("isContents") && params.get("isContents").getAsBoolean() ? string(params, "url") : null;
        running = true;
        said("media player started for \"" + appName + "\"");
        if (requestId != null) {
            JsonObject answer = new JsonObject();
            answer.add("id", requestId);
            answer.addProperty("result", true);
            peer.send(answer);
        }
        if (!wasRunning) {
            for (Peer other : peers(mediaChannel)) {
                other.send(event("ms.channel.clientConnect", host(), null));
            }
            notice("subEvent", "playerReady", false);
        }
    }

    private void contentChange(JsonObject data) {
        String subEvent = string(data, "subEvent");
        if (data.has("playerType")) {
            playerType = string(data, "playerType").toLowerCase(Locale.ROOT);
        }
        if ("ADDITIONALMEDIAINFO".equals(subEvent) && startUrl != null && startUrl.equals(string(data, "uri"))) {
            startUrl = null;
        } else if ("ADDITIONALMEDIAINFO".equals(subEvent)) {
            said("media info for the " + playerType + " now playing: " + data);
            return;
        }
        String url = data.has("uri") ? string(data, "uri") : string(data, "url");
        stopTicker();
        loaded = false;
        playing = false;
        position = 0;
        content = data.deepCopy();
        content.remove("subEvent");
        content.remove("playerType");
        boolean photo = playerType.equals("photo");
        if (!photo) {
            notice(state(), "bufferingstart", true);
        }
        byte[] bytes;
        String type;
        try {
            // The fixed OPENING_MS wait stands in for the time a real player takes to open
            // content; it runs on the single player thread, so control commands and ticks queued
            // meanwhile wait until the fetch ends.
            Thread.sleep(OPENING_MS);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int status = connection.getResponseCode();
            if (status != 200) {
                throw new IOException("HTTP " + status);
            }
            type = connection.getContentType();
            long length = connection.getContentLengthLong();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[65536];
                int n;
                int quarter = 0;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    while (!photo && length > 0 && quarter < 3 && out.size() * 4L >= (quarter + 1) * length) {
                        notice(state(), "bufferingprogress:" + (++quarter * 25), true);
                    }
                }
            }
            bytes = out.toByteArray();
        } catch (IOException | RuntimeException | InterruptedException e) {
            received("FETCH " + url + " failed: " + e);
            notice("error", "fetch failed: " + e.getMessage(), true);
            return;
        }
        received("FETCH " + url + " (" + playerType + "): " + bytes.length + " bytes, " + type);
        loaded = true;
        JsonObject current = new JsonObject();
        current.addProperty("playerType", playerType);
        current.add("currentPlaying", content);
        if (photo) {
            String size;
            try {
                java.awt.image.BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
                size = image == null ? "not an image this TV shows" : image.getWidth() + "x" + image.getHeight();
            } catch (IOException e) {
                size = "unreadable: " + e.getMessage();
            }
            // The photo is only decoded to read its size, which is printed, while a real TV
            // displays it.
            said("showing photo: " + size);
            send(current);
            return;
        }
        // The length is read from an MP4 mvhd header or estimated from the byte count, not found
        // by decoding the media as a real player does; for example, 1,600,000 bytes with no header
        // give 1,600,000 / 16 = 100,000 ms.
        duration = duration(bytes);
        notice(state(), "bufferingprogress:100", true);
        notice(state(), "bufferingcomplete", true);
        send(current);
        notice(state(), "totalduration:" + duration, true);
        play();
    }

    private void control(String command) {
        String digits = command.replaceAll("\\D", "");
        if (command.startsWith("seekTo") && !digits.isEmpty()) {
            position = Math.max(0, Math.min(duration, Long.parseLong(digits)));
            notice(state(), "currentplaytime:" + position, true);
        } else if (command.equals("play")) {
            play();
        } else if (command.equals("pause") || command.equals("stop")) {
            playing = false;
            stopTicker();
            if (command.equals("stop")) {
                position = 0;
            }
            notice("state", command, true);
        } else if (command.equals("next") || command.equals("previous")) {
            // Next and previous are only echoed as state notices; the content and position stay as
            // they are, unlike a real player, which changes track.
            notice("state", command, true);
        } else if (command.equals("mute") || command.equals("unMute")) {
            muted = command.equals("mute");
            // Only the muted flag changes, which getControlStatus then reports; no sound is
            // produced or silenced here.
            notice("state", command, false);
        } else if (command.equals("getControlStatus")) {
            JsonObject status = new JsonObject();
            status.addProperty("state", "getControlStatus");
            status.addProperty("volume", VOLUME);
            status.addProperty("mute", muted);
            status.addProperty("repeat", "repeatOff");
            status.addProperty("shuffle", false);
            send(status);
        } else {
            said("player control " + command + " is not handled");
        }
    }

    private void play() {
        if (!loaded) {
            said("nothing to play");
            return;
        }
        if (position >= duration) {
            position = 0;
        }
        playing = true;
        notice("state", "play", true);
        if (!playerType.equals("photo") && ticker == null) {
            ticker = player.scheduleAtFixedRate(this::tick, 1000, 1000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Position advances by a fixed 1000 ms per timer tick rather than following real playback; for
     * example, with a duration of 2500 ms, the ticks report 1000, 2000 and 2500, and the last of
     * these also sends streamcompleted.
     */
    private void tick() {
        if (!playing) {
            return;
        }
        position = Math.min(duration, position + 1000);
        notice(state(), "currentplaytime:" + position, true);
        if (position >= duration) {
            playing = false;
            stopTicker();
            notice(state(), "streamcompleted", true);
        }
    }

    private void stopTicker() {
        if (ticker != null) {
            ticker.cancel(false);
            ticker = null;
        }
    }

    /** The key of the player's internal events: "Video State" or "Audio State". */
    private String state() {
        return playerType.equals("audio") ? "Audio State" : "Video State";
    }

    /** The media's length in ms: from an MP4 movie header, else estimated from its size at 128 kbit/s. */
    private long duration(byte[] bytes) {
        // The search finds the first mvhd bytes anywhere in the data, not only inside a parsed
        // moov box, so a match in unrelated bytes gives a wrong length; a version byte of 1
        // selects 64-bit creation and modification times and a 64-bit duration.
        for (int i = 4; i + 32 < bytes.length; i++) {
            if (bytes[i] == 'm' && bytes[i + 1] == 'v' && bytes[i + 2] == 'h' && bytes[i + 3] == 'd') {
                ByteBuffer header = ByteBuffer.wrap(bytes, i + 4, bytes.length - i - 4);
                boolean wide = header.get() == 1;
                header.position(header.position() + 3 + (wide ? 16 : 8));
                long scale = header.getInt() & 0xffffffffL;
                long length = wide ? header.getLong() : header.getInt() & 0xffffffffL;
                if (scale > 0) {
                    said("duration from the MP4 header: " + length * 1000 / scale + " ms");
                    return length * 1000 / scale;
                }
            }
        }
        // At 128 kbit/s one millisecond holds 16 bytes, so dividing the size by 16 gives
        // milliseconds, with at least 1000 ms for tiny files.
        long estimate = Math.max(1000, bytes.length / 16L);
        said("no MP4 header; duration estimated at 128 kbit/s: " + estimate + " ms");
        return estimate;
    }

    /** A playerNotice from the player host: data is the JSON text {key: value}, with the player type if typed. */
    private void notice(String key, String value, boolean typed) {
        JsonObject body = new JsonObject();
        if (typed) {
            body.addProperty("playerType", playerType);
        }
        body.addProperty(key, value);
        send(body);
    }

    private void send(JsonObject body) {
        JsonObject message = event("playerNotice", new com.google.gson.JsonPrimitive(body.toString()), hostId);
        if (mediaChannel != null) {
            peers(mediaChannel).forEach(peer -> peer.send(message));
        }
    }

    // ---------------------------------------------------------------- discovery

    private DatagramSocket datagrams(String host, int port, java.util.function.Consumer<DatagramPacket> handler)
            throws IOException {
        DatagramSocket socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(host, port));
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[2048];
            while (!socket.isClosed()) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                    handler.accept(packet);
                } catch (IOException ignored) {
                }
            }
        }, "stand-in TV UDP " + port);
        thread.setDaemon(true);
        thread.start();
        return socket;
    }

    private void discovery(DatagramPacket packet) {
        String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
        received("UDP " + packet.getSocketAddress() + " " + text);
        try {
            if ("discover".equals(string(JsonParser.parseString(text).getAsJsonObject(), "type"))) {
                discoverers.add(packet.getSocketAddress());
                announce("alive", packet.getSocketAddress());
            }
        } catch (RuntimeException e) {
            said("not a discovery message, ignored");
        }
    }

    /** Sends an alive or down message, giving this TV's id and service URI, to one discoverer. */
    private void announce(String type, SocketAddress to) {
        JsonObject v2 = new JsonObject();
        v2.addProperty("uri", uri);
        JsonObject data = new JsonObject();
        data.add("v2", v2);
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.addProperty("sid", id);
        message.addProperty("ttl", TTL);
        message.add("data", data);
        byte[] bytes = message.toString().getBytes(StandardCharsets.UTF_8);
        try {
            udp.send(new DatagramPacket(bytes, bytes.length, to));
            said("UDP " + to + " " + message);
        } catch (IOException e) {
            said("UDP to " + to + " failed: " + e.getMessage());
        }
    }

    private void registerMdns() {
        Map<String, String> txt = new LinkedHashMap<>();
        txt.put("id", id);
        txt.put("ve", "02.0");
        txt.put("fn", name);
        txt.put("md", model);
        txt.put("se", uri);
        try {
            mdns = JmDNS.create(InetAddress.getByName(address), "standin-tv");
            mdns.registerService(ServiceInfo.create("_samsungmsf._tcp.local.", id, getListeningPort(), 0, 0, txt));
            said("mDNS service _samsungmsf._tcp.local. \"" + id + "\" on " + address + ", TXT " + txt);
        } catch (IOException | RuntimeException e) {
            said("mDNS service not registered on " + address + ": " + e);
        }
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        String port = option(args, "port", "8001");
        StandInTv tv = start(option(args, "host", "127.0.0.1"), Integer.parseInt(port),
                Integer.parseInt(option(args, "udp-port", port)),
                !"off".equals(option(args, "mdns", "on")), option(args, "name", "Stand-in TV"),
                option(args, "model", "15_STANDIN_UHD"));
        System.out.println("[tv] point the app's UDP discovery at " + tv.address + ":" + tv.udpPort);
        runUntilStopped(tv);
    }
}
