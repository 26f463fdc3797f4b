package app.player;

/**
 * Handle whose only operation is cancel, taking and returning nothing.
 */
public interface Listener {
    void cancel();
}
