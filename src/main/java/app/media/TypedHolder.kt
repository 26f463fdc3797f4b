/*
 * Lets the user pick media on the phone and play it on the TV. startSession picks a random port
 * into count and starts an ImageFetchJob on Dispatchers.IO. getServerUrl joins the phone's Wi-Fi
 * address with that port, and the play methods hand the URL to one of MediaLauncher's shared
 * players. They do this only while RemoteConnection.current is open; otherwise they open
 * WifiActivity. Each play call first stops the other players, then resets the chosen one, then
 * rewrites the shared MediaPlayer.callbacks listeners. count must be set by startSession before
 * getServerUrl reads it.
 */
package app.media

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.text.format.Formatter
import android.util.Log
import app.imagefetch.ImageFetchJob
import app.media2.CastMediaResultListener
import app.media2.MediaLauncher
import app.media2.PlayDisconnectListener
import app.media2.PlayResultListener
import app.model.CategoryItem
import app.player.MediaPlayer
import app.remote.RemoteConnection
import app.remote.RemoteSocket
import app.player.LogListener
import com.zalretec.control.remote.tv.universal.R
import com.zalretec.control.remote.tv.universal.view.activities.WifiActivity
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import state.AppState

/**
 * Casts the phone's media (kind 19): serves the file from a local HTTP server on port count
 * (value holds the server) and offers its URL to the TV's player.
 */
class TypedHolder {
    @JvmField
    val kind: Int
    /**
     * Stays 0 until startSession runs. Each call replaces it, so the URL built right after a call
     * uses the newest port.
     */
    @JvmField
    var count = 0

    @JvmField
    var value: Any? = null

    constructor(kind: Int,isSystem:Boolean,isIgnored:Boolean) {
        this.kind = kind
    }

    /**
     * The port is drawn from 1000..10998 and stored in count before the server starts.
     * The server starts on Dispatchers.IO, so this returns before it completes.
     */
    fun startSession(activity: Activity, path: String, filename: String){
        // nextInt(9999) returns 0..9998, so a draw of 0 gives port 1000 and a draw of 9998 gives
        // 10998.
        count=Random().nextInt(9999)+1000
        // This scope is new and not tied to the activity's lifecycle, so the job keeps running
        // after the activity finishes.
        CoroutineScope(Dispatchers.IO).launch{
            ImageFetchJob(this@TypedHolder, activity, path, filename).load()
        }
    }

    /**
     * Plays one entry of a playlist and shows a cancelable loading dialog while it starts.
     * CastMediaResultListener receives the whole playlist and the position, with flag 1 for video
     * and 0 for everything else.
     */
    fun playPlaylistItem(
        activity: Activity,
        playlist: ArrayList<CategoryItem>,
        position: Int,
    ) {
        // Positions outside the list (-1 when the item is not in it) play nothing.
        if ((position< playlist.size)&&(position>=0)) {
            val item = playlist[position]
            val remotePath = item.uri.toString()
            startSession(
                activity=activity,
                path=remotePath,
                filename=item.mimeType
            )
            val serverUrl = getServerUrl(activity, count)
            // A null RemoteConnection.current counts as not being in state 3 and opens WifiActivity instead.
            if (RemoteConnection.current?.hasState(RemoteSocket.OPEN) ?: false) {
                val mimeType = item.mimeType
                val title = item.title
                // Only the "video/" prefix is tested here. Every other type, "image/jpeg"
                // included, falls to the audio branch, unlike in playMedia.
                if (mimeType.startsWith("video/") ) {
                    val mediaLauncher = MediaLauncher.get(activity)
                    if (MediaLauncher.videoPlayer != null && mediaLauncher.service != null) {
                        Log.v("MediaLauncherSingleton", "Playing Content: $serverUrl")
                        // The new dialog replaces whatever MediaLauncher.progressDialog held
                        // before, and the next lines reach it through that shared field.
                        val progress = ProgressDialog(activity, R.style.AppCompatAlertDialogStyle)
                        MediaLauncher.progressDialog = progress
                        progress.setMessage("Loading...")
                        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height. The
                        // !! throws if the dialog has no window.
                        MediaLauncher.progressDialog.window!!.setLayout(-2, -2)
                        MediaLauncher.progressDialog.setCancelable(true)
                        MediaLauncher.progressDialog.show()
                        // The other players are stopped and this one is reset, so content from an
                        // earlier cast does not keep playing alongside the new one.
                        MediaLauncher.photoPlayer.stop()
                        MediaLauncher.audioPlayer.stop()
                        MediaLauncher.videoPlayer.reset()
                        MediaLauncher.videoPlayer.playContent(Uri.parse(serverUrl), title, Uri.parse("Cast to TV"),
                            CastMediaResultListener(mediaLauncher, activity, playlist, position, mimeType, 1))
                        // The listeners on MediaPlayer.callbacks are shared, so each play call
                        // overwrites the previous set.
                        MediaPlayer.callbacks.connectListener = LogListener(20)
                        MediaPlayer.callbacks.disconnectListener = PlayDisconnectListener(mediaLauncher, 0)
                        MediaPlayer.callbacks.errorListener = LogListener(19)
                        return
                    }
                    // When the player or the current service is missing, only the service is
                    // restored from AppState.device. The item is not played in this call.
                    Log.v("MediaLauncherSingleton", "playContent(): un-initialized mVideoPlayer.")
                    val service = AppState.device
                    if (service != null) {
                        mediaLauncher.setService(service)
                    }
                }else {
                    // Audio branch: the same steps as the video branch, but it stops the photo and
                    // video players, uses audioPlayer and passes Uri.parse("unknown").
                    val mediaLauncher = MediaLauncher.get(activity)
                    if (MediaLauncher.audioPlayer != null && mediaLauncher.service != null) {
                        Log.v("MediaLauncherSingleton", "Playing Content: $serverUrl")
                        val progress = ProgressDialog(activity, R.style.AppCompatAlertDialogStyle)
                        MediaLauncher.progressDialog = progress
                        progress.setMessage("Loading...")
                        MediaLauncher.progressDialog.window!!.setLayout(-2, -2)
                        MediaLauncher.progressDialog.setCancelable(true)
                        MediaLauncher.progressDialog.show()
                        MediaLauncher.photoPlayer.stop()
                        MediaLauncher.videoPlayer.stop()
                        MediaLauncher.audioPlayer.reset()
                        MediaLauncher.audioPlayer.playContent(Uri.parse(serverUrl), title, Uri.parse("unknown"),
                            CastMediaResultListener(mediaLauncher, activity, playlist, position, mimeType, 0))
                        MediaPlayer.callbacks.connectListener = LogListener(20)
                        MediaPlayer.callbacks.disconnectListener = PlayDisconnectListener(mediaLauncher, 0)
                        MediaPlayer.callbacks.errorListener = LogListener(19)
                        return
                    }
                    // As in the video branch, only the service is restored from AppState.device,
                    // and the item is not played in this call.
                    Log.v("MediaLauncherSingleton", "playContent(): un-initialized mAudioPlayer.")
                    val service = AppState.device
                    if (service != null) {
                        mediaLauncher.setService(service)
                    }
                }
            } else {
                // startSession has already run by this point, so the fetch job is launched even
                // when this branch only opens WifiActivity.
                activity.startActivity(Intent(activity, WifiActivity::class.java))
            }
        }
    }

    /**
     * Plays one item without a loading dialog, and splits it three ways: video, image, or anything
     * else as audio. PlayResultListener gets code 2 for video, 3 for image and 0 for audio.
     * PlayDisconnectListener gets 1 for video and image, and 0 for audio.
     */
    fun playMedia(
        activity: Activity,
        item: CategoryItem,
    ) {
        val remotePath = item.uri.toString()
        startSession(
            activity,
            remotePath,
            item.mimeType
        )
        val serverUrl = getServerUrl(activity, count)
        // The elvis default of false treats a missing connection like a closed one, which sends
        // the user to WifiActivity.
        if (RemoteConnection.current?.hasState(RemoteSocket.OPEN) ?: false) {
            val mimeType = item.mimeType
            val title = item.title
            if (mimeType.startsWith("video/") ) {
                val mediaLauncher = MediaLauncher.get(activity)
                if (MediaLauncher.videoPlayer != null && mediaLauncher.service != null) {
                    Log.v("MediaLauncherSingleton", "Playing Content: $serverUrl")
                    MediaLauncher.photoPlayer.stop()
                    MediaLauncher.audioPlayer.stop()
                    MediaLauncher.videoPlayer.reset()
                    MediaLauncher.videoPlayer.playContent(Uri.parse(serverUrl), title, Uri.parse("Cast to TV"),
                        PlayResultListener(mediaLauncher, 2))
                    MediaPlayer.callbacks.connectListener = LogListener(20)
                    MediaPlayer.callbacks.disconnectListener = PlayDisconnectListener(mediaLauncher, 1)
                    MediaPlayer.callbacks.errorListener = LogListener(19)
                    return
                }
                Log.v("MediaLauncherSingleton", "playContent(): un-initialized mVideoPlayer.")
                val service = AppState.device
                if (service != null) {
                    mediaLauncher.setService(service)
                }
            }
            else if (mimeType.startsWith("image/") ) {
                val mediaLauncher = MediaLauncher.get(activity)
                // Copying the player into a local makes the null check apply to the value that is
                // actually reset.
                val photoPlayer = MediaLauncher.photoPlayer
                if (photoPlayer != null && mediaLauncher.service != null) {
                    photoPlayer.reset()
                    MediaLauncher.photoPlayer.playContent(Uri.parse(serverUrl), title, PlayResultListener(mediaLauncher, 3))
                    MediaPlayer.callbacks.connectListener = LogListener(20)
                    MediaPlayer.callbacks.disconnectListener = PlayDisconnectListener(mediaLauncher, 1)
                    MediaPlayer.callbacks.errorListener = LogListener(19)
                    return
                }
                Log.v("MediaLauncherSingleton", "playContent(): un-initialized mPhotoPlayer.")
                val service = AppState.device
                if (service != null) {
                    mediaLauncher.setService(service)
                }
            }else {
                // Any type that is neither "video/" nor "image/" is sent to the audio player.
                val mediaLauncher = MediaLauncher.get(activity)
                if (MediaLauncher.audioPlayer != null && mediaLauncher.service != null) {
                    Log.v("MediaLauncherSingleton", "Playing Content: $serverUrl")
                    MediaLauncher.photoPlayer.stop()
                    MediaLauncher.videoPlayer.stop()
                    MediaLauncher.audioPlayer.reset()
                    MediaLauncher.audioPlayer.playContent(Uri.parse(serverUrl), title, Uri.parse("unknown"),
                        PlayResultListener(mediaLauncher, 0))
                    MediaPlayer.callbacks.connectListener = LogListener(20)
                    MediaPlayer.callbacks.disconnectListener = PlayDisconnectListener(mediaLauncher, 0)
                    MediaPlayer.callbacks.errorListener = LogListener(19)
                    return
                }
                // Without an audio player or a current service, the branch only restores the
                // service from AppState.device if one is present.
                Log.v("MediaLauncherSingleton", "playContent(): un-initialized mAudioPlayer.")
                val service = AppState.device
                if (service != null) {
                    mediaLauncher.setService(service)
                }
            }
        } else {
            // Reached whenever RemoteConnection.current is null or not in the OPEN state.
            activity.startActivity(Intent(activity, WifiActivity::class.java))
        }
    }

    companion object {

        @JvmField
        var instance : TypedHolder? = null
        @JvmStatic
        fun getServerUrl(activity: Activity, port: Int): String {
            // "wifi" is the value of Context.WIFI_SERVICE. The cast inside with throws
            // ClassCastException if the returned service is not a WifiManager.
            val wifi = with(activity.applicationContext.getSystemService("wifi") ){
            this as WifiManager
            }
            val info = wifi.connectionInfo
            val serverUrl = "http://${Formatter.formatIpAddress(info.ipAddress)}:$port"
            return serverUrl
        }
    }
}
