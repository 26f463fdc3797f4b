package app.media3

import android.app.Application
import app.model.CategoryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ItemCollector {

    /**
     * Each collector fills a fresh list on the IO dispatcher and returns it only after the query
     * has finished.
     */
    suspend fun collectAudio(
        application: Application,
        added_date: String,
    ): ArrayList<CategoryItem> {
        val mediaPicList: ArrayList<CategoryItem> = ArrayList()
        // The query adds into mediaPicList itself; nothing is returned from the block.
        withContext(Dispatchers.IO) {
            AudioMediaQuery(application, added_date, mediaPicList, null).invoke(this, null)
        }
        return mediaPicList
    }

    suspend fun collectImages(application: Application, string: String): ArrayList<CategoryItem> {
        val list: ArrayList<CategoryItem> = ArrayList()
        // The string argument is passed through to the query unchanged.
        withContext(Dispatchers.IO) {
            ImageMediaQuery(application, string, list, null).invoke(this, null)
        }
        return list
    }

    suspend fun collectVideos(application: Application, list_type: String?): ArrayList<CategoryItem> {
        val list: ArrayList<CategoryItem> = ArrayList()
        withContext(Dispatchers.IO) {
            VideoMediaQuery(application, list_type, list, null).invoke(this, null)
        }
        return list
    }
}
