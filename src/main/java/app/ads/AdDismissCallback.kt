/*
 * When an ad closes or fails to show, this callback clears the shared AdHelper showing and
 * requested flags and re-enables app-resume ads if AppOpenManager is initialized. It then detaches
 * the activity's observers from the holder's LiveData, drops the held ad, and lets the caller
 * continue through ContinueListener. The Handler is cleared when the ad shows or fails to show.
 */
package app.ads

import android.app.Activity
import android.os.Handler
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import app.ads2.ContinueListener
import com.dktlib.ironsourcelib.AppOpenManager
import app.tasks.AdHolder
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Same flag handling as AppOpenAdCallback, but without setValue(null) and without a paid listener.
 */
class AdDismissCallback(
    val holder: AdHolder,
    val activity: Activity,
    val listener: ContinueListener,
    val handler: Handler,
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AdHelper.adShowing = false
        if (AppOpenManager.getInstance().isInitialized()) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
        }
        AdHelper.adRequested = false
        val data = holder.liveData as MutableLiveData
        // The cast requires activity to be a LifecycleOwner; otherwise it throws
        // ClassCastException before onContinue is reached.
        data.removeObservers(activity as LifecycleOwner)
        holder.ad = null

        listener.onContinue()

        AdHelper.dismissLoadingDialog()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdHelper.adShowing = false
        if (AppOpenManager.getInstance().isInitialized()) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
        }
        // Passing null removes every pending callback and message on this handler, whatever token
        // it was posted with.
        handler.removeCallbacksAndMessages(null)

        AdHelper.adRequested = false
        holder.ad = null

        val data = holder.liveData as MutableLiveData
        data.removeObservers(activity as LifecycleOwner)

        AdHelper.adShowing = false
        AdHelper.dismissLoadingDialog()
        val msg = adError.message
        listener.onContinue()
        Log.e("Admodfail", "onAdFailedToLoad$msg")
        Log.e("Admodfail", "errorCodeAds" + adError.cause)
    }

    override fun onAdShowedFullScreenContent() {
        handler.removeCallbacksAndMessages(null)
        // The flag stays true until a dismiss or show failure resets it.
        AdHelper.adShowing = true
    }
}
