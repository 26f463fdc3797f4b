/*
 * Collects audio, image or video entries by running the matching query on the IO dispatcher and
 * returning the list it filled. Each call makes a fresh list, so calls share no results.
 */
package app.media3

import android.app.Application
import app.model.CategoryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ItemCollector {

    suspend fun collectAudio(
        application: Application,
        selection: String,
    ): ArrayList<CategoryItem> {
        val audioList: ArrayList<CategoryItem> = ArrayList()
        // The query adds into audioList itself; nothing is returned from the block.
        withContext(Dispatchers.IO) {
            AudioMediaQuery(application, selection, audioList, null).invoke(this, null)
        }
        // This is returned only after withContext completes, so the query has finished; it is
        // empty if nothing matched.
        return audioList
    }

    suspend fun collectImages(application: Application, selection: String): ArrayList<CategoryItem> {
        val list: ArrayList<CategoryItem> = ArrayList()
        // The selection argument is passed through to the query unchanged.
        withContext(Dispatchers.IO) {
            ImageMediaQuery(application, selection, list, null).invoke(this, null)
        }
        return list
    }

    /**
     * Unlike the audio and image variants, selection may be null here and is passed on unchanged.
     */
    suspend fun collectVideos(application: Application, selection: String?): ArrayList<CategoryItem> {
        val list: ArrayList<CategoryItem> = ArrayList()
        withContext(Dispatchers.IO) {
            VideoMediaQuery(application, selection, list, null).invoke(this, null)
        }
        return list
    }
}
