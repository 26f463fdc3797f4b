package app.player;

/**
 * The caller's callback for a channel connect (with the channel) or for the DMP support check
 * (without one).
 */
public final class ResultHolder {
    public final Object callback;
    public final ChannelImpl session;

    public ResultHolder(ResultCallback2 callback, ChannelImpl session) {
        this.callback = callback;
        this.session = session;
    }

    public void onSuccess(Boolean result) {
        ((ResultCallback2) this.callback).onSuccess(result);
    }

    public void onError(ErrorResult error) {
        ((ResultCallback2) this.callback).onError(error);
    }
}
