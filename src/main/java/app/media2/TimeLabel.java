/*
 * The fixed US locale keeps the digits ASCII whatever the device language.
 */
package app.media2;

import java.util.Locale;

// Time labels of the cast player.
public final class TimeLabel {
    // Milliseconds as "mm:ss".
    public static String format(int ms) {
        // Division truncates, so 59999 gives 00:59; minutes do not roll into hours, so 3600000
        // gives 60:00.
        int seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
