package app.player;

/**
 * Kind 0 stops the dispatcher, then releases the player. Kind 1 invokes the release callback only
 * when one is set. The result argument is not kept.
 */
public final class ReleaseTask implements Runnable {

    public final int kind;
    public final PlayerSession owner;


    public ReleaseTask(PlayerSession session) {
        this.kind = 0;
        this.owner = session;
    }

    public ReleaseTask(PlayerSession session, PlayerResult result) {
        this.kind = 1;
        this.owner = session;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PlayerReleaser playerReleaser = this.owner.releaser;
                this.owner.dispatcher.stop();
                playerReleaser.release();
                return;
            default:
                if (this.owner.releaseCallback != null) {
                    this.owner.releaseCallback.invoke();
                    return;
                }
                return;
        }
    }
}
