/*
 * Two suspend blocks, launched on a connect screen's coroutine scope, that update that screen's
 * flags as the TV socket opens and closes.
 */
package handlers

import com.zalretec.control.remote.tv.universal.view.activities.ConnectDeviceActivity
import kotlinx.coroutines.CoroutineScope
import state.AppState

/**
 * Launch block run on the screen's scope when the TV's socket opens: the connect button then
 * goes on to the main screen.
 */
class ConnectionStatusJob(private val activity: ConnectDeviceActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.connectionActive = true
        // hasConnected stays true after a close, because the closed job clears only
        // connectionActive.
        activity.hasConnected = true
        // The recent list marks the connected TV by this id.
        AppState.device?.let { AppState.currentId = it.id }
    }
}

/**
 * Launch block run when the TV's socket closes: the connect button then reports a failure.
 */
class ConnectionClosedJob(private val activity: ConnectDeviceActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // currentId and hasConnected are left as they are, so the last connected TV stays marked.
        activity.connectionActive = false
    }
}
