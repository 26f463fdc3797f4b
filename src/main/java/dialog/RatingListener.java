/*
 * A callback that takes no arguments, so the listener never receives the chosen rating.
 */
package dialog;

/**
 * Told when the user rates in the rate-us dialog (DialogBuilder.ratingListener), before the store
 * page opens.
 */
public interface RatingListener {
    void onPicked();
}
