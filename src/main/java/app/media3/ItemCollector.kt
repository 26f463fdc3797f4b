package app.media3

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
object ItemCollector {

    /**
     * Each collector fills a fresh list on the IO dispatcher and returns it only after the query
     * has finished.
     */
    suspend fun collectList(
        application: Application,
        added_date: String,
    ): ArrayList<MediaPicItem> {
        val mediaPicList: ArrayList<MediaPicItem> = ArrayList()
        // The query adds into mediaPicList itself; nothing is returned from the block.
        withContext(Dispatchers.IO) {
            AudioMediaQuery(application, added_date, mediaPicList).query()
        }
        return mediaPicList
    }

    suspend fun collectFilteredList(application: Application, string: String): ArrayList<Any?> {
        val list: ArrayList<Any?> = ArrayList()
        // The string argument is passed through to the query unchanged.
        withContext(Dispatchers.IO) {
            ImageMediaQuery(application, string, list).query()
        }
        return list
    }

    suspend fun collectOtherList(application: Application, list_type: String?): ArrayList<Any?> {
        val list: ArrayList<Any?> = ArrayList()
        withContext(Dispatchers.IO) {
            VideoMediaQuery(application, list_type, list).query()
        }
        return list
    }
}
