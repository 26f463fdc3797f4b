package app.ads;

import app.listeners.AdListener;
import app.tasks.ChannelHolder;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.D_2;
import androidx.lifecycle.v_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observes the holder's LiveData. A null value marks the holder as loading. A non-null ad clears
 * AdRequested and schedules the show step.
 */
public final class InterstitialObserver implements D_2 {
    public final Activity activity;
    public final Handler handler;
    public final AdListener listener;
    public final ChannelHolder interstitialHolder;

    public InterstitialObserver(ChannelHolder interHolder, Activity activity, AdListener listener, Handler handler) {
        this.interstitialHolder = interHolder;
        this.activity = activity;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public final void a(Object data) {
        Z2.a_2 ad = (Z2.a_2) data;
        ChannelHolder holder = this.interstitialHolder;
        Intrinsics.checkNotNullParameter(holder, "$interHolder");
        Activity hostActivity = this.activity;
        Intrinsics.checkNotNullParameter(hostActivity, "$activity");
        Handler callbackHandler = this.handler;
        Intrinsics.checkNotNullParameter(callbackHandler, "$handler");
        if (ad != null) {
            MutableLiveData liveData = (MutableLiveData) holder.liveData;
            // hostActivity must also be a v_2, or this cast throws.
            liveData.j((v_2) hostActivity);
            AdHelper.adRequested = false;
            // The show task always runs 400 ms later on the main looper, whatever thread delivered
            // the value.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new InterstitialShowTask(ad, hostActivity, this.listener, holder, callbackHandler, 0), 400L);
        } else {
            holder.loading = true;
        }
    }
}
