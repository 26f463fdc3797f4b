/*
 * Runnable that updates ProgressRunningActivity's views. Action 0 copies the activity's current
 * progress value into the loading bar. Any other code sets adStarted and shows the action button,
 * but only once the activity has reached RESUMED. progress is read each time the runnable runs,
 * not when it is built, so one instance can be posted again and again as the value changes.
 */
package app.handlers;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.binding.ButtonProgressBindingBase;

import com.zalretec.control.remote.tv.universal.view.activities.ProgressRunningActivity;

public final class ProgressRunningRunnable implements Runnable {

    public final int action;
    public final ProgressRunningActivity activity;

    public ProgressRunningRunnable(ProgressRunningActivity progressRunningActivity, int action) {
        this.action = action;
        this.activity = progressRunningActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Stays 0 unless the lifecycle check below passes, and case 0 never reads it.
        int resumed = 0;
        switch (this.action) {
            case 0:
                ProgressRunningActivity progressRunningActivity = this.activity;
                ButtonProgressBindingBase binding = progressRunningActivity.getBinding();
                int progress = progressRunningActivity.progress;
                // This shows whatever progress value the field holds at this moment.
                binding.loadingBar.setProgress(progress);
                break;
            default:
                ProgressRunningActivity progressRunningActivity2 = this.activity;
                // This runs only when the lifecycle state is at or past RESUMED. Otherwise nothing changes and
                // adStarted keeps its value.
                if (progressRunningActivity2.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                    resumed = 1;
                }
                if (resumed != 0) {
                    progressRunningActivity2.adStarted = true;
                    // This only ever makes the button visible; nothing in this runnable hides it
                    // again.
                    progressRunningActivity2.getBinding().actionButton.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
