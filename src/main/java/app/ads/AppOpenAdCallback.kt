/*
 * This callback for an interstitial ad resets the shared AdHelper flags and re-enables app-resume
 * ads when AppOpenManager is initialized. It also clears the holder's ad and resets its LiveData
 * to null after removing the activity's observers, then reports the outcome to an AdListener. On
 * show it cancels pending handler work, reports onAdShowed and attaches a PaidEventCallback to the
 * shown ad. Unlike AdDismissCallback, it publishes null to the LiveData and reports failures with
 * the error message.
 */
package app.ads

import android.app.Activity
import android.os.Handler
import android.os.RemoteException
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import callbacks.PaidEventCallback
import com.dktlib.ironsourcelib.AppOpenManager
import com.google.android.gms.internal.ads.aa
import app.tasks.AdHolder
import listener.AdListener
import U2.R0_2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

class AppOpenAdCallback(
    val holder: AdHolder,
    val activity: Activity,
    val listener: AdListener,
    val handler: Handler,
    val ad: InterstitialAd?,
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AdHelper.adShowing = false
        if (AppOpenManager.getInstance().isInitialized()) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
        }
        AdHelper.adRequested = false
        holder.ad = null

        val data = holder.liveData as MutableLiveData
        data.removeObservers(activity as LifecycleOwner)
        // setValue must run on the main thread. This activity's observers are removed first, so
        // they do not react to the null.
        data.setValue(null)

        listener.onAdClosed()
        AdHelper.dismissLoadingDialog()
        Log.d("TAG", "The ad was dismissed.")
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdHelper.adShowing = false
        if (AppOpenManager.getInstance().isInitialized()) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
        }
        AdHelper.adRequested = false
        AdHelper.adShowing = false
        holder.ad = null

        AdHelper.dismissLoadingDialog()
        val msg = adError.message
        Log.e("Admodfail", "onAdFailedToLoad$msg")
        Log.e("Admodfail", "errorCodeAds" + adError.cause)

        val data = holder.liveData as MutableLiveData
        data.removeObservers(activity as LifecycleOwner)
        data.setValue(null)

        // Pending handler work is cancelled only after all state is reset, and the failure is
        // reported last with the ad error's message.
        handler.removeCallbacksAndMessages(null)
        listener.onAdFailed(msg)
    }

    override fun onAdShowedFullScreenContent() {
        handler.removeCallbacksAndMessages(null)
        AdHelper.adShowing = true
        listener.onAdShowed()
        // Attaches the paid-event listener to the shown ad.
        try {
            val impression = PaidEventCallback(listener, 17, holder)
            // If ad is null or not an aa, this cast throws and the outer catch skips attaching the
            // paid-event listener.
            ad as aa
            try {
                ad.c?.G2(R0_2(impression))
            } catch (remoteException: RemoteException) {
                // The RemoteException is handed to Y2.j.k rather than rethrown, so the outer catch
                // does not see it.
                Y2.j.k("#007 Could not call remote method.", remoteException)
            }
        } catch (e: Exception) {
        }
    }
}
