package app.player;

import java.util.ArrayList;

import playback.PlaylistState;
import requests.RequestBuilder;

/**
 * Runs one of two actions for a container: mode 0 prepares it, any other mode runs check() and
 * resets state on success.
 */
public final class StateTask implements Runnable {

    public final int mode;
    public final ContainerController controller;
    public final Container holder;

    public StateTask(ContainerController controller, Container container, int i) {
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
               ContainerController session = (ContainerController) controller.owner;
               // The pending count drops after every prepare, ready or not; refresh runs only when
               // the container is still not ready.
               session.pendingCount--;
               if (!container.ready) {
                   controller.refresh();
                   return;
               }
               return;
            default:
               // Refresh and the active-flag reset happen only when check() returns true.
               if (this.holder.check()) {
                this.controller.builder.refresh();
                ContainerController containerController = this.controller;
                PlaylistState playlistState = containerController.playlist;
                if (playlistState != null) {
                    // clear the active flag on the playlist and on each of its entries
                    playlistState.active = Boolean.FALSE;
                    int i = 0;
                    while (true) {
                        // The list is re-read on each pass, so the loop ends at its current size.
                        ArrayList entries = (ArrayList) playlistState.entries;
                        if (i >= entries.size()) {
                            return;
                        }
                        ((PlaylistEntry) entries.get(i)).active = Boolean.FALSE;
                        i++;
                    }
                } else {
                    return;
                }
            }
        }
    }
}
