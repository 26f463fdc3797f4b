/*
 * Immutable error value made of a numeric code, a name and a message, with value equality and a
 * readable string form.
 */
package app.player;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode
public final class ErrorResult {

    public final long code;

    public final String name;

    public final String message;

    public ErrorResult(final long code, final String name, final String message) {
        this.code = code;
        this.name = name;
        this.message = message;
    }

    /**
     * Rejects a null name or message with NullPointerException, which the constructor itself does
     * not check.
     */
    public static ErrorResult create(final long code, final String name, final String message) {
        if (name == null) {
            throw new NullPointerException("name is marked non-null but is null");
        }
        if (message == null) {
            throw new NullPointerException("message is marked non-null but is null");
        }
        return new ErrorResult(code, name, message);
    }

    /**
     * Wraps any exception as code -1 named "error"; the message is null when the exception carries
     * none.
     */
    public static ErrorResult fromException(final Exception e) {
        if (e == null)  {
            throw new NullPointerException("e is marked non-null but is null");
        }
        return new ErrorResult(-1, "error", e.getMessage());
    }

    @Override
    public String toString() {
        return "Error(code=" + this.code + ", name=" + this.name + ", message=" + this.message + ")";
    }
}
