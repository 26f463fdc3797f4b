/*
 * Boxes one boolean in a mutable field so code can share and update it by reference; toString
 * prints the value.
 */
package app.lanvoro;

import java.io.Serializable;

public final class MutableBooleanRef implements Serializable {
    public boolean value;

    public String toString() {
        return String.valueOf(this.value);
    }
}
