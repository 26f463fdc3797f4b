/*
 * Present case of Optional: it always reports present and returns the wrapped reference.
 */
package app.functional;

public final class Present extends Optional {

    private static final long serialVersionUID = 0;
    public final Object reference;

    public Present(Object reference) {
        this.reference = reference;
    }

    @Override
    public final Object get() {
        return reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Present) {
            Present other = (Present) object;
            // Equality follows the wrapped references, so two Present values holding equal
            // references are equal and also hash alike below.
            return reference.equals(other.reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds a fixed constant to the reference's own hash code.
        return 0x598df91c + reference.hashCode();
    }

    @Override
    public final String toString() {
        return "Optional.of(" + reference + ")";
    }

}
