/*
 * Formats and logs error text.
 */
package util;

import android.util.Log;

/**
 * Logging helpers shared by the player and the binding mapper.
 */
public final class ErrorLogger {
    /**
     * Logs the prefix in sb followed by the exception's message.
     */
    public static void log(Exception e, StringBuilder sb, String tag) {
        // Appends to the caller's builder, so sb still holds the message afterwards. A null
        // message appends "null".
        sb.append(e.getMessage());
        Log.e(tag, sb.toString());
    }

    /**
     * The prefix comes first, then the tag; a null tag gives the prefix followed by "null".
     */
    public static String buildMessage(Object tag, String prefix) {
        return prefix + tag;
    }
}
