/*
 * This class holds five untyped arguments and serves two unrelated callers, reading them with
 * different casts in each entry point. As a d3.b, it inflates a native-ad layout, binds the ad,
 * swaps it into a container while stopping the shimmer, and attaches a PaidEventCallback. As a
 * Task Continuation, it turns an installation-ID task and a token task into a fetch. If either
 * task failed, it returns a failed Task; otherwise it fetches and either returns the response or
 * stores its data first. Constructor argument order must match the entry point the caller uses.
 */
package app.ads

import android.app.Activity
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import callbacks.PaidEventCallback
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.Db
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.Serializable
import java.util.Date
import java.util.HashMap
import kotlin.jvm.internal.Ref
import views.ViewUtils
import app.webview.compat.WebViewAdapter

class NativeAdContinuation(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val extra: Serializable?
) : d3.b, Continuation<Any?, Any?> {
    override fun d(nativeAd: Db) {
        val adapter = first as WebViewAdapter
        val activity: Activity = second as AppCompatActivity
        val layoutShimmer = third as ShimmerFrameLayout
        val adContainer = fourth as FrameLayout
        val ref = extra as Ref.ObjectRef<*>?

        val adView = activity.layoutInflater.inflate(com.zalretec.control.remote.tv.universal.R.layout.ad_native_layout, null) as NativeAdView
        // The 1 is passed as the size argument of ViewUtils.bindNativeAd, the same parameter
        // NativeAdObserver fills from its size field.
        ViewUtils.bindNativeAd(nativeAd, adView, 1)

        layoutShimmer.stopShimmer()
        // Old views are removed so the container holds only this ad view. A failure in addView is
        // ignored, but the shimmer has already been stopped.
        adContainer.removeAllViews()
        try {
            adContainer.addView(adView)
        } catch (e: java.lang.Exception) {
        }

        // Tag 14 is passed to PaidEventCallback together with the adapter and the optional Ref.
        nativeAd.h(PaidEventCallback(adapter, 14, ref))
    }

    override fun then(task: Task<Any?>): Any? {
        val date = fourth as Date?
        val customAttributes = extra as HashMap<*, *>?
        val fetchHandler = first as o5.e_2
        val installationIdTask = second as Task<*>

        // The installation-ID task is checked before the token task, so when both failed only the
        // ID failure is reported.
        return if (!installationIdTask.isSuccessful) {
            Tasks.forException<Any?>(
                n5.e_2(
                    "Firebase Installations failed to get installation ID for fetch.",
                    installationIdTask.getException()
                )
            )
        } else {
            val tokenTask = third as Task<*>
            if (!tokenTask.isSuccessful) {
                Tasks.forException<Any?>(
                    n5.e_2(
                        "Firebase Installations failed to get installation auth token for fetch.",
                        tokenTask.getException()
                    )
                )
            } else {
                val installationId = installationIdTask.getResult() as String?
                val authToken = (tokenTask.getResult() as e5.a_2).a
                try {
                    val response = fetchHandler.a(installationId, authToken, date, customAttributes)
                    // A nonzero response.a is returned right away. Only when it is 0 is response.b
                    // passed to fetchHandler.e.d, and that task continues on fetchHandler.c with
                    // k5.x_2 built from 10 and the response.
                    if (response.a != 0) {
                        Tasks.forResult(response)
                    } else {
                        val storeTask = fetchHandler.e.d(response.b)
                        storeTask.onSuccessTask(fetchHandler.c, k5.x_2(10, response))
                    }
                } catch (exception: n5.f_2) {
                    Tasks.forException<Any?>(exception)
                }
            }
        }
    }
}
