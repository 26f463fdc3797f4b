/*
 * Waits two seconds, then switches to the main dispatcher so openLanguageScreen runs on the UI
 * thread.
 */
package app.handlers

import com.zalretec.control.remote.tv.universal.view.activities.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SplashDelayTask(private val activity: SplashActivity) {

    suspend fun run() {
        delay(2000)
        withContext(Dispatchers.Main) {
            activity.openLanguageScreen()
        }
    }
}
