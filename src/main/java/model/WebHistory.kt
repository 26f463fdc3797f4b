/*
 * This abstract Realm model represents one page visit and compares and hashes by url, title,
 * domain and visit time in final methods.
 */
package model

import io.realm.RealmObject

abstract class WebHistory : RealmObject() {
    abstract val url: String
    abstract val title: String
    abstract val domain: String
    abstract val visitedAt: Long

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only instances of the exact same runtime class can be equal.
        if (other?.javaClass != javaClass) return false

        other as WebHistory

        if (url != other.url) return false
        if (title != other.title) return false
        if (domain != other.domain) return false
        if (visitedAt != other.visitedAt) return false

        return true
    }

    final override fun hashCode(): Int {
        // The hash folds the same four fields equals compares, using multiplier 31, so equal
        // entries hash equally. Two visits to one url at different times are distinct.
        var result = url.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + domain.hashCode()
        result = 31 * result + visitedAt.hashCode()
        return result
    }
}
