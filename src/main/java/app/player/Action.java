package app.player;

/**
 * Told of a connection, run by calling onConnected.
 */
public interface Action {
    void onConnected();
}
