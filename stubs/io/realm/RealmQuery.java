// Stand-in for Realm's RealmQuery over the in-memory store (see Realm): equality filters on fields,
// read by reflection; as in Realm, a field the class does not have is refused.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final List<Predicate<Object>> filters = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    /**
     * Only a RealmAny value is taken, where Realm also has equalTo overloads for strings, numbers
     * and other types.
     */
    public RealmQuery<E> equalTo(String fieldName, RealmAny value) {
        Field field = field(fieldName);
        filters.add(object -> {
            Object fieldValue = valueOf(field, object);
            if (fieldValue instanceof RealmAny) {
                fieldValue = ((RealmAny) fieldValue).value;
            }
            return Objects.equals(fieldValue, value.value);
        });
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    // The stored objects of the class (not of its subclasses) that pass every filter, in store order.
    List<E> run() {
        List<E> found = new ArrayList<>();
        synchronized (Realm.class) {
            for (RealmObject object : Realm.store.getOrDefault(clazz, new ArrayList<>())) {
                if (filters.stream().allMatch(filter -> filter.test(object))) {
                    found.add(clazz.cast(object));
                }
            }
        }
        return found;
    }

    /**
     * A dotted link path such as a.b is refused here, where Realm follows links through it.
     */
    private Field field(String fieldName) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Object valueOf(Field field, Object object) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
