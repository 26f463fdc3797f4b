/*
 * Funnels every ending of the splash ad flow into complete, which opens the language screen on the
 * first call and ignores later ones; showMessage and onTimeout are just other entry points to it.
 */
package app.splash;

import android.util.Log;

import com.zalretec.control.remote.tv.universal.view.activities.SplashActivity;

/**
 * The end of the splash ad flow. Whichever way the flow ends (no ads, ad failed, ad timed out),
 * the language screen opens, and only once.
 */
public final class ActivityRef {
    public final Object activity;
    private boolean done;

    public ActivityRef(Object activity) {
        this.activity = activity;
    }

    public void complete(String reason) {
        // Logged before the guard, so repeated endings still show up in the log.
        Log.d("====Timeout", "complete: " + reason);
        if (done) {
            return;
        }
        done = true;
        ((SplashActivity) activity).openLanguageScreen();
    }

    public void showMessage(String message) {
        complete(message);
    }

    public void onTimeout(String message) {
        complete(message);
    }
}
