/*
 * Sets the secondary progress of the session's progress bar when run: kind 0 clears it, and any
 * other kind fills it to the bar's current maximum.
 */
package app.media2;

import android.widget.ProgressBar;

public final class ProgressRunnable implements Runnable {
    public final int kind;
    public final SessionManager owner;

    public ProgressRunnable(SessionManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.progressBar.setSecondaryProgress(0);
                return;
            default:
                ProgressBar progressBar = this.owner.progressBar;
                progressBar.setSecondaryProgress(progressBar.getMax());
                return;
        }
    }
}
