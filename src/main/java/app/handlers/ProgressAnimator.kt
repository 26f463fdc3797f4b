/*
 * Raises the activity's progress by 20 every 300 ms for at most five rounds, posting a code-0
 * runnable after each step and a code-1 runnable once progress reaches 100.
 */
package app.handlers

import com.zalretec.control.remote.tv.universal.view.activities.ProgressRunningActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ProgressAnimator(private val activity: ProgressRunningActivity) : suspend (CoroutineScope) -> Unit {

    /** Runs as a launch block. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        var round = 1
        while (round < 6) {
            delay(300)
            activity.progress += 20
            activity.runOnUiThread(ProgressRunningRunnable(activity, 0))

            // This is an exact match: only a start of 0 reaches 100, on round five.
            if (activity.progress == 100) {
                activity.runOnUiThread(ProgressRunningRunnable(activity, 1))
                break
            }
            round++
        }
    }
}
