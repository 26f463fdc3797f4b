/*
 * Handles JmDNS events for the owning search provider. A removal drops the device with that
 * service name from the owner's list and tells the owner's listener. A resolution is posted as an
 * MdnsResolveTask while the owner is ready, and added events are ignored.
 */
package app.player;

import discovery.ProviderListener;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceListener;
import tasks.MdnsResolveTask;
import util.MessageSender;

public final class MdnsServiceListener implements ServiceListener {
    public final MdnsSearchProvider owner;

    @Override
    public void serviceAdded(final ServiceEvent event) {
    }

    @Override
    public void serviceRemoved(final ServiceEvent event) {
        final String name = event.getName();
        // Names with no known device are ignored.
        final TvDevice item = this.owner.findItem(name);
        if (item != null) {
            // Locks on the shared device list while changing it.
            synchronized (this.owner.devices) {
                this.owner.devices.remove(item);
            }
            final ProviderListener listener = this.owner.listener;
            if (listener != null) {
                listener.onRemoved(item);
            }
        }
    }

    @Override
    public void serviceResolved(final ServiceEvent event) {
        // Resolutions that arrive after stop() are dropped.
        if (!this.owner.ready) {
            return;
        }
        MessageSender.post(new MdnsResolveTask(this, false, event, 23));
    }

    public MdnsServiceListener(final MdnsSearchProvider owner) {
        this.owner = owner;
    }
}
