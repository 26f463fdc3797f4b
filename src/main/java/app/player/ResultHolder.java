/*
 * Wraps a ResultListener so that success is always passed on as a Boolean. It also keeps the
 * channel the result belongs to, which is null for the DMP support check started by
 * TvDevice.isDmpSupported.
 */
package app.player;

/**
 * The caller's callback for a channel connect (with the channel) or for the DMP support check
 * (without one).
 */
public final class ResultHolder {
    public final ResultListener callback;
    public final ChannelImpl session;

    public ResultHolder(ResultListener callback, ChannelImpl session) {
        this.callback = callback;
        this.session = session;
    }

    public void onSuccess(Boolean result) {
        this.callback.onSuccess(result);
    }

    public void onError(ErrorResult error) {
        this.callback.onError(error);
    }
}
