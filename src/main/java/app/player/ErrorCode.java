/*
 * Pairs an error name with a numeric code, and getMessage returns the name. For example, new
 * ErrorCode(404) has code 404 and reports "ERROR_404".
 */
package app.player;

/**
 * An error by name and code. Errors named by the app have code 0; errors the TV reports by number
 * are named ERROR_ and that number.
 */
public final class ErrorCode {
    public final long code;
    public final String name;

    public ErrorCode(String name) {
        this.code = 0;
        this.name = name;
    }

    public ErrorCode(int code) {
        this.code = code;
        this.name = "ERROR_" + code;
    }

    public String getMessage() {
        return this.name;
    }
}
