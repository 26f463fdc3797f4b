/*
 * A Runnable that starts the search screen's result update as a coroutine on that screen's
 * lifecycle scope.
 */
package handlers

import androidx.lifecycle.lifecycleScope
import app.handlers.SearchDeviceUpdater
import com.zalretec.control.remote.tv.universal.view.activities.SearchDeviceActivity
import kotlinx.coroutines.launch

/**
 * Posted when a TV search starts: shows the search's result pane (found, not found or no Wi-Fi).
 */
class SearchResultTask(private val activity: SearchDeviceActivity, private val kind: Int) : Runnable {
    override fun run() {
        // Because it runs on the lifecycle scope, the update is cancelled if the screen is
        // destroyed first.
        activity.lifecycleScope.launch { SearchDeviceUpdater(activity).run() }
    }
}
