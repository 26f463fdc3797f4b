package app.player;

/**
 * Told when the shared channel closes, taking and returning nothing.
 */
public interface Listener {
    void onDisconnected();
}
