// Stand-in for Realm (io.realm): its native library does not load on the JVM, so the objects live
// in memory for the life of the process, shared by every instance. Writes run in transactions (one
// at a time, rolled back when the transaction throws); after a write, results with change listeners
// are re-run and their listeners called on the main looper when they changed.
package io.realm;

import android.content.Context;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class Realm {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    // All stored objects by class, and the results that listen for changes. Guarded by Realm.class.
    static final Map<Class<?>, List<RealmObject>> store = new HashMap<>();
    static final Set<RealmResults<?>> listenedResults = Collections.newSetFromMap(new IdentityHashMap<>());
    private static boolean inTransaction;

    private final RealmConfiguration configuration;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public static synchronized void init(Context context) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext();
            setDefaultConfiguration(new RealmConfiguration.Builder().build());
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // A new Realm comes back on every call, with no thread binding or open count, where Realm
        // ties each instance to its thread and counts opens until close.
        return new Realm(defaultConfiguration);
    }

    public void executeTransaction(Transaction transaction) {
        if (!configuration.allowWritesOnUiThread && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Running transactions on the UI thread has been disabled. It can be enabled by setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        }
        synchronized (Realm.class) {
            if (inTransaction) {
                throw new IllegalStateException("The Realm is already in a write transaction.");
            }
            // Only which objects are stored is saved here, so a throwing transaction keeps any
            // field changes made to stored objects, which Realm would roll back.
            Map<Class<?>, List<RealmObject>> before = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : store.entrySet()) {
                before.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
            inTransaction = true;
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                store.clear();
                store.putAll(before);
                throw e;
            } finally {
                inTransaction = false;
            }
            for (RealmResults<?> results : listenedResults) {
                results.refresh();
            }
        }
    }

    // An object whose class has a @PrimaryKey field replaces the stored one with the same key;
    // any other object is added.
    public void insertOrUpdate(RealmObject object) {
        synchronized (Realm.class) {
            checkInTransaction();
            List<RealmObject> objects = store.computeIfAbsent(object.getClass(), k -> new ArrayList<>());
            Field key = primaryKey(object.getClass());
            if (key != null) {
                for (int i = 0; i < objects.size(); i++) {
                    if (Objects.equals(RealmQuery.valueOf(key, objects.get(i)), RealmQuery.valueOf(key, object))) {
                        // The caller's own object is stored, not a copy as Realm makes, so later
                        // changes to it change the stored data outside any transaction.
                        objects.set(i, object);
                        return;
                    }
                }
            }
            objects.add(object);
        }
    }

    public void deleteAll() {
        synchronized (Realm.class) {
            checkInTransaction();
            store.clear();
        }
    }

    // Nothing to release: the store is in memory for the process's lifetime.
    public void close() {
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    private static void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field;
                }
            }
        }
        return null;
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
