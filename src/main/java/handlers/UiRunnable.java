package handlers;

import com.zalretec.control.remote.tv.universal.view.activities.ImageOnlineActivity;

/**
 * Sets the connect icon of the online image screen: 0 connected, 1 not connected.
 */
public final class UiRunnable implements Runnable {
    public final ImageOnlineActivity activity;
    public final int state;

    public UiRunnable(ImageOnlineActivity activity, int state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void run() {
        // ic_main_connect_done and ic_main_connect
        activity.binding.connectIcon.setImageResource(state == 0 ? 2131165542 : 2131165541);
    }
}
