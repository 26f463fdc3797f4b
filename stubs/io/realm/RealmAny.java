// Stand-in for Realm's RealmAny: a value of any type, compared with fields in queries (see
// RealmQuery).
package io.realm;

public final class RealmAny {
    final Object value;

    private RealmAny(Object value) {
        this.value = value;
    }

    /**
     * Only the null value can be made here; Realm's RealmAny.valueOf builds the others.
     */
    public static RealmAny nullValue() {
        return new RealmAny(null);
    }
}
