// Stand-in for Realm's RealmChangeListener (told when RealmResults change; see Realm).
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
