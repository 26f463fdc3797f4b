/*
 * Turns a resolved mDNS service event into a TV lookup. It reads the service's TXT property "se",
 * parses it as a URI and passes it to TvDevice.connect with a kind-3 callback that holds this
 * task.
 */
package tasks;

import android.net.Uri;
import android.util.Log;

import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;

import app.player.MdnsServiceListener;
import app.player.ResultCallback;
import app.player.TvDevice;

/**
 * Background work for a resolved mDNS service (kind 23): its TXT entry "se" is the TV's service
 * URI, whose description is fetched (2000 ms timeout) and added to the mDNS provider on success.
 */
public final class MdnsResolveTask implements Runnable {
    public final MdnsServiceListener target;
    public final boolean removed;
    public final ServiceEvent event;
    public final int kind;

    public MdnsResolveTask(MdnsServiceListener target, boolean removed, ServiceEvent event, int kind) {
        this.target = target;
        this.removed = removed;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        ServiceInfo info = this.event.getInfo();
        String uri = info == null ? null : info.getPropertyString("se");
        // A service without info, or without an "se" entry, is logged and dropped, and no callback
        // runs.
        if (uri == null) {
            Log.w("MDNSSearchProvider", "no service URI for " + this.event.getName());
            return;
        }
        // Uri.parse does not validate its input, so a malformed entry reaches connect unchanged.
        TvDevice.connect(Uri.parse(uri), 2000, new ResultCallback(3, this));
    }
}
