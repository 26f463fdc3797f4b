package app.process;

import app.lanvoro.ClassRef;
import app.reflect.ReflectedClass;

public final class ServiceRegistry {
    /**
     * Always holds exactly one entry: a ClassRef wrapping ServiceRegistry itself.
     */
    public static final ReflectedClass[] classReferences;

    static {
        ClassRef classRef = new ClassRef(ServiceRegistry.class);

        ReflectedClass[] references = new ReflectedClass[1];
        references[0] = classRef;

        classReferences = references;
    }
}
