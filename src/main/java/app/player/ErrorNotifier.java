package app.player;

public final class ErrorNotifier implements Runnable {
    public final com.google.android.gms.common.api.internal.j callback;
    public final Exception error;
    public final int kind;

    /**
     * Every kind value, unknown ones included, reports the stored exception as an ErrorResult with
     * code -1.
     */
    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ((ResultCallback2) this.callback.b).onError(ErrorResult.fromException(this.error));
                return;
            default:
                ((ResultCallback2) this.callback.b).onError(ErrorResult.fromException(this.error));
                return;
        }
    }

    public ErrorNotifier(final com.google.android.gms.common.api.internal.j callback, final Exception error, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.error = error;
    }
}
