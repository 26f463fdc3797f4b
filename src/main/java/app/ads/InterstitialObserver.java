/*
 * Observes an AdHolder's LiveData for a loaded interstitial. A non-null value removes this
 * activity's observers, clears AdHelper.adRequested and schedules an InterstitialShowTask 400 ms
 * later on the main looper. A null value marks the holder as loading again.
 */
package app.ads;

import app.listeners.AdListener;
import app.tasks.AdHolder;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialObserver implements Observer {
    public final Activity activity;
    public final Handler handler;
    public final AdListener listener;
    public final AdHolder interstitialHolder;

    public InterstitialObserver(AdHolder interHolder, Activity activity, AdListener listener, Handler handler) {
        this.interstitialHolder = interHolder;
        this.activity = activity;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object data) {
        InterstitialAd ad = (InterstitialAd) data;
        AdHolder holder = this.interstitialHolder;
        // These checks throw NullPointerException if the holder, the activity or the handler was
        // passed as null.
        Intrinsics.checkNotNullParameter(holder, "$interHolder");
        Activity hostActivity = this.activity;
        Intrinsics.checkNotNullParameter(hostActivity, "$activity");
        Handler callbackHandler = this.handler;
        Intrinsics.checkNotNullParameter(callbackHandler, "$handler");
        if (ad != null) {
            MutableLiveData liveData = (MutableLiveData) holder.liveData;
            // hostActivity must also be a LifecycleOwner, or this cast throws.
            liveData.removeObservers((LifecycleOwner) hostActivity);
            // With adRequested cleared, later InterstitialLoadCallback results are stored in the
            // holder but not published.
            AdHelper.adRequested = false;
            Handler handler = new Handler(Looper.getMainLooper());
            // The task runs on a new main-looper Handler. The passed-in handler is only handed to
            // the task.
            handler.postDelayed(new InterstitialShowTask(ad, hostActivity, this.listener, holder, callbackHandler, 0), 400L);
        } else {
            holder.loading = true;
        }
    }
}
