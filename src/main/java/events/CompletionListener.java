/*
 * A callback that carries no outcome, so a shown ad and a failed one look the same to the
 * listener.
 */
package events;

/**
 * Told when the splash's app-open ad flow is over (shown and closed, or failed).
 */
public interface CompletionListener {
    void onComplete();
}
