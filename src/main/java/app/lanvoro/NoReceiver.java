/*
 * Singleton marker meaning that a callable reference has no bound receiver.
 */
package app.lanvoro;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class NoReceiver implements Serializable {
    public static final NoReceiver INSTANCE = new NoReceiver();

    /**
     * Deserialization returns INSTANCE, so the marker stays a single object and receiver
     * comparisons keep matching.
     */
    private Object readResolve() throws ObjectStreamException {
        return INSTANCE;
    }
}
