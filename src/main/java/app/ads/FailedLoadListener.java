package app.ads;

import app.player.PlayerErrorHandler;
import app.tasks.ChannelHolder;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * The error handler is not kept. Unlike InterstitialLoadCallback, a failure always publishes null,
 * whether or not a request is pending.
 */
public final class FailedLoadListener extends AdListener {
    public final ChannelHolder holder;

    public FailedLoadListener(ChannelHolder holder, PlayerErrorHandler errorHandler) {
        this.holder = holder;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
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
