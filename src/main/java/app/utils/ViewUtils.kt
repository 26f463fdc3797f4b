/*
 * Kotlin object whose @JvmStatic members Java can call as static methods, plus extension functions
 * that delegate to it.
 */
package app.utils

import android.os.Build
import android.view.View
import app.model.ActionItem
import app.task.EventDispatcher
import io.realm.Realm

/**
 * View visibility helpers, and saving a TV in the recent list.
 */
object ViewUtils {

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        // GONE also frees the view's layout space, unlike INVISIBLE below, which keeps it.
        view.visibility = View.GONE
    }

    @JvmStatic
    fun invisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // false means GONE, not INVISIBLE, so the hidden view takes no space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Stores the TV, or replaces the stored one with the same id.
     */
    @JvmStatic
    fun saveRecent(item: ActionItem) {
        // The dispatcher runs as a Realm transaction on the default Realm, so its writes commit
        // together or not at all.
        Realm.getDefaultInstance().executeTransaction(EventDispatcher(0, item))
    }

    /**
     * MediaStore has the is_favorite column from API 30 on.
     */
    @JvmStatic
    fun supportsFavorites(): Boolean = Build.VERSION.SDK_INT >= 30
}

/** The same helpers in extension form, for Kotlin callers. */
fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.invisible() = ViewUtils.invisible(this)
