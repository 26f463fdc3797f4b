/*
 * Finds devices on the local network over mDNS by browsing the "_samsungmsf._tcp.local." service
 * type with JmDNS. start() clears the inherited device list, holds a Wi-Fi multicast lock, then
 * binds a JmDNS client to the local address and attaches the single MdnsServiceListener that
 * handles removed and resolved services. The inherited ready flag records success. stop() acts
 * only while it is set, closing the client and releasing the lock, and start() calls stop() first
 * when a search is already running.
 */
package app.player;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.net.InetAddress;

import discovery.ProviderListener;
import javax.jmdns.JmDNS;
import util.NetworkUtils;

public final class MdnsSearchProvider extends Container {
    public final Context context;
    /**
     * Null whenever no client is open; set in start() and cleared by closeService().
     */
    public volatile JmDNS jmdns;
    public volatile WifiManager.MulticastLock multicastLock;
    public final MdnsServiceListener serviceListener;

    @Override
    public void start() {
        // A running search is stopped first so its client and lock are released before new ones
        // are made.
        if (super.ready) {
            this.stop();
        }
        // Stays false on every failure path, so ready is only set true once the listener is
        // attached.
        boolean ready = false;
        synchronized (this) {
            super.devices.clear();
        }
        // mDNS responses are only delivered while a multicast lock is held
        try {
            if (this.multicastLock == null) {
                final WifiManager wifiManager = (WifiManager)this.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                final WifiManager.MulticastLock multicastLock = wifiManager.createMulticastLock("MDNSSearchProvider");
                // Acquiring only when not held keeps the count at one, so the single release in
                // stop() frees the lock.
                multicastLock.setReferenceCounted(true);
                multicastLock.acquire();
                this.multicastLock = multicastLock;
            } else if (!this.multicastLock.isHeld()) {
                this.multicastLock.acquire();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            // A lock failure leaves the provider not ready and opens no client.
            super.ready = ready;
            return;
        }
        // Closes any earlier client so only one is registered with serviceListener.
        this.closeService();
        try {
            final InetAddress address = NetworkUtils.getLocalAddress(this.context);
            this.jmdns = JmDNS.create(address);
            this.jmdns.addServiceListener("_samsungmsf._tcp.local.", this.serviceListener);
            ready = true;
        }
        catch (IOException e) {
            e.printStackTrace();
            // Not ready, so stop() will not release the lock: it is released here.
            this.multicastLock.release();
        }
        super.ready = ready;
    }

    @Override
    public boolean stop() {
        // Returns false when not running, so a repeated stop() does nothing and never releases the
        // lock twice.
        if (!super.ready) {
            return false;
        }
        super.ready = false;
        this.closeService();
        try {
            final WifiManager.MulticastLock multicastLock = this.multicastLock;
            if (multicastLock != null && multicastLock.isHeld()) {
                multicastLock.release();
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }

    /**
     * Synchronized so two callers cannot close the same client; nulling the field makes a repeated
     * call a no-op.
     */
    public synchronized void closeService() {
        if (this.jmdns != null) {
            // The listener is detached before the client is closed.
            this.jmdns.removeServiceListener("_samsungmsf._tcp.local.", this.serviceListener);
            try {
                this.jmdns.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
            this.jmdns = null;
        }
    }

    public MdnsSearchProvider(final ProviderListener providerListener, final Context context) {
        super(providerListener);
        // One listener per provider, reused on every start().
        this.serviceListener = new MdnsServiceListener(this);
        this.context = context;
    }
}
