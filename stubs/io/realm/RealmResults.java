// Stand-in for Realm's RealmResults: the objects a query found. While it has change listeners it is
// re-run after every write transaction, and the listeners are called on the main looper when its
// content changed (see Realm).
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private volatile List<E> items;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();

    RealmResults(RealmQuery<E> query) {
        this.query = query;
        // Filled once here and refreshed only while listened to, so results without listeners stay
        // as first found, unlike Realm's live results.
        this.items = query.run();
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        synchronized (Realm.class) {
            listeners.add(listener);
            Realm.listenedResults.add(this);
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        synchronized (Realm.class) {
            listeners.remove(listener);
            if (listeners.isEmpty()) {
                Realm.listenedResults.remove(this);
            }
        }
    }

    // Called under the Realm.class lock after a write transaction.
    void refresh() {
        List<E> now = query.run();
        if (!now.equals(items)) {
            items = now;
            List<RealmChangeListener<RealmResults<E>>> toCall = new ArrayList<>(listeners);
            new Handler(Looper.getMainLooper()).post(() -> {
                for (RealmChangeListener<RealmResults<E>> listener : toCall) {
                    listener.onChange(this);
                }
            });
        }
    }
}
