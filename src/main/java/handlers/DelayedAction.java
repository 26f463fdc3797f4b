/*
 * A Runnable that pulses one option view of the selection screen. The option is chosen at
 * construction, so separate instances can be scheduled one after another.
 */
package handlers;

import android.view.View;

import com.zalretec.control.remote.tv.universal.view.activities.AfterMainActivity;

/**
 * Timed action of the selection screen: option 0, 1 or 2 gives a short pulse, one after the
 * other, to draw the eye to the choices.
 */
public final class DelayedAction implements Runnable {
    public final AfterMainActivity activity;
    public final int option;

    public DelayedAction(AfterMainActivity activity, int option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public final void run() {
        // Any option other than 0 or 1 picks optionThree.
        View view = option == 0 ? activity.getBinding().optionOne
                : option == 1 ? activity.getBinding().optionTwo : activity.getBinding().optionThree;
        // The view grows to 1.1 over 300 ms and then returns to 1 over another 300 ms, so one
        // pulse lasts 600 ms.
        view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(300L)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(300L)).start();
    }
}
