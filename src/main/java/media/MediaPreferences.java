/*
 * Reads and writes string settings in one SharedPreferences object. One editor is created on the
 * first write and reused for later writes.
 */
package media;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The casting settings (the default logo and audio URLs, the standby images), kept in shared
 * preferences.
 */
public final class MediaPreferences {
    public static MediaPreferences instance;

    public final Context context;
    /**
     * prefs is never set in this class, so it must be assigned before get or put is called.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public MediaPreferences(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * The value saved under key, or null.
     */
    public String get(String key) {
        return this.prefs.getString(key, null);
    }

    public void put(String key, String value) {
        // The editor is created on the first put and kept for every later write.
        if (this.editor == null) {
            this.editor = this.prefs.edit();
        }
        // apply updates memory at once and writes to disk in the background, so put does not wait
        // for the disk.
        this.editor.putString(key, value).apply();
    }
}
