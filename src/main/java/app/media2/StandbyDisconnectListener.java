/*
 * Handles a disconnect reported by the player. It logs, notifies CastCallbackHandler with value 1,
 * and then calls disconnect on the MediaLauncher. The mode stored at construction does not alter
 * these steps, because both branches match.
 */
package app.media2;

import android.util.Log;

import app.player.Listener;
import app.ui.CastCallbackHandler;

public final class StandbyDisconnectListener implements Listener {
    public final int mode;

    public final MediaLauncher launcher;

    public StandbyDisconnectListener(final MediaLauncher launcher, final int mode) {
        this.mode = mode;
        this.launcher = launcher;
    }

    @Override
    public void onDisconnected() {
        switch (mode) {
            case 0: {
                final String LOG_TAG = "MediaLauncherSingleton";
                Log.v(LOG_TAG, "setOnDisconnectListener() called!");
                // The notification comes before launcher.disconnect(), so it is sent even if that
                // call throws.
                CastCallbackHandler.getInstance().onConnectionChanged(1);
                this.launcher.disconnect();
                break;
            }
            default: {
                final String LOG_TAG = "MediaLauncherSingleton";
                Log.v(LOG_TAG, "setOnDisconnectListener() called!");
                CastCallbackHandler.getInstance().onConnectionChanged(1);
                this.launcher.disconnect();
                break;
            }
        }
    }
}
