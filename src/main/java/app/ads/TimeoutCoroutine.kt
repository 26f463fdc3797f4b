/*
 * This suspending block waits 20 seconds. If the splash holder is still ready with navigation
 * pending, it marks the holder timed out, dismisses its dialog, fires the ad's dismiss callback by
 * hand, and reports onTimeout.
 */
package app.ads

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// The splash launches it as its coroutine block.
class TimeoutCoroutine(
    private val holder: SplashAdHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(20000L)

        // If navigation already happened or the holder is no longer ready, the timeout does
        // nothing.
        if (holder.ready && holder.navigatePending) {
            holder.navigatePending = false

            // The flags are updated before any callback runs, so code triggered below already sees
            // timedOut set and ready cleared.
            holder.timedOut = true
            holder.ready = false

            try {
                if (!holder.activity.isFinishing &&
                    (holder.dialog?.isShowing == true)) {
                    holder.dialog?.dismiss()
                }
                holder.ad?.fullScreenContentCallback?.onAdDismissedFullScreenContent()
            } catch (_: Exception) {}

            holder.callback.onTimeout("Time out")
            Log.d("====Timeout", "TimeOut")
        }
    }
}
