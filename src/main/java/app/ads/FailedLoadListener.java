/*
 * On a failed ad load, logs the error, empties the AdHolder and publishes null through its
 * LiveData. The errorHandler argument is not kept.
 */
package app.ads;

import app.ads2.ContinueListener;
import app.tasks.AdHolder;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class FailedLoadListener extends AdListener {
    public final AdHolder holder;

    public FailedLoadListener(AdHolder holder, ContinueListener errorHandler) {
        this.holder = holder;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        String message = adError.getMessage();
        Log.e("Admodfail", "onAdFailedToLoad" + message);
        Log.e("Admodfail", "errorCodeAds" + adError.getCode());
        this.holder.ad = null;
        this.holder.loading = false;
        MutableLiveData liveData = (MutableLiveData) this.holder.liveData;
        // LiveData.setValue throws unless it is called on the main thread. Observers receive null
        // here.
        liveData.setValue(null);
        Log.e("AAAAAAAA", "onAdFail: " + message);
    }
}
