package app.player;

import java.util.concurrent.CopyOnWriteArrayList;

import requests.RequestBuilder;

/**
 * Keeps TVs without duplicates; subclasses supply prepare and check.
 */
public abstract class Container {

    public boolean ready;
    public final CopyOnWriteArrayList listeners;
    public final RequestBuilder listener;

    public Container(RequestBuilder requestBuilder) {
        this.ready = false;
        this.listeners = new CopyOnWriteArrayList();
        new CopyOnWriteArrayList();
        this.listener = requestBuilder;
    }

    public final void addItem(TvDevice mediaItem) {
        boolean added = false;
        if (mediaItem == null) {
            return;
        }
        CopyOnWriteArrayList copyOnWriteArrayList = listeners;
        // The contains-then-add pair runs under one lock so the same item is never added twice.
        // Only the call that added it notifies, outside the lock.
        synchronized (copyOnWriteArrayList) {
            if (!listeners.contains(mediaItem)) {
                listeners.add(mediaItem);
                added = true;
            }
        }
        if (added) {
            RequestBuilder requestBuilder = listener;
            if (requestBuilder != null) {
                requestBuilder.onItem(mediaItem);
            }
        }
    }

    public final TvDevice findItem(String id) {
        // Iterates a snapshot, so concurrent adds do not disturb it; returns null when no id
        // matches.
        for (TvDevice item : (CopyOnWriteArrayList<TvDevice>) listeners) {
            if (item.id.equals(id)) {
                return item;
            }
        }
        return null;
    }

    public abstract void prepare();

    public abstract boolean check();

    @Override
    public final boolean equals(Object obj) {
        // Any two containers of the same runtime class are equal, whatever items they hold.
        return obj != null && getClass().getName().equals(obj.getClass().getName());
    }

    /** Equal containers hash alike: the hash is their class name's. */
    @Override
    public final int hashCode() {
        return getClass().getName().hashCode();
    }
}
