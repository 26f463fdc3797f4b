/*
 * Copies the content behind url into a local file on the IO dispatcher, serves that file through a
 * LocalFileServer numbered by holder.count with the given MIME type, and keeps the server in
 * holder.value. An IOException while starting the server shows SocketBusyToast on the main thread
 * instead.
 */
package app.imagefetch

import android.app.Activity
import android.net.Uri
import app.media.TypedHolder
import app.media3.UriToFileCopier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class ImageFetchJob(val holder: TypedHolder, val activity: Activity, val url: String, val mimeType: String) {
    suspend fun load() {
        val path = withContext(Dispatchers.IO) { UriToFileCopier(Uri.parse(url), activity).copy() }
        val server = LocalFileServer(holder.count)
        server.path = path
        server.mimeType = mimeType
        holder.value = server
        try {
            (holder.value as LocalFileServer?)?.startServer()
        } catch (e: IOException) {
            // Report the failure on the main thread
            try {
                withContext(Dispatchers.Main) { SocketBusyToast(activity, null).invoke(this, null) }
            } catch (ignored: Exception) {
            }
        }
    }
}
