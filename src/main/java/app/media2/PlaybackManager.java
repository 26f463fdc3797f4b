/*
 * Tracks one pending player request at a time, using the static flag active and a single
 * TimeoutTimer; update restarts the wait, and stop ends it and hides MediaLauncher's dialog.
 */
package app.media2;

import android.content.Context;

/**
 * A request to the TV's player is pending (active) from a player change until the TV says what
 * it plays; after 30 s the timer warns and gives up.
 */
public final class PlaybackManager {
    private static PlaybackManager instance;
    private static TimeoutTimer timer;
    public static boolean active;

    public final Context context;

    private PlaybackManager(Context context) {
        this.context = context;
    }

    public static PlaybackManager getInstance(Context context) {
        if (instance == null) {
            instance = new PlaybackManager(context);
        }
        return instance;
    }

    public Context getContext() {
        return this.context;
    }

    public void update() {
        // reset cancels any earlier timer first, so repeated updates restart the 30000 ms
        // countdown instead of stacking timers.
        reset();
        active = true;
        timer = new TimeoutTimer(this, 30000L);
        timer.start();
    }

    /**
     * With no timer, only active is cleared.
     */
    public static void reset() {
        active = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Gives up the pending request and closes the loading dialog.
     */
    public static void stop() {
        reset();
        if (MediaLauncher.progressDialog != null && MediaLauncher.progressDialog.isShowing()) {
            MediaLauncher.progressDialog.dismiss();
        }
    }
}
