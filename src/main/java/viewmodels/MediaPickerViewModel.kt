/*
 * Keeps the picker's media list in LiveData that survives configuration changes. Three suspend
 * launch blocks each collect one kind of media through ItemCollector and publish it. Each wraps
 * its list in a different ListResult subtype, which tells the observer what was loaded. Only the
 * last value set is held, so a later load replaces an earlier one.
 */
package viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.media3.ItemCollector
import app.model.CategoryItem
import app.picker.CategoriesLoaded
import app.picker.ImagesLoaded
import app.picker.ListResult
import app.picker.ThumbnailsLoaded
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the media list of the picker screen. The loaders below read MediaStore and post their
 * result here.
 */
class MediaPickerViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val mediaItems = MutableLiveData<ListResult>()
}

/** Launch block that loads the phone's photos. */
class MediaPickerImagesLoader(private val viewModel: MediaPickerViewModel) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val items = ItemCollector.collectImages(viewModel.getApplication(), "")
        // Assigning value calls setValue, which throws off the main thread, so these blocks must
        // be launched on a main-thread dispatcher. The cast does not check the list's elements.
        viewModel.mediaItems.value = ImagesLoaded(items as List<CategoryItem>)
    }
}

/** Launch block that loads the phone's videos. */
class MediaPickerVideosLoader(private val viewModel: MediaPickerViewModel) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val items = ItemCollector.collectVideos(viewModel.getApplication(), null)
        // Videos are wrapped as ThumbnailsLoaded rather than ImagesLoaded, so the observer can
        // tell the two lists apart.
        viewModel.mediaItems.value = ThumbnailsLoaded(items as List<CategoryItem>)
    }
}

/** Launch block that loads the phone's music. */
class MediaPickerAudioLoader(private val viewModel: MediaPickerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val items = ItemCollector.collectAudio(viewModel.getApplication(), "")
        // The audio list is published without a cast.
        viewModel.mediaItems.value = CategoriesLoaded(items)
    }
}
