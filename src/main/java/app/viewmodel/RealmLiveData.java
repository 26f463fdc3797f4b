/*
 * Bridges Realm change listeners to LiveData: the listener is attached only while there are active
 * observers, and each change pushes the new results through setValue.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import io.realm.RealmChangeListener;
import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * LiveData over Realm query results: observers get the results at once, and again after each
 * write that changes them, while they are active.
 */
public final class RealmLiveData<T extends RealmObject> extends LiveData<RealmResults<T>> {
    private final RealmResults<T> results;
    /**
     * Kept in a field because each evaluation of this::setValue makes a new object, and
     * removeChangeListener needs the same one that was added.
     */
    private final RealmChangeListener<RealmResults<T>> listener = this::setValue;

    public RealmLiveData(RealmResults<T> results) {
        super(results);
        this.results = results;
    }

    @Override
    protected void onActive() {
        results.addChangeListener(listener);
    }

    @Override
    protected void onInactive() {
        results.removeChangeListener(listener);
    }
}
