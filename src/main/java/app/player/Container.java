/*
 * Collects discovered TV devices in a thread-safe list, adding each device at most once and
 * reporting only new ones to the provider listener. Lookups scan the list by id, and containers
 * compare equal by runtime class name alone.
 */
package app.player;

import java.util.concurrent.CopyOnWriteArrayList;

import discovery.ProviderListener;

/**
 * Keeps TVs without duplicates; subclasses supply start and stop.
 */
public abstract class Container {

    public boolean ready;
    public final CopyOnWriteArrayList devices;
    public final ProviderListener listener;

    public Container(ProviderListener providerListener) {
        this.ready = false;
        this.devices = new CopyOnWriteArrayList();
        new CopyOnWriteArrayList();
        this.listener = providerListener;
    }

    public final void addItem(TvDevice device) {
        boolean added = false;
        if (device == null) {
            return;
        }
        CopyOnWriteArrayList lock = devices;
        // Locking the list makes the contains check and the add one step, so two threads adding
        // the same device cannot both insert it.
        synchronized (lock) {
            if (!devices.contains(device)) {
                devices.add(device);
                added = true;
            }
        }
        // The listener is called after the lock is released, and only for a device that was
        // actually inserted; adding a device again reports nothing.
        if (added) {
            ProviderListener providerListener = listener;
            if (providerListener != null) {
                providerListener.onItem(device);
            }
        }
    }

    public final TvDevice findItem(String id) {
        // The loop reads a snapshot of the list, so devices added during the scan are not seen;
        // the first match wins and no match returns null.
        for (TvDevice item : (CopyOnWriteArrayList<TvDevice>) devices) {
            if (item.id.equals(id)) {
                return item;
            }
        }
        return null;
    }

    public abstract void start();

    public abstract boolean stop();

    @Override
    public final boolean equals(Object obj) {
        // Two instances of the same subclass are equal whatever devices they hold, so the device
        // list plays no part in equality.
        return obj != null && getClass().getName().equals(obj.getClass().getName());
    }

    /** Equal containers hash alike: the hash is their class name's. */
    @Override
    public final int hashCode() {
        return getClass().getName().hashCode();
    }
}
