package app.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import callbacks.AdListener
import app.tasks.ChannelHolder
import androidx.appcompat.app.AppCompatActivity
import listeners.InitWaiter
import com.google.android.gms.ads.AdRequest
import U2.D0_2
import U2.E0_2
import U2.F0_2
import com.airbnb.lottie.LottieAnimationView
import com.dktlib.ironsourcelib.AppOpenManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.internal.ads.F7_2
import com.google.android.gms.internal.ads.Fa
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.internal.ads.g8
import photo.AdTimeoutRunnable
import delayed.DelayedShowTask
import java.util.ArrayList
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

object AdHelper {

    var loadingDialog: Dialog? = null

    var initTimeoutMs: Int = 0
    var adShowing: Boolean = false
    var adRequested: Boolean = false
    var adsEnabled: Boolean = true

    var nativeAd: RewardedAd? = null
    var shimmerLayout: ShimmerFrameLayout? = null

    val testDeviceIds = ArrayList<String>()

    fun showLoadingDialog(context: Activity) {
        // Each call replaces the stored dialog, so dismissLoadingDialog only reaches the newest
        // one.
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

        try {
            // A finishing activity never gets the dialog; any exception from show() is swallowed.
            if (!context.isFinishing) {
                if (loadingDialog != null && !loadingDialog!!.isShowing) {
                    loadingDialog!!.show()
                }
            }
        } catch (e: Exception) {
        }

    }

    fun dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog!!.isShowing) loadingDialog!!.dismiss()
        } catch (e: Exception) {
        }
    }

    fun getAdSize(activity: AppCompatActivity): AdSize {
        // The screen width in dp is used as the ad width.
        val display = activity.windowManager.defaultDisplay

        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density

        // Pixels divided by density give dp, e.g. 1080 / 3.0 = 360.
        val adWidth = (widthPixels / density).toInt()

        val defaultSize = AdSize.BANNER
        val clientHelper = Y2.e_2.b

        var adSize: AdSize

        val re = (activity.applicationContext ?: activity).resources
        val dm = re?.displayMetrics

        // Without resources or a configuration the preset size is used instead of a computed one.
        if (re == null || dm == null || re.configuration == null) {
            adSize = AdSize.INVALID
        } else {
            // Screen height in dp, used only to derive the 15% cap.
            val defaultAdHeight = (dm.heightPixels / dm.density).roundToInt()

            // Height is capped at 15% of the screen height (at most 90) and is at least 50.
            val maxHeight = min(90, Math.round(defaultAdHeight * 0.15f))
            // Each width band scales a standard banner shape, e.g. 360 dp wide gives 360 / 320 *
            // 50 = 56.25, rounded to 56.
            val widthCategoryBasedHeight = if (adWidth > 655) {
                (adWidth / 728.0f * 90).roundToInt()
            } else if (adWidth > 632) {
                81
            } else if (adWidth > 526) {
                (adWidth / 468.0f * 60).roundToInt()
            } else if (adWidth > 432) {
                68
            } else {
                (adWidth / 320.0f * 50).roundToInt()
            }

            // The band height is capped first, then raised to 50, so 50 wins when 15% of the
            // screen is less than 50. A 360 x 640 dp screen gives min(56, min(90, 96)) = 56.
            val h = min(widthCategoryBasedHeight, maxHeight)
            adSize = AdSize(adWidth, max(h, 50))
        }

        adSize.d = true
        return adSize

    }

    var requestConfig: AdRequest? = null
    fun configureTimeout(timeout: Int) {
        val builder = AdRequest.Builder()
        builder.setHttpTimeoutMillis(timeout)
        requestConfig = builder.build()
    }

    fun initializeAds(context: Context, isNetworkAvailable: Boolean) {

        // adsEnabled keeps the network state from this call; showInterstitial checks both it and
        // the current network.
        initTimeoutMs = 10000
        adsEnabled = isNetworkAvailable
        var initListener = InitWaiter()
        val mobileAds = F0_2.d()
        var startInitialization = false
        // The decision is made under lock a, but the startup work below runs outside it, under
        // lock e.
        synchronized(mobileAds.a) {
            // While initialization is running, the listener is only queued.
            if (mobileAds.c) {
                mobileAds.b_3.add(initListener)
            } else if (mobileAds.d) {
                // Already initialized: only the initialization status is read.
                synchronized(mobileAds.e) {
                    p3.y_2.k(
                        "MobileAds.initialize() must be called prior to getting initialization status.",
                        mobileAds.f != null
                    )
                    try {
                        F0_2.a(mobileAds.f.y1())
                    } catch (e: RemoteException) {
                        Y2.j.f("Unable to get Initialization status.")
                    }
                }
            } else {
                mobileAds.c = true
                mobileAds.b_3.add(initListener)
                startInitialization = true
            }
        }
        // Only the call that set c and queued its listener starts the work; later calls only queue
        // or read status.
        if (startInitialization) {
            synchronized(mobileAds.e) {
                try {
                    mobileAds.c(context)
                    mobileAds.f.L2(
                        E0_2(
                            0,
                            mobileAds
                        )
                    )
                    mobileAds.f.R(Fa())
                    mobileAds.g.javaClass
                    mobileAds.g.javaClass
                } catch (e: RemoteException) {

                    Y2.j.j("MobileAdsSettingManager initialization failed", e)
                }
                F7_2.a(context)
                when {
                    (g8.a.p() as Boolean) && (U2.r_2.d.c.a(F7_2.Ma) as Boolean) -> {
                        Y2.j.d("Initializing on bg thread")
                        Y2.b.a.execute(
                            D0_2(
                                mobileAds,
                                context,
                                0
                            )
                        )
                    }
                    (g8.b.p() as Boolean) && (U2.r_2.d.c.a(F7_2.Ma) as Boolean) -> {
                        Y2.b.b.execute(
                            D0_2(
                                mobileAds,
                                context,
                                1
                            )
                        )
                    }
                    else -> {
                        Y2.j.d("Initializing on calling thread")
                        mobileAds.b(context)
                    }
                }
            }

        }

        testDeviceIds.add("YOUR_TEST_DEVICE_ID")

        val requestConfiguration = P2.o_2(
            ArrayList<String>().apply {
                this.clear()
                testDeviceIds?.let { addAll(it) }
            }
        )

        val mobileAds2 = F0_2.d()
        val newTestDeviceConfig = requestConfiguration
        // The swap happens under lock e, the same lock held during startup, so it never
        // interleaves with it.
        synchronized(mobileAds2.e) {
            val oldTestDeviceConfig = mobileAds2.g
            mobileAds2.g = newTestDeviceConfig
            if (mobileAds2.f != null) {
                oldTestDeviceConfig.javaClass
            }
        }

        configureTimeout(10000)

    }
    fun isNetworkAvailable(context: Context): Boolean {

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // No active network counts as offline.
        return activeNetwork != null && activeNetwork.isConnected
    }

    fun showInterstitial(
        activity: Activity,
        interHolder: ChannelHolder,
        adListener: AdListener
    ) {
        // Set before any check, so it is true even when the request fails at once.
        adRequested = true
        if (!adsEnabled || !isNetworkAvailable(activity)){
            adShowing = false
            // On every failure path h is set when g is true, before onAdFailed is called.
            if (AppOpenManager.getInstance().isInitialized()) AppOpenManager.getInstance().isAppResumeEnabled = true
            adListener.onAdFailed("No internet")
            return
        }
        // The 8 s timeout is posted before branching, so it is pending in every path below.
        val timeoutHandler = Handler(Looper.getMainLooper())
        timeoutHandler.postDelayed(AdTimeoutRunnable(interHolder, activity, adListener, 3),8000L)

        // The LiveData is observed with the activity as lifecycle owner; the cast throws
        // ClassCastException unless the activity is a LifecycleOwner.
        if (interHolder.isLoading) {

            showLoadingDialog(activity)
            (interHolder.adLiveData as MutableLiveData<Any?>).observe(
                (activity as LifecycleOwner),
                InterstitialObserver(interHolder, activity, adListener, timeoutHandler)
            )

        } else if (interHolder.interstitialAd == null) {
            adShowing = false
            if (AppOpenManager.getInstance().isInitialized()){
                AppOpenManager.getInstance().isAppResumeEnabled = true
            }
            adListener.onAdFailed("inter null")
            // Failure is already reported here, so the pending timeout is dropped.
            timeoutHandler.removeCallbacksAndMessages(null)

        } else{

            showLoadingDialog(activity)
            val handler = Handler(Looper.getMainLooper())
            // The loading dialog is shown first and the ad follows 400 ms later.
            handler.postDelayed(DelayedShowTask(interHolder,activity,adListener,timeoutHandler,1),400L)

        }

    }

    fun showResumeAd(
        activity: Activity,
        adInstance: InterstitialAd?,
        listener: AdListener
    ) {
        val currentState = ProcessLifecycleOwner.get().lifecycle.currentState
        // States are ordered, so >= RESUMED accepts only the resumed state.
        if (currentState.compareTo(Lifecycle.State.RESUMED)>=0 && adInstance!=null){

            adShowing = true
            val adtimeout_handler = Handler(Looper.getMainLooper())
            val adtimeout_runnable = AdTimeoutRunnable(listener, adInstance, activity, 2)
            adtimeout_handler.postDelayed(adtimeout_runnable,400)
        }else{
            adShowing = false
            if (AppOpenManager.getInstance().isInitialized()) AppOpenManager.getInstance().isAppResumeEnabled = true
            // The loading dialog is closed before the failure callback so it is not left on
            // screen.
            dismissLoadingDialog()
            listener.onAdFailed("onResume")

        }
    }

}
