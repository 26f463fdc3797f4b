/*
 * Describes a reference to a property by owner, name, signature and receiver, without full Kotlin
 * reflection. getReflected computes the reflected form once and caches it in the inherited
 * transient field, and toString and equals both rely on it. hashCode uses only the owner
 * container, name and signature, so references that differ only in receiver share a hash.
 */
package app.lanvoro;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public abstract class PropertyReference extends CallableBase implements KProperty {
    /**
     * Always false, so getReflected always takes the caching path.
     */
    public final boolean noCache = false;

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PropertyReference)) {
            // A KProperty that is not a PropertyReference is compared against this object's
            // reflected form; any other object is unequal.
            return obj instanceof KProperty ? obj.equals(getReflected()) : false;
        }
        PropertyReference propertyReference = (PropertyReference) obj;
        return getOwnerContainer().equals(propertyReference.getOwnerContainer()) && this.name.equals(propertyReference.name) && this.signature.equals(propertyReference.signature) && Intrinsics.areEqual(this.receiver, propertyReference.receiver);
    }

    public final KCallable getReflected() {
        if (this.noCache) {
            return this;
        }
        KCallable cached = this.reflected;
        if (cached != null) {
            return cached;
        }
        // Computed on the first call only. Later calls return the cached value until
        // deserialization clears the transient field.
        KCallable computed = computeReflected();
        this.reflected = computed;
        return computed;
    }

    public int hashCode() {
        int hash = (getOwnerContainer().hashCode() * 31 + this.name.hashCode()) * 31;
        return this.signature.hashCode() + hash;
    }

    public String toString() {
        // When the reflected form is this object itself, for example "property count (Kotlin
        // reflection is not available)" is returned.
        KCallable reflected = getReflected();
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + this.name + " (Kotlin reflection is not available)";
    }
}
