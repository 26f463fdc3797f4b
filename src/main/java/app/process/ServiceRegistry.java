package app.process;

import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

public final class ServiceRegistry {
    /**
     * Always holds exactly one entry: a ClassReference wrapping ServiceRegistry itself.
     */
    public static final KClass[] classReferences;

    static {
        ClassReference classRef = new ClassReference(ServiceRegistry.class);

        KClass[] references = new KClass[1];
        references[0] = classRef;

        classReferences = references;
    }
}
