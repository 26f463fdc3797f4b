package app.lanvoro;

import app.reflection.CallableElement;
import app.reflection.PropertyElement;
import app.strings.Strings;
import app.text.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reference to a property. It equals another reference when owner container, name, signature and
 * receiver all match.
 */
public abstract class PropertyReference extends CallableBase implements PropertyElement {
    /**
     * Always false, so getReflected caches the computed form in reflected.
     */
    public final boolean noCache = false;

    public PropertyReference(Object obj, Class cls, String str, String str2, int i2) {
        super(obj, cls, str, str2, (i2 & 1) == 1);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PropertyReference)) {
            // Other property elements are compared against this reference's reflected form.
            return obj instanceof PropertyElement ? obj.equals(getReflected()) : false;
        }
        PropertyReference propertyReference = (PropertyReference) obj;
        return getOwnerContainer().equals(propertyReference.getOwnerContainer()) && this.name.equals(propertyReference.name) && this.signature.equals(propertyReference.signature) && Intrinsics.areEqual(this.receiver, propertyReference.receiver);
    }

    public final CallableElement getReflected() {
        if (this.noCache) {
            return this;
        }
        CallableElement cached = this.reflected;
        if (cached != null) {
            return cached;
        }
        // The first call computes the form and stores it; later calls return the cached value.
        CallableElement computed = computeReflected();
        this.reflected = computed;
        return computed;
    }

    public int hashCode() {
        int hash = Strings.combineHash(getOwnerContainer().hashCode() * 31, 31, this.name);
        return this.signature.hashCode() + hash;
    }

    public String toString() {
        CallableElement reflected = getReflected();
        // When the reflected form is a different object, its text is used instead.
        if (reflected != this) {
            return reflected.toString();
        }
        return StringFormatter.appendAndBuild(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
    }
}
