/*
 * A callback that takes no arguments, so the listener learns nothing beyond the pick itself.
 */
package dialog;

/**
 * Told when the user picks "later" in the rate-us dialog (DialogBuilder.laterListener).
 */
public interface LaterListener {
    void onPicked();
}
