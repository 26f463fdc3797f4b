/*
 * Runs the UDP side of TV discovery. start opens a multicast socket and joins the group when the
 * address is a multicast one. It then sends a single discover request with a random cuid and posts
 * a ServiceTracker for this provider, which reads answers while running is true. stop clears both
 * flags and closes the socket. Every start empties devices and expirations, so a restart begins
 * with no known TVs.
 */
package app.player;

import android.util.Log;

import org.json.JSONObject;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import discovery.ServiceTracker;
import discovery.ProviderListener;
import util.MessageSender;

/**
 * The UDP discovery: sends one "discover" datagram to address:port and, while running, takes the
 * TVs' "alive", "up" and "down" answers (ServiceTracker). expirations holds each TV's
 * expiry time by its sid. address and port default to the discovery group; the system properties
 * tv.discovery.address and tv.discovery.port, or a test, may point them elsewhere.
 */
public final class DiscoveryProvider extends Container {
    public static String address = System.getProperty("tv.discovery.address", "224.0.0.7");
    public static int port = Integer.getInteger("tv.discovery.port", 8001);

    /**
     * Volatile so a write made by start or stop is seen by other threads that read it.
     */
    public volatile boolean running;
    public volatile MulticastSocket socket;
    public final Map<String, Long> expirations = new ConcurrentHashMap<>();

    public DiscoveryProvider(ProviderListener providerListener) {
        super(providerListener);
    }

    @Override
    public void start() {
        // A repeated start first stops the current run, so the old socket is closed before a new
        // one replaces it.
        if (super.ready) {
            this.stop();
        }
        super.devices.clear();
        this.expirations.clear();
        try {
            InetAddress group = InetAddress.getByName(address);
            MulticastSocket socket = new MulticastSocket();
            // The receive loop wakes every second to drop expired TVs.
            socket.setSoTimeout(1000);
            if (group.isMulticastAddress()) {
                socket.joinGroup(group);
            }
            JSONObject discover = new JSONObject();
            discover.put("type", "discover");
            discover.put("data", new JSONObject());
            discover.put("cuid", UUID.randomUUID().toString());
            // The datagram is UTF-8 JSON shaped like {"type":"discover","data":{},"cuid":"<random
            // UUID>"}, with key order left to JSONObject.
            byte[] bytes = discover.toString().getBytes("UTF-8");
            socket.send(new DatagramPacket(bytes, bytes.length, group, port));
            // The field is set only once the send has succeeded, so a failed start leaves it as it
            // was.
            this.socket = socket;
        } catch (IOException | org.json.JSONException e) {
            Log.e("MSFDSearchProvider", "start failed: " + e.getMessage());
            super.ready = false;
            return;
        }
        this.running = true;
        super.ready = true;
        // The tracker is posted only after running and ready are both true, so it starts with
        // running already set.
        MessageSender.post(new ServiceTracker(this));
    }

    @Override
    public boolean stop() {
        // A stop before any successful start, or a second stop, returns false and touches nothing.
        if (!super.ready) {
            return false;
        }
        super.ready = false;
        this.running = false;
        if (this.socket != null) {
            this.socket.close();
        }
        return true;
    }
}
