package app.player;

/**
 * Receives one TV per call.
 */
public interface ItemListener {

    void onItem(TvDevice device);
}
