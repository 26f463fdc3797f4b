/*
 * Runs one of two deferred UI steps chosen by kind. owner is cast to the screen that kind belongs
 * to.
 */
package tasks;

import app.utils.ViewUtils;

import com.zalretec.control.remote.tv.universal.view.activities.ConnectDeviceActivity;
import com.zalretec.control.remote.tv.universal.view.activities.SplashActivity;

/**
 * Delayed steps: kind 10 ends the connect screen's wait (its content and connect button show,
 * whatever the TV answered); kind 11 goes on with the splash flow when offline.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object owner;

    public DelayedTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Only kind 10 is tested for. Every other kind falls through to the splash step, so its
        // owner must be a SplashActivity or the cast throws.
        if (kind == 10) {
            ConnectDeviceActivity activity = (ConnectDeviceActivity) owner;
            ViewUtils.hide(activity.getBinding().loadingView);
            ViewUtils.show(activity.getBinding().contentView);
            return;
        }
        ((SplashActivity) owner).startSplashFlow();
    }
}
