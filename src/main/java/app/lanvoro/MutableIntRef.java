/*
 * Boxes one int in a mutable field so code can share and update it by reference; toString prints
 * the value.
 */
package app.lanvoro;

import java.io.Serializable;

public final class MutableIntRef implements Serializable {
    public int value;

    public String toString() {
        return String.valueOf(this.value);
    }
}
