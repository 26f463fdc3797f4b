/*
 * Wraps a Supplier so that, in the normal case, the delegate runs once: the first get stores its
 * result, and later calls return it without locking. The volatile initialized flag is written
 * after value, which publishes value to other threads.
 */
package app.functional;

import java.io.Serializable;
import java.util.function.Supplier;

public final class MemoizingSupplier implements Supplier, Serializable {
    public final Supplier delegate;
    /**
     * Both fields are transient, so after deserialization they reset and the delegate runs again
     * on the first get.
     */
    public transient volatile boolean initialized;
    // "value" does not need to be volatile; visibility piggy-backs
    // on volatile read of "initialized".
    public transient Object value;

    public MemoizingSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // A 2-field variant of Double Checked Locking.
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    // If delegate.get throws, initialized stays false and the next call tries
                    // again.
                    Object t = delegate.get();
                    value = t;
                    initialized = true;
                    return t;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        Object description;
        if (initialized) {
            description = "<supplier that returned " + value + ">";
        } else {
            description = delegate;
        }
        return "Suppliers.memoize(" + description + ")";
    }

    private static final long serialVersionUID = 0;
}
