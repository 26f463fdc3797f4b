/*
 * A Runnable that carries one value from the TV into the cast controls, either the progress bar's
 * buffered part or the stored volume.
 */
package media;

import app.media2.SessionManager;

/**
 * Puts a value the TV reported into the cast controls, on the UI thread: kind 0 the buffered part
 * of the progress bar, kind 2 the volume.
 */
public final class ValueRunnable implements Runnable {
    public final SessionManager owner;
    public final int value;
    public final int kind;

    public ValueRunnable(SessionManager owner, int value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0 is treated as volume, so kinds 1 and 2 both set the volume field.
        if (this.kind == 0) {
            this.owner.progressBar.setSecondaryProgress(this.value);
        } else {
            this.owner.volume = this.value;
        }
    }
}
