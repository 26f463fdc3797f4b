package app.player;

import core.RequestBuilder;
import mdns.MdnsEvent;
import mdns.MdnsListener;
import mdns.impl.MdnsEventImpl;
import tasks.ResponseHolder;
import util.MessageSender;

public final class MdnsServiceListener implements MdnsListener {
    public final MdnsSearchProvider owner;

    @Override
    public void onServiceAdded(final MdnsEvent event) {
    }

    @Override
    public void onServiceRemoved(final MdnsEvent event) {
        // Assumes the event is an MdnsEventImpl; any other implementation throws
        // ClassCastException.
        final String name = ((MdnsEventImpl) event).name;
        final TvDevice item = this.owner.findItem(name);
        if (item != null) {
            // Only the removal is done under the list's lock; the listener is notified after the
            // lock is released.
            synchronized (this.owner.listeners) {
                this.owner.listeners.remove(item);
            }
            final RequestBuilder listener = this.owner.listener;
            if (listener != null) {
                listener.onRemoved(item);
            }
        }
    }

    @Override
    public void onServiceResolved(final MdnsEvent event) {
        // Resolutions arriving before the owner is ready are dropped.
        if (!this.owner.ready) {
            return;
        }
        MessageSender.post(new ResponseHolder(this, false, event, 23));
    }

    public MdnsServiceListener(final MdnsSearchProvider owner) {
        this.owner = owner;
    }
}
