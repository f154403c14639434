/*
 * Serializable record of one past search, with its query time, type, user and jump target.
 */
package app.search

import java.io.Serializable

data class SearchHistoryV2(
    var searchWord: String,
    var searchType: Int = 0,
    var jumpUrl: String? = null,
    var jumpType: Int = 0,
    var queryTime: Long = 0L,
    var type: Int = 0,
    var userId: Long = 0L,
    var searchId: Long = 0L,
    var lid: String? = null
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var id: Long = 0L
}
