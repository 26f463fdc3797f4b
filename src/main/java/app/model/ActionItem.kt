/*
 * All four constructor properties and table are mutable. type defaults to 8, the same value
 * RenameSaveListener writes when it saves a new name.
 */
package app.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A saved (recent) TV, kept by Realm under its id. [table] stays null for the recent list, which
 * TvDevicesFragment queries by that field. Realm needs an open class and a no-argument
 * constructor, hence the defaults.
 */
open class ActionItem(
    @field:PrimaryKey var id: String? = null,
    var type: Int = 8,
    var ip: String? = null,
    var name: String? = null
) : RealmObject() {
    var table: String? = null
}
