/*
 * Supplier that returns, on every call, the one instance it was given at construction, with
 * equality based on that instance.
 */
package app.functional;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.function.Supplier;
import java.util.Arrays;

public final class SupplierOfInstance implements Supplier, Serializable {

    public final Object instance;

    public SupplierOfInstance(Object instance) {
        this.instance = instance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SupplierOfInstance) {
            SupplierOfInstance that = (SupplierOfInstance) obj;
            // areEqual is null-safe, so two suppliers of null compare equal.
            return Intrinsics.areEqual(instance, that.instance);

        }
        return false;
    }

    @Override
    public final Object get() {
        return instance;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode of a one-element array gives 31 plus the instance's hash; for a null
        // instance it gives 31, matching the null-safe equals.
        return Arrays.hashCode(new Object[]{instance});
    }

    @Override
    public final String toString() {
        return "Suppliers.ofInstance(" + instance + ")";
    }

    private static final long serialVersionUID = 0;
}
