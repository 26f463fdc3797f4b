/*
 * Because the hierarchy is sealed, a when over a ListResult can be exhaustive without an else;
 * each subclass carries only its item list.
 */
package app.picker

import app.model.CategoryItem

/**
 * What a media-picker loader found; the kind of result picks the adapter that shows it.
 */
sealed class ListResult {
    abstract val items: List<CategoryItem>
}

/** Music, shown in rows by the audio adapter. */
class CategoriesLoaded(override val items: List<CategoryItem>) : ListResult()

/** Videos, shown as thumbnails. */
class ThumbnailsLoaded(override val items: List<CategoryItem>) : ListResult()

/** Photos, shown as thumbnails. */
class ImagesLoaded(override val items: List<CategoryItem>) : ListResult()
