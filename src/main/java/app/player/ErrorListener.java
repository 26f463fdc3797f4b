/*
 * Declares one callback, onError, which takes an ErrorResult.
 */
package app.player;

public interface ErrorListener {
    void onError(ErrorResult errorResult);
}
