/*
 * Copies a Uri's content into a temporary picture file and returns that file's path, or null if
 * anything fails.
 */
package app.media3

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.io.InputStream

class UriToFileCopier(private val uri: Uri, private val context: Context) {

    @Suppress("NAME_SHADOWING")
    suspend fun copy(): String? {
        // A Uri without an authority gives null at once, with no stream opened.
        return uri.authority?.let {
            var inputStream: InputStream? = null
            try {
                inputStream = context.contentResolver.openInputStream(uri)

                withContext(Dispatchers.IO) {
                    TempPictureWriter(inputStream, context, null).invoke(this, null) as java.io.File?
                }?.path
            } catch (ex: Exception) {
                ex.printStackTrace()
                return null
            } finally {
                // The stream is closed whether the copy succeeded or not; a failing close is only
                // printed.
                inputStream?.let {
                    try {
                        it.close()
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

}
