package app.player;

/**
 * Tells the players' disconnect listener, when one is set, that the channel closed. The client
 * argument is not kept.
 */
public final class ReleaseTask implements Runnable {

    public final ChannelImpl owner;

    public ReleaseTask(ChannelImpl session, Client client) {
        this.owner = session;
    }

    @Override
    public final void run() {
        Listener listener = MediaPlayer.callbacks.disconnectListener;
        if (listener != null) {
            listener.onDisconnected();
        }
    }
}
