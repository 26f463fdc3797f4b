/*
 * Wraps one WebSocket to a TV. connect(callback) first probes the device URL, and connect(uri,
 * callback) opens the socket. handleMessage routes incoming text three ways: replies to start go
 * by id through the calls map, the connect event goes to connectCallback and to MediaPlayer's
 * connect listener, and player notices go to handlers. Every callback is posted to the main
 * looper. handleClose and connectFailed reset the state, so a later connect starts fresh.
 */
package app.player;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import transport.Channel;

/**
 * One channel of a TV: a WebSocket to ws://ip:8001/api/v2/channels/{id}. The TV's
 * ms.channel.connect makes it connected (me is this client); messages go out as ms.channel.emit to
 * the host; ms.webapplication.start calls are answered by id; playerNotice events go to the
 * registered PlayerNoticeHandlers. Callers hear results on the main thread.
 */
public final class ChannelImpl {
    public final String id;
    public TvDevice device;
    /**
     * Volatile because it is read from the main thread and from the threads that report socket
     * events; it is null whenever no socket is in use.
     */
    public volatile Channel channel;
    /**
     * Set only when ms.channel.connect arrives and cleared on close; isConnected requires it
     * together with an open socket.
     */
    public volatile Client me;
    /**
     * Copy-on-write lets submit remove entries while iterating, and lets the posted notice loop
     * walk a snapshot while handlers change.
     */
    public final CopyOnWriteArrayList<PlayerNoticeHandler> handlers = new CopyOnWriteArrayList<>();
    /**
     * Taken and nulled by whichever of success or failure comes first, so each connect callback is
     * told at most once.
     */
    private volatile ResultListener connectCallback;
    /**
     * Pending start calls keyed by their id string; an entry is removed when its reply arrives,
     * and all entries are dropped on close without calling them.
     */
    private final Map<String, ResultListener> calls = new ConcurrentHashMap<>();
    /**
     * Pre-increment makes the first id 1, then 2, and so on.
     */
    private int lastCallId;
    private final Handler main = new Handler(Looper.getMainLooper());

    public ChannelImpl(TvDevice device, String id) {
        this.device = device;
        this.id = id;
    }

    /**
     * Checks that the TV answers at its service URI, then opens the channel.
     */
    public void connect(ResultListener callback) {
        TvDevice.connect(Uri.parse(this.device.url), 5000, new ResultCallback(2, new ResultHolder(callback, this)));
    }

    /**
     * Opens the WebSocket at uri; callback hears this client once the TV has accepted it.
     */
    public void connect(Uri uri, ResultListener callback) {
        // Stored before the socket is created, so connectFailed, reached from the catch below, can
        // find it.
        this.connectCallback = callback;
        try {
            // The connection timeout is in milliseconds, so the TCP connect gives up after 5 s;
            // createSocket throws IOException for a URI it cannot use.
            WebSocket socket = new WebSocketFactory().setConnectionTimeout(5000).createSocket(uri.toString());
            this.channel = new Channel(this, socket);
            socket.connectAsynchronously();
        } catch (IOException e) {
            connectFailed(e);
        }
    }

    /**
     * The channel's WebSocket URI, from the device's service URI (http://ip:8001/api/v2/).
     */
    public Uri buildUri() {
        String base = this.device.url.replaceFirst("^http", "ws");
        return Uri.parse(base + (base.endsWith("/") ? "" : "/") + "channels/" + this.id);
    }

    public static void checkUri(Uri uri) {
        if (uri == null || uri.getHost() == null) {
            throw new IllegalArgumentException("Invalid channel URI: " + uri);
        }
    }

    public boolean isConnected() {
        Channel channel = this.channel;
        return channel != null && channel.connection.isOpen() && this.me != null;
    }

    /**
     * Emits event with data (a JSONObject or a String) to the TV's host of this channel.
     */
    public void send(Object data, String event) {
        // Read once into a local, so a concurrent close cannot null it between the check and the
        // send.
        Channel channel = this.channel;
        if (channel == null) {
            Log.w("Channel", "Not connected, " + event + " not sent");
            return;
        }
        try {
            // Example: send("x", "play") writes
            // {"method":"ms.channel.emit","params":{"event":"play","data":"x","to":"host"}},
            // though JSONObject does not fix the key order.
            JSONObject params = new JSONObject();
            params.put("event", event);
            params.put("data", data);
            params.put("to", "host");
            JSONObject message = new JSONObject();
            message.put("method", "ms.channel.emit");
            message.put("params", params);
            channel.connection.sendText(message.toString());
        } catch (JSONException e) {
            Log.e("Channel", "send: " + e.getMessage());
        }
    }

    /**
     * Starts the TV application given in params; callback hears the TV's answer.
     */
    public void start(JSONObject params, ResultListener callback) {
        Channel channel = this.channel;
        try {
            String callId = String.valueOf(++this.lastCallId);
            JSONObject message = new JSONObject();
            message.put("method", "ms.webapplication.start");
            message.put("id", callId);
            message.put("params", params);
            // The callback is registered before the text goes out, so even a fast reply finds it.
            this.calls.put(callId, callback);
            channel.connection.sendText(message.toString());
        } catch (JSONException e) {
            // A JSON failure reaches the caller directly on the calling thread, not through the
            // main looper.
            callback.onError(ErrorResult.fromException(e));
        }
    }

    /**
     * Adds the handler of playerNotice events; a handler registered earlier for the same player is
     * replaced.
     */
    public void submit(PlayerNoticeHandler handler) {
        // Handlers match when their player field holds the same object. Two submits for one player
        // leave only the second, while handlers for different players all stay.
        for (PlayerNoticeHandler registered : this.handlers) {
            if (registered.player == handler.player) {
                this.handlers.remove(registered);
            }
        }
        this.handlers.add(handler);
    }

    public void disconnect() {
        Channel channel = this.channel;
        if (channel != null) {
            channel.close();
        }
    }

    public void connectFailed(final Exception e) {
        // Once channel is null, send logs and drops messages instead of writing to a dead socket.
        this.channel = null;
        final ResultListener callback = this.connectCallback;
        this.connectCallback = null;
        if (callback != null) {
            // Posted so the caller hears the error on the main thread, whatever thread reported
            // the failure.
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(ErrorResult.fromException(e));
                }
            });
        }
    }

    /**
     * The socket closed: a connected channel that is still the players' channel tells the
     * disconnect listener.
     */
    public void handleClose() {
        // me is read before it is cleared, so the release task still receives the client that was
        // connected.
        Client client = this.me;
        this.channel = null;
        this.me = null;
        this.calls.clear();
        // No task is posted when the channel never finished connecting, or when
        // MediaPlayer.current points elsewhere, as it does after MediaLauncher.disconnect.
        if (client != null && MediaPlayer.current == this) {
            main.post(new ReleaseTask(this, client));
        }
    }

    public void handleMessage(String text) {
        try {
            final JSONObject message = new JSONObject(text);
            // A reply is any message with an id plus either a result or an error; replies never
            // reach the event branches below.
            if (message.has("id") && (message.has("result") || message.has("error"))) {
                // remove makes each reply fire at most once; an unknown or repeated id is ignored.
                final ResultListener callback = this.calls.remove(message.getString("id"));
                if (callback != null) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject error = message.optJSONObject("error");
                            if (error != null) {
                                // Example: {"id":"3","error":{"message":"busy"}} calls onError
                                // with code -1, because code is missing, and message busy.
                                callback.onError(ErrorResult.create(error.optLong("code", -1), "error", error.optString("message")));
                            } else {
                                callback.onSuccess(message.opt("result"));
                            }
                        }
                    });
                }
                return;
            }
            String event = message.optString("event");
            if (event.equals("ms.channel.connect")) {
                // getString throws when data or its id is missing; the catch below only logs, so
                // connectCallback then stays set.
                this.me = new Client(message.getJSONObject("data").getString("id"), false, System.currentTimeMillis(), Collections.emptyMap());
                final ResultListener callback = this.connectCallback;
                this.connectCallback = null;
                final Client client = this.me;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // The callback is null once an earlier connect event has taken it, yet
                        // MediaPlayer's connect listener still runs.
                        if (callback != null) {
                            callback.onSuccess(client);
                        }
                        Action listener = MediaPlayer.callbacks.connectListener;
                        if (listener != null) {
                            listener.onConnected();
                        }
                    }
                });
            } else if (event.equals("ms.error")) {
                // String.valueOf turns data of any JSON type into the error text, and missing data
                // becomes the text null.
                final ErrorResult error = ErrorResult.create(-1, "error", String.valueOf(message.opt("data")));
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        ErrorListener listener = MediaPlayer.callbacks.errorListener;
                        if (listener != null) {
                            listener.onError(error);
                        }
                    }
                });
            } else if (event.equals("playerNotice")) {
                Object data = message.opt("data");
                Client from = new Client(message.optString("from", "host"), true, 0, Collections.emptyMap());
                // Non-string data, such as a JSON object, becomes its JSON text, so handlers
                // always receive a String.
                final ChannelMessage notice = new ChannelMessage(this, event, data instanceof String ? data : String.valueOf(data), from, null);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // Every registered handler gets each notice; nothing here filters by
                        // player.
                        for (PlayerNoticeHandler handler : handlers) {
                            handler.onMessage(notice);
                        }
                    }
                });
            } else {
                Log.d("Channel", "event " + event);
            }
        } catch (JSONException e) {
            // Malformed text is logged and dropped, and no callback is told.
            Log.e("Channel", "Unreadable message: " + text);
        }
    }
}
