/*
 * Runs the discovery providers as one search. start empties the shared found set, counts each
 * provider as pending and posts a StateTask to start it. stop posts a StateTask to stop each one.
 * isSearching is true while any provider reports ready, so one provider failing to start does not
 * end the search.
 */
package app.player;

import android.content.Context;

import java.util.ArrayList;

import app.devices.DeviceSearchListener;
import discovery.ProviderListener;
import util.MessageSender;

/**
 * Discovery of the TVs on the network, through mDNS (_samsungmsf._tcp) and the UDP discovery.
 * listener hears each TV found; lostListener hears each TV lost.
 */
public final class TvSearch {
    public static TvSearch instance;

    public final ProviderListener providerListener;
    /**
     * Filled once in the constructor, mDNS first and then UDP, and only read by the methods here.
     */
    public final ArrayList<Container> providers = new ArrayList<>();
    /** Providers whose start has not finished yet. */
    public volatile int pendingCount;
    public ItemListener listener;
    public DeviceSearchListener lostListener;

    public TvSearch(Context context) {
        this.providerListener = new ProviderListener(this);
        this.providers.add(new MdnsSearchProvider(this.providerListener, context.getApplicationContext()));
        this.providers.add(new DiscoveryProvider(this.providerListener));
    }

    public void start() {
        this.providerListener.found.clear();
        for (Container provider : this.providers) {
            // The count is raised before the task is posted, so it already covers a provider whose
            // task runs at once.
            this.pendingCount++;
            MessageSender.post(new StateTask(this, provider, 0));
        }
    }

    public void stop() {
        for (Container provider : this.providers) {
            MessageSender.post(new StateTask(this, provider, 1));
        }
    }

    public boolean isSearching() {
        for (Container provider : this.providers) {
            if (provider.ready) {
                return true;
            }
        }
        return false;
    }
}
