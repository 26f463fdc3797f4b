package app.player;

import discovery.ProviderListener;

/**
 * Runs one of two actions for a container: mode 0 starts it, any other mode runs stop() and
 * refreshes on success.
 */
public final class StateTask implements Runnable {

    public final int mode;
    public final TvSearch search;
    public final Container provider;

    public StateTask(TvSearch search, Container provider, int mode) {
        this.mode = mode;
        this.search = search;
        this.provider = provider;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
               Container container = this.provider;
               container.start();
               ProviderListener providerListener = this.search.providerListener;
               TvSearch owner = (TvSearch) providerListener.owner;
               // The pending count drops after every start, ready or not; refresh runs only when
               // the container is still not ready.
               owner.pendingCount--;
               if (!container.ready) {
                   providerListener.refresh();
                   return;
               }
               return;
            default:
               // Refresh happens only when stop() returns true.
               if (this.provider.stop()) {
                this.search.providerListener.refresh();
               }
        }
    }
}
