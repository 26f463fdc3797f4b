/*
 * Stands for a package-level owner of top-level callables, identified only by the class it wraps.
 * Two instances are equal when they wrap the same class, and they hash by that class.
 */
package app.lanvoro;

import java.util.Collection;
import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;

public final class PackageReference implements ClassBasedDeclarationContainer {
    public final Class jClass;

    public PackageReference(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class getJClass() {
        return this.jClass;
    }

    @Override
    public Collection getMembers() {
        // Listing members needs full Kotlin reflection, which this class does not provide, so this
        // method always throws.
        throw new KotlinReflectionNotSupportedError();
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
