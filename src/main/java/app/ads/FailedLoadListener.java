package app.ads;

import app.player.PlayerErrorHandler;
import app.tasks.ChannelHolder;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

/**
 * The error handler is not kept. Unlike InterstitialLoadCallback, a failure always publishes null,
 * whether or not a request is pending.
 */
public final class FailedLoadListener extends P2.c_2 {
    public final ChannelHolder holder;

    public FailedLoadListener(ChannelHolder holder, PlayerErrorHandler errorHandler) {
        this.holder = holder;
    }

    @Override
    public final void b(P2.k adError) {
        String message = adError.b;
        Log.e("Admodfail", "onAdFailedToLoad" + message);
        Log.e("Admodfail", "errorCodeAds" + adError.d);
        this.holder.ad = null;
        this.holder.loading = false;
        MutableLiveData liveData = (MutableLiveData) this.holder.liveData;
        liveData.k(null);
        Log.e("AAAAAAAA", "onAdFail: " + message);
    }
}
