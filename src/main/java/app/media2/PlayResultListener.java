/*
 * Handles the outcome of playback and standby-connect requests that open no new screen. On
 * success, modes 0 to 3 move the shared MediaLauncher to states 1, 3, 2 and 3 respectively, and
 * they tell CastCallbackHandler 2 when leaving state 4. Any other mode sets state 4 outright. On
 * error, modes 0 to 2 log and show a toast, mode 3 only logs, and any other mode logs at error
 * level.
 */
package app.media2;

import android.util.Log;
import android.widget.Toast;

import app.player.ErrorResult;
import app.player.ResultListener;
import app.ui.CastCallbackHandler;

public final class PlayResultListener implements ResultListener {
    /**
     * This is fixed at construction. Modes 1 and 3 behave alike on success and differ only on
     * error, where mode 3 shows no toast.
     */
    public final int mode;

    public final MediaLauncher launcher;

    public PlayResultListener(final MediaLauncher launcher, final int mode) {
        this.mode = mode;
        this.launcher = launcher;
    }

    // Each mode records the launcher state it switches to; state 4 is the standby connection.
    @Override
    public void onSuccess(final Object result) {
        switch (mode) {
            case 0: {
                // Every success branch casts the result to Boolean first, so a result of another
                // type throws before the state changes.
                Boolean launched = (Boolean)result;
                final String LOG_TAG = "MediaLauncherSingleton";
                Log.v(LOG_TAG, "playContent(): onSuccess.");
                final MediaLauncher launcher = this.launcher;
                // Worked case for mode 0: from state 4 the handler gets 2 and the state becomes 1;
                // from state 3 it becomes 1 with no callback; at state 1 nothing happens.
                if (launcher.state != 1) {
                    if (launcher.state == 4) {
                        CastCallbackHandler.getInstance().onConnectionChanged(2);
                    }
                    launcher.state = 1;
                }
                break;
            }
            case 1: {
                Boolean launched = (Boolean)result;
                final String LOG_TAG = "MediaLauncherSingleton";
                Log.v(LOG_TAG, "playContent(): onSuccess.");
                final MediaLauncher launcher = this.launcher;
                if (launcher.state != 3) {
                    if (launcher.state == 4) {
                        CastCallbackHandler.getInstance().onConnectionChanged(2);
                    }
                    launcher.state = 3;
                }
                break;
            }
            case 2: {
                Boolean launched = (Boolean)result;
                final String LOG_TAG = "MediaLauncherSingleton";
                Log.v(LOG_TAG, "playContent(): onSuccess.");
                final MediaLauncher launcher = this.launcher;
                if (launcher.state != 2) {
                    if (launcher.state == 4) {
                        CastCallbackHandler.getInstance().onConnectionChanged(2);
                    }
                    launcher.state = 2;
                }
                break;
            }
            case 3: {
                Boolean launched = (Boolean)result;
                final String LOG_TAG = "MediaLauncherSingleton";
                Log.v(LOG_TAG, "playContent(): onSuccess.");
                final MediaLauncher launcher = this.launcher;
                if (launcher.state != 3) {
                    if (launcher.state == 4) {
                        CastCallbackHandler.getInstance().onConnectionChanged(2);
                    }
                    launcher.state = 3;
                }
                break;
            }
            default: {
                Boolean launched = (Boolean)result;
                final String LOG_TAG = "MediaLauncherSingleton";
                Log.d(LOG_TAG, "standbyConnect(): success : ");
                // Unlike the other branches, this overwrites the state with no check and sends no
                // callback, whatever the previous state was.
                this.launcher.state = 4;
                break;
            }
        }
    }

    @Override
    public void onError(final ErrorResult result) {
        switch (mode) {
            case 0: {
                final String LOG_TAG = "MediaLauncherSingleton";
                Log.v(LOG_TAG, "playContent(): onError: " + result.message);
                Toast.makeText(this.launcher.getContext(), "Error in Launching Content!", Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                final String LOG_TAG = "MediaLauncherSingleton";
                Log.v(LOG_TAG, "playContent(): onError: " + result.message);
                Toast.makeText(this.launcher.getContext(), "Error in Launching Content!", Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: {
                final String LOG_TAG = "MediaLauncherSingleton";
                Log.v(LOG_TAG, "playContent(): onError: " + result.message);
                // Modes 0 and 1 show the same text; this one differs only in the case of
                // "launching".
                Toast.makeText(this.launcher.getContext(), "Error in launching Content!", Toast.LENGTH_SHORT).show();
                break;
            }
            case 3: {
                final String LOG_TAG = "MediaLauncherSingleton";
                Log.v(LOG_TAG, "playContent(): onError: " + result.message);
                // Mode 3 failures are only logged, so the user sees nothing.
                break;
            }
            default: {
                final String LOG_TAG = "MediaLauncherSingleton";
                // Standby errors use the error log level, while the playback branches log at
                // verbose.
                Log.e(LOG_TAG, "standbyConnect(): error : " + result.message);
                break;
            }
        }
    }
}
