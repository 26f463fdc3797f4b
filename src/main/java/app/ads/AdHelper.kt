/*
 * Keeps app-wide ad state in one singleton and provides helpers that use it. initializeAds starts
 * the Mobile Ads SDK, records whether a network was available, registers test device IDs and
 * builds the shared AdRequest with a 10-second HTTP timeout. isNetworkAvailable supplies the flag
 * that initializeAds records. showLoadingDialog and dismissLoadingDialog share one dialog field,
 * and getAdSize computes a banner size from the display metrics.
 */
package app.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import listeners.AdsInitListener
import com.google.android.gms.ads.AdRequest
import com.airbnb.lottie.LottieAnimationView
import com.zalretec.control.remote.tv.universal.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.rewarded.RewardedAd
import java.util.ArrayList
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

object AdHelper {

    /**
     * Replaced on every showLoadingDialog call, so dismissLoadingDialog only reaches the dialog
     * stored most recently.
     */
    var loadingDialog: Dialog? = null

    /**
     * Set to 10000 ms by initializeAds.
     */
    var initTimeoutMs: Int = 0
    @JvmField
    var adShowing: Boolean = false
    @JvmField
    var adRequested: Boolean = false
    @JvmField
    var adsEnabled: Boolean = true

    @JvmField
    var rewardedAd: RewardedAd? = null
    @JvmField
    var shimmerLayout: ShimmerFrameLayout? = null

    /**
     * initializeAds appends to this list and then copies its contents into the SDK request
     * configuration.
     */
    val testDeviceIds = ArrayList<String>()

    @JvmStatic
    fun showLoadingDialog(context: Activity) {
        loadingDialog = Dialog(context)
        loadingDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        loadingDialog?.setContentView(R.layout.loading_dialog_new)
        loadingDialog?.setCancelable(false)
        loadingDialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        loadingDialog?.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val lottieAnimationView = loadingDialog?.findViewById<LottieAnimationView>(R.id.animationView)
        lottieAnimationView?.setAnimation(R.raw.preloader)

        // The dialog is not shown on a finishing activity, where showing it can throw; any other
        // exception from show is swallowed.
        try {
            if (!context.isFinishing) {
                if (loadingDialog != null && !loadingDialog!!.isShowing) {
                    loadingDialog!!.show()
                }
            }
        } catch (e: Exception) {
        }

    }

    @JvmStatic
    fun dismissLoadingDialog() {
        try {
            // Exceptions from dismiss are ignored, for example when the owning window is already
            // gone.
            if (loadingDialog != null && loadingDialog!!.isShowing) loadingDialog!!.dismiss()
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun getAdSize(activity: AppCompatActivity): AdSize {
        // The screen width in dp is used as the ad width.
        val display = activity.windowManager.defaultDisplay

        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density

        // Example: 1080 px wide at density 2.75 gives 392 dp.
        val adWidth = (widthPixels / density).toInt()

        var adSize: AdSize

        // Uses the application context's resources when there is one, otherwise the activity's;
        // missing resources yield AdSize.INVALID.
        val re = (activity.applicationContext ?: activity).resources
        val dm = re?.displayMetrics

        if (re == null || dm == null || re.configuration == null) {
            adSize = AdSize.INVALID
        } else {
            val screenHeightDp = (dm.heightPixels / dm.density).roundToInt()

            // Height is capped at 15% of the screen height (at most 90) and is at least 50.
            val maxHeight = min(90, Math.round(screenHeightDp * 0.15f))
            // Worked case: 392 dp takes the last branch, 392/320*50 = 61.25, rounded to 61; a 2340
            // px tall screen at 2.75 gives 851 dp, 15% is 128, so the cap is 90; min(61, 90) = 61
            // and the floor leaves 61, giving AdSize(392, 61).
            val widthCategoryBasedHeight = if (adWidth > 655) {
                (adWidth / 728.0f * 90).roundToInt()
            } else if (adWidth > 632) {
                // Widths of 633 to 655 dp get a fixed 81.
                81
            } else if (adWidth > 526) {
                (adWidth / 468.0f * 60).roundToInt()
            } else if (adWidth > 432) {
                68
            } else {
                (adWidth / 320.0f * 50).roundToInt()
            }

            val height = min(widthCategoryBasedHeight, maxHeight)
            // The 50 floor is applied after the cap, so it wins on short screens where 15% of the
            // height is below 50.
            adSize = AdSize(adWidth, max(height, 50))
        }

        return adSize

    }

    @JvmField
    var adRequest: AdRequest? = null
    /**
     * Replaces the shared adRequest with a new request that sets only the HTTP timeout, in
     * milliseconds.
     */
    @JvmStatic
    fun configureTimeout(timeout: Int) {
        val builder = AdRequest.Builder()
        builder.setHttpTimeoutMillis(timeout)
        adRequest = builder.build()
    }

    @JvmStatic
    fun initializeAds(context: Context, isNetworkAvailable: Boolean) {

        // adsEnabled keeps the network state from this call; the ad flows (AdsHelper) skip their
        // ads while it is false.
        initTimeoutMs = 10000
        adsEnabled = isNetworkAvailable
        // Initialization finishes asynchronously and reports completion to AdsInitListener.
        MobileAds.initialize(context, AdsInitListener())

        testDeviceIds.add("YOUR_TEST_DEVICE_ID")

        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(
            ArrayList<String>().apply {
                this.clear()
                testDeviceIds?.let { addAll(it) }
            }
        ).build())

        // Runs last, so adRequest is set once initializeAds returns.
        configureTimeout(10000)

    }
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // Returns false when there is no active network, and true only if that network reports
        // itself as connected.
        return activeNetwork != null && activeNetwork.isConnected
    }

}
