/*
 * Handles the outcome of a request to cast audio or video. On success it sets the shared
 * MediaLauncher's state by mode, dismisses the static progress dialog and opens the media controls
 * screen with the chosen index and MIME type. On failure it dismisses the dialog, logs and shows a
 * toast. The item list reaches the new screen through AppState.items, the same field the image
 * listener uses for local images.
 */
package app.media2;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.zalretec.control.remote.tv.universal.cast.activities.CastControlsMediaActivity;

import state.AppState;
import app.player.ErrorResult;
import app.player.ResultListener;
import app.ui.CastCallbackHandler;

import java.util.ArrayList;

public final class CastMediaResultListener implements ResultListener {
    /**
     * Mode 0 targets state 1 on success, and any other value targets state 2. On error the mode
     * only picks the toast text, which differs in the case of one letter.
     */
    public final int mode;

    public final MediaLauncher launcher;

    public final Activity activity;
    public final ArrayList items;
    public final int position;
    public final String mimeType;

    public CastMediaResultListener(final MediaLauncher launcher, final Activity activity,
                                   final ArrayList items, final int position,
                                   final String mimeType, final int mode) {
        this.mode = mode;
        this.launcher = launcher;
        this.activity = activity;
        this.items = items;
        this.position = position;
        this.mimeType = mimeType;
    }

    // On success, opens the media controls screen at the chosen item.
    @Override
    public void onSuccess(final Object result) {
        switch (mode) {
            case 0: {
                // The result must be a Boolean; any other type throws ClassCastException before
                // the state or the screen changes.
                Boolean launched = (Boolean)result;
                final String LOG_TAG = "MediaLauncherSingleton";
                Log.v(LOG_TAG, "playContent(): onSuccess.");
                final MediaLauncher launcher = this.launcher;
                // Worked cases: from state 4 the handler is told 2 and the state becomes 1; from
                // state 2 it becomes 1 with no callback; at state 1 nothing changes.
                if (launcher.state != 1) {
                    if (launcher.state == 4) {
                        CastCallbackHandler.getInstance().onConnectionChanged(2);
                    }
                    launcher.state = 1;
                }
                MediaLauncher.progressDialog.dismiss();
                Intent intent = new Intent(this.activity, CastControlsMediaActivity.class);
                // The list is stored before the activity is started; the intent itself carries
                // only the position and MIME type.
                AppState.items = this.items;
                intent.putExtra("position", this.position);
                intent.putExtra("mimeType", this.mimeType);
                this.activity.startActivity(intent);
                break;
            }
            default: {
                Boolean launched = (Boolean)result;
                final String LOG_TAG = "MediaLauncherSingleton";
                Log.v(LOG_TAG, "playContent(): onSuccess.");
                final MediaLauncher launcher = this.launcher;
                // This is the same step as in mode 0, aimed at state 2: leaving state 4 first
                // tells the handler 2.
                if (launcher.state != 2) {
                    if (launcher.state == 4) {
                        CastCallbackHandler.getInstance().onConnectionChanged(2);
                    }
                    launcher.state = 2;
                }
                MediaLauncher.progressDialog.dismiss();
                final Intent intent = new Intent(this.activity, CastControlsMediaActivity.class);
                AppState.items = this.items;
                intent.putExtra("position", this.position);
                intent.putExtra("mimeType", this.mimeType);
                this.activity.startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onError(final ErrorResult result) {
        switch (mode) {
            case 0: {
                // Failure leaves the launcher state untouched; only the dialog, the log and a
                // toast react.
                MediaLauncher.progressDialog.dismiss();
                final String LOG_TAG = "MediaLauncherSingleton";
                Log.v(LOG_TAG, "playContent(): onError: " + result.message);
                Toast.makeText(this.launcher.getContext(), "Error in Launching Content!", Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                MediaLauncher.progressDialog.dismiss();
                final String LOG_TAG = "MediaLauncherSingleton";
                Log.v(LOG_TAG, "playContent(): onError: " + result.message);
                Toast.makeText(this.launcher.getContext(), "Error in launching Content!", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
