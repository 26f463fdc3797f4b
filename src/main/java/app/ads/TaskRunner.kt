/*
 * This Runnable defers one of four actions, chosen by kind, to whatever thread or handler runs it,
 * and reads the arguments from five untyped fields. Kind 0 attaches an AppOpenAdCallback to an ad
 * and shows it through AdHelper. Kinds 1 and 2 forward their fields to static methods. Any other
 * kind downloads a JSON document, keeps the string for one key id, and signals a Condition so a
 * thread waiting on the lock can read the result from the shared Ref.
 */
package app.ads

import android.app.Activity
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.applovin.impl.D_2
import com.applovin.impl.a1_2
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.a_2
import com.applovin.impl.mediation.g
import com.applovin.impl.w2
import app.tasks.AdHolder
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import listener.AdListener
import org.json.JSONObject
import security.PublicKeyUtil

// Runs one of several deferred actions chosen by [kind]; the other fields hold its arguments.
class TaskRunner(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : Runnable {
    /**
     * The kind 2 constructor stores the activity in the second slot and the ad in the third, which
     * is the order run reads them back in, not the parameter order.
     */
    constructor(
        service: MediationServiceImpl?,
        ad: w2?,
        parameters: g?,
        activity: Activity?,
        listener: a_2.a_3?
    ) : this(service, activity, ad, parameters, listener, 2)

    override fun run() {
        when (kind) {
            0 -> {
                val activity = second as Activity
                val holder = fourth as AdHolder
                val handler = fifth as Handler
                Log.d("===DelayLoad", "delay")
                val callback = third as AdListener
                val ad = first as Z2.a_2

                // The callback is set before showing, so a dismiss or show failure reaches the
                // AdListener and resets AdHelper's flags.
                ad.b(AppOpenAdCallback(holder, activity, callback, handler, ad))
                AdHelper.showResumeAd(activity, ad, callback)
            }

            1 -> {
                a1_2.i(
                    first as a1_2?,
                    second as View?,
                    third as FrameLayout?,
                    fourth as ViewTreeObserver?,
                    fifth as D_2?
                )
            }

            2 -> {
                MediationServiceImpl.c(
                    first as MediationServiceImpl?,
                    third as w2?,
                    fourth as g?,
                    second as Activity?,
                    fifth as a_2.a_3?
                )
            }

            else -> {
                // Reads the key document, stores the entry for the key id, then wakes the waiting thread.
                val url = first as URL
                @Suppress("UNCHECKED_CAST")
                val keyRef = second as Ref.ObjectRef<String?>
                val kid = third as String
                val lock = fourth as ReentrantLock
                val cond = fifth as Condition

                val httpConn = url.openConnection() as HttpURLConnection
                try {
                    try {
                        val reader = BufferedReader(
                            InputStreamReader(
                                httpConn.inputStream,
                                Charsets.UTF_8
                            )
                        )
                        // The whole response body is read as UTF-8 and parsed as a single JSON
                        // object.
                        val text = reader.readText()
                        httpConn.inputStream.close()
                        // optString returns an empty string when kid is missing, so any parsed
                        // document overwrites keyRef. A failed read or parse leaves its previous
                        // value.
                        keyRef.element = JSONObject(text).optString(kid)
                    } catch (e: java.lang.Exception) {
                        Log.d(
                            PublicKeyUtil::class.java.name,
                            e.message ?: "Error getting public key"
                        )
                    }
                } finally {
                    // The signal sits in finally, so a failed download or parse still wakes the
                    // waiting thread, which must then check keyRef itself.
                    httpConn.disconnect()
                    // Condition.signal requires holding the lock the Condition belongs to;
                    // otherwise it throws IllegalMonitorStateException.
                    lock.lock()
                    try {
                        cond.signal()
                    } finally {
                        lock.unlock()
                    }
                }
            }
        }
    }
}
