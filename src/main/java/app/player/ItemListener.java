package app.player;

/**
 * Receives one media item per call.
 */
public interface ItemListener {

    void onItem(MediaItem mediaItem);
}
