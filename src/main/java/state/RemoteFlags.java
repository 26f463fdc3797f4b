/*
 * Reads cached config strings and keeps the premium tap time.
 */
package state;

import android.content.Context;

/**
 * Remote-config flags as cached in the package's shared preferences (the *_0810 keys).
 */
public final class RemoteFlags {
    /**
     * Time of the last premium-button tap that counted, for the one-second debounce.
     */
    public static long lastTime;

    /**
     * String.valueOf turns a null result into the text "null", so callers always get a non-null
     * String. A key holding a non-string value throws ClassCastException.
     */
    public static String readConfig(Context context, String key, String defaultValue) {
        return String.valueOf(context.getSharedPreferences(context.getPackageName(), 0).getString(key, defaultValue));
    }
}
