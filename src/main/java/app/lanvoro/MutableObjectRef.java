/*
 * Boxes one object in a mutable field so code can share and update it by reference; toString
 * prints the value.
 */
package app.lanvoro;

import java.io.Serializable;

public final class MutableObjectRef implements Serializable {
    public Object value;

    public String toString() {
        return String.valueOf(this.value);
    }
}
