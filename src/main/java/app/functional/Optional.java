/*
 * Base type for a value that may be absent; subclasses report whether it is present and give
 * access to it.
 */
package app.functional;

import java.io.Serializable;

public abstract class Optional implements Serializable {
    private static final long serialVersionUID = 0;

    public abstract Object get();

    public abstract boolean isPresent();
}
