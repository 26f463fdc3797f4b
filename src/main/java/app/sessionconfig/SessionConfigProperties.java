package app.sessionconfig;

import lanvoro.PropertyReference;
import lanvoro.Reflection;
import reflect.KProperty;

public final class SessionConfigProperties {
    public static final KProperty[] delegatedProperties;

    static {
        PropertyReference reference = new PropertyReference(SessionConfigProperties.class);
        Reflection.factory.getClass();
        // The array holds exactly one property reference, so only index 0 exists.
        delegatedProperties = new KProperty[]{reference};
    }
}
