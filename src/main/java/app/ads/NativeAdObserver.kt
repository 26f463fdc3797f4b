/*
 * This observer handles a native ad published through an AdHolder's LiveData. A non-null value
 * gets a PaidEventCallback, is inflated into layoutId, bound at the given size and placed into
 * viewGroup, and the holder's container is made visible. After the first value, every observer
 * this activity registered is detached, so the observer reacts to one value per registration.
 */
package app.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import binding.ActivityRef
import callbacks.PaidEventCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.tasks.AdHolder
import views.ViewUtils

class NativeAdObserver(
    val activity: Activity,
    val layoutId: Int,
    val size: Int,
    val viewGroup: FrameLayout,
    val holder: ActivityRef,
    val nativeHolder: AdHolder
) : Observer<Any?> {
    /**
     * Null means no ad: the container is hidden. Both branches stop the shimmer and call removeObservers with
     * the activity, which must be a LifecycleOwner or the cast throws.
     */
    override fun onChanged(value: Any?) {
        // Any value other than a NativeAd or null makes this cast throw before any view changes.
        val nativeAd = value as NativeAd?

        val nativeLiveData = (nativeHolder.liveData as MutableLiveData)
        // holder.container must be a FrameLayout. It is the view whose visibility is toggled,
        // while viewGroup receives the inflated ad.
        val adContainer = holder.container as FrameLayout

        if (nativeAd != null) {
            // The paid-event listener is attached before the view is built, with tag 15, the
            // ActivityRef and the AdHolder.
            nativeAd.h(
                PaidEventCallback(
                    holder, 15,
                    nativeHolder
                )
            )

            val adView = activity.layoutInflater.inflate(
                layoutId,
                null
            ) as NativeAdView
            ViewUtils.bindNativeAd(nativeAd, adView, size)
            // The shimmer comes from shared AdHelper state and may be null, in which case no
            // shimmer is stopped.
            val layoutShimmer = AdHelper.shimmerLayout
            layoutShimmer?.stopShimmer()

            viewGroup.removeAllViews()
            try {
                viewGroup.addView(adView)
            } catch (e: java.lang.Exception) {
            }
            adContainer.visibility = View.VISIBLE
            nativeLiveData.removeObservers(activity as LifecycleOwner)

        } else {
            val layoutShimmer = AdHelper.shimmerLayout
            layoutShimmer?.stopShimmer()
            adContainer.visibility = View.GONE
            Log.e("AAAAAAAAAAAAA", "NativeFailed: ".plus("None Show"))
            nativeLiveData.removeObservers(activity as LifecycleOwner)
        }
    }
}
