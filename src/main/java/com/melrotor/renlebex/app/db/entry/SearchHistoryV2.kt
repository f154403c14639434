/*
 * Room entity for one saved search, holding its word, search type, jump target, time and owning
 * user.
 */
package com.melrotor.renlebex.app.db.entry

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "SearchHistoryV2")
data class SearchHistoryV2(
    var searchWord: String,
    var searchType: Int = 0,
    var jumpUrl: String? = null,
    var jumpType: Int = 0,
    var queryTime: Long = 0,
    var type: Int = 0,
    var userId: Long = 0,
    var searchId: Long = 0,
    var lid: String? = null
) : Serializable {
    /**
     * Declared in the class body, so id is left out of equals, hashCode and copy. A value of 0
     * lets Room generate the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
