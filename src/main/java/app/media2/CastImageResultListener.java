/*
 * Handles the outcome of a request to cast a list of images. On success it moves the shared
 * MediaLauncher to state 3, dismisses the static progress dialog and opens an image controls
 * screen on the stored activity. On failure it only dismisses the dialog, logs and shows a toast.
 * The list reaches the new screen through AppState, while the intent carries just the index.
 */
package app.media2;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.zalretec.control.remote.tv.universal.cast.activities.CastControlsImageActivity;
import com.zalretec.control.remote.tv.universal.cast.activities.CastControlsWebImageActivity;

import state.AppState;
import app.player.ErrorResult;
import app.player.ResultListener;
import app.ui.CastCallbackHandler;

import java.util.ArrayList;

public final class CastImageResultListener implements ResultListener {
    public final int mode;

    public final MediaLauncher launcher;

    public final Activity activity;
    public final ArrayList items;
    public final int position;

    public CastImageResultListener(final MediaLauncher launcher, final Activity activity,
                                   final ArrayList items, final int position, final int mode) {
        this.mode = mode;
        this.launcher = launcher;
        this.activity = activity;
        this.items = items;
        this.position = position;
    }

    // Mode 0 opens the web image controls, any other mode the local image controls.
    @Override
    public void onSuccess(final Object result) {
        switch (mode) {
            case 0: {
                // The result must be a Boolean; any other type throws ClassCastException here,
                // before the state, dialog or screen are touched.
                Boolean launched = (Boolean)result;
                final String LOG_TAG = "MediaLauncherSingleton";
                Log.v(LOG_TAG, "playContent(): onSuccess.");
                final MediaLauncher launcher = this.launcher;
                // Only a change of state acts: from state 4 the handler is told 2 and the state
                // becomes 3; from state 1 it becomes 3 with no callback; already at 3 nothing
                // happens.
                if (launcher.state != 3) {
                    if (launcher.state == 4) {
                        CastCallbackHandler.getInstance().onConnectionChanged(2);
                    }
                    launcher.state = 3;
                }
                // The dialog is a static field of MediaLauncher, so it must be set before this
                // callback runs or this line throws NullPointerException.
                MediaLauncher.progressDialog.dismiss();
                final Intent intent = new Intent(activity, CastControlsWebImageActivity.class);
                // The list is stored in the static AppState.webItems rather than in the intent, so
                // a later launch overwrites it; only the position goes in the extras.
                AppState.webItems = items;
                intent.putExtra("position", position);
                activity.startActivity(intent);
                break;
            }
            default: {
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
                MediaLauncher.progressDialog.dismiss();
                final Intent intent = new Intent(activity, CastControlsImageActivity.class);
                // Local images use AppState.items, the same field the media listener fills.
                AppState.items = items;
                intent.putExtra("position", position);
                activity.startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onError(final ErrorResult result) {
        switch (mode) {
            case 0: {
                // Failure leaves the launcher state untouched, and both branches run the same
                // steps.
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
                Toast.makeText(this.launcher.getContext(), "Error in Launching Content!", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
