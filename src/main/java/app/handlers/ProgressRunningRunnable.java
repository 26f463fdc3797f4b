package app.handlers;

import androidx.lifecycle.Lifecycle;

import app.binding.ButtonProgressBindingBase;

import com.zalretec.control.remote.tv.universal.view.activities.ProgressRunningActivity;

/**
 * Action 0 copies the activity's progress into the loading bar. Every other code reveals the
 * action button.
 */
public final class ProgressRunningRunnable implements Runnable {

    public final int action;
    public final ProgressRunningActivity activity;

    public ProgressRunningRunnable(ProgressRunningActivity progressRunningActivity, int i) {
        this.action = i;
        this.activity = progressRunningActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = 0;
        switch (this.action) {
            case 0:
                ProgressRunningActivity progressRunningActivity = this.activity;
                ButtonProgressBindingBase binding = progressRunningActivity.getBinding();
                int i2 = progressRunningActivity.progress;
                binding.loadingBar.setProgress(i2);
                break;
            default:
                ProgressRunningActivity progressRunningActivity2 = this.activity;
                // This runs only when the lifecycle state is at or past RESUMED. Otherwise nothing changes and
                // adStarted keeps its value.
                if (progressRunningActivity2.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                    i = 1;
                }
                if (i != 0) {
                    progressRunningActivity2.adStarted = true;
                    // Visibility 0 is View.VISIBLE.
                    progressRunningActivity2.getBinding().actionButton.setVisibility(0);
                }
                break;
        }
    }
}
