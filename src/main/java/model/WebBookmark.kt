/*
 * This abstract Realm model represents a bookmark whose equality and hash depend only on url and
 * title. Both methods are final, so subclasses cannot change them.
 */
package model

import io.realm.RealmObject

abstract class WebBookmark : RealmObject() {
    abstract val url: String
    abstract val title: String

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class comparison means instances of different subclasses are never equal, even
        // with the same url and title.
        if (other?.javaClass != javaClass) return false

        other as WebBookmark

        if (url != other.url) return false
        if (title != other.title) return false

        return true
    }

    final override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }
}
