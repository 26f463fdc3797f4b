/*
 * A Runnable that sets the connect icon from a state captured when it was built. It changes a
 * view, so it has to run on the UI thread.
 */
package handlers;

import com.zalretec.control.remote.tv.universal.R;
import com.zalretec.control.remote.tv.universal.view.activities.ImageOnlineActivity;

/**
 * Sets the connect icon of the online image screen: 0 connected, 1 not connected.
 */
public final class ConnectIconRunnable implements Runnable {
    public final ImageOnlineActivity activity;
    public final int state;

    public ConnectIconRunnable(ImageOnlineActivity activity, int state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void run() {
        // Any state other than 0, not only 1, shows the not-connected icon.
        activity.binding.connectIcon.setImageResource(state == 0 ? R.drawable.ic_main_connect_done : R.drawable.ic_main_connect);
    }
}
