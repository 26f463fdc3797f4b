package app.lanvoro;

import kotlin.jvm.internal.Intrinsics;

/**
 * Owner container for top-level callables. Two are equal when they wrap the same class, and the
 * hash is that class's hash.
 */
public final class PackageReference implements PlayerSession {
    public final Class jClass;

    public PackageReference(Class cls) {
        this.jClass = cls;
    }

    @Override
    public Class getJClass() {
        return this.jClass;
    }

    public boolean equals(Object obj) {
        return (obj instanceof PackageReference) && Intrinsics.areEqual(this.jClass, ((PackageReference) obj).jClass);
    }

    public int hashCode() {
        return this.jClass.hashCode();
    }

    public String toString() {
        return this.jClass + " (Kotlin reflection is not available)";
    }
}
