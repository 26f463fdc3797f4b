package app.player;

import requests.RequestBuilder;

/**
 * Runs one of two actions for a container: mode 0 prepares it, any other mode runs check() and
 * refreshes on success.
 */
public final class StateTask implements Runnable {

    public final int mode;
    public final PlaybackSession controller;
    public final Container holder;

    public StateTask(PlaybackSession controller, Container container, int i) {
        this.mode = i;
        this.controller = controller;
        this.holder = container;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
               Container container = this.holder;
               container.prepare();
               RequestBuilder controller = this.controller.builder;
               PlaybackSession session = (PlaybackSession) controller.owner;
               // The pending count drops after every prepare, ready or not; refresh runs only when
               // the container is still not ready.
               session.pendingCount--;
               if (!container.ready) {
                   controller.refresh();
                   return;
               }
               return;
            default:
               // Refresh happens only when check() returns true.
               if (this.holder.check()) {
                this.controller.builder.refresh();
               }
        }
    }
}
