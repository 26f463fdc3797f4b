/*
 * Merges the results of all providers of one TV search into one list of found devices and reports
 * changes to the search owner's listeners. Provider threads call onItem and onRemoved. The shared
 * list decides whether a change is new. Only a real change is posted to the main looper, where the
 * owner's current listener fields are read.
 */
package discovery;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;

import app.player.TvSearch;
import app.player.TvDevice;

/**
 * Hears from every provider of one discovery: a TV found, a TV lost, a provider stopped. A TV that
 * several providers find is reported once. The session's listeners hear it on the main thread.
 */
public final class ProviderListener {
    public final TvSearch owner;
    /**
     * The copy-on-write list lets several provider threads add and remove at once. It matches
     * devices by TvDevice's equals.
     */
    public final CopyOnWriteArrayList<TvDevice> found = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public ProviderListener(TvSearch owner) {
        this.owner = owner;
    }

    public void onItem(final TvDevice device) {
        // addIfAbsent returns false for a device that is already listed, so a second provider
        // finding the same TV posts nothing.
        if (this.found.addIfAbsent(device)) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    // The listener is read when the post runs, not when it is queued. If the
                    // listener is cleared in between, the event is dropped.
                    if (owner.listener != null) {
                        owner.listener.onItem(device);
                    }
                }
            });
        }
    }

    public void onRemoved(final TvDevice device) {
        // remove returns false for a device that is not listed, so a device is reported lost at
        // most once per time it was found.
        if (this.found.remove(device)) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (owner.lostListener != null) {
                        owner.lostListener.release(device);
                    }
                }
            });
        }
    }

    /**
     * A provider stopped, or failed to start.
     */
    public void refresh() {
        // Nothing is logged while pendingCount is above zero. At zero or below, the log shows
        // whether the owner still reports a search running.
        if (this.owner.pendingCount <= 0) {
            Log.d("Search", "providers running: " + this.owner.isSearching());
        }
    }
}
