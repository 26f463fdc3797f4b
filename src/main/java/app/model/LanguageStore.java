/*
 * Stores the code in the preferences file named after the package; apply writes it to disk in the
 * background.
 */
package app.model;

import android.content.Context;

/**
 * Saves the chosen language under KEY_LANGUAGE, which the Application applies to every screen.
 */
public final class LanguageStore {
    public static void save(Context context, String code) {
        context.getSharedPreferences(context.getPackageName(), 4).edit().putString("KEY_LANGUAGE", code).apply();
    }
}
