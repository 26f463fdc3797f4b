/*
 * Reacts to the player reporting a disconnect. It logs, tells CastCallbackHandler the connection
 * changed with value 1, and then asks the MediaLauncher to disconnect. The mode field changes
 * nothing, since both branches run the same steps.
 */
package app.media2;

import android.util.Log;

import app.player.Listener;
import app.ui.CastCallbackHandler;

public final class PlayDisconnectListener implements Listener {
    public final int mode;

    public final MediaLauncher launcher;

    public PlayDisconnectListener(final MediaLauncher launcher, final int mode) {
        this.mode = mode;
        this.launcher = launcher;
    }

    @Override
    public void onDisconnected() {
        switch (mode) {
            case 0: {
                final MediaLauncher launcher = this.launcher;
                final String LOG_TAG = "MediaLauncherSingleton";
                Log.v(LOG_TAG, "setOnDisconnectListener() called!");
                // The handler is told before launcher.disconnect() runs, so it is notified even if
                // that call throws.
                CastCallbackHandler.getInstance().onConnectionChanged(1);
                launcher.disconnect();
                break;
            }
            default: {
                final MediaLauncher launcher = this.launcher;
                final String LOG_TAG = "MediaLauncherSingleton";
                Log.v(LOG_TAG, "setOnDisconnectListener() called!");
                CastCallbackHandler.getInstance().onConnectionChanged(1);
                launcher.disconnect();
                break;
            }
        }
    }
}
