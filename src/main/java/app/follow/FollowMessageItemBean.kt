/*
 * Holds one follow-message row. Every field has a default, so a row can be built with no
 * arguments, and MultiItemEntity lets it go into a multi-type list adapter.
 */
package app.follow

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class FollowMessageItemBean(
        var messageId: Long = 0,
        var userId: Long = 0,
        var followUserId: Long = 0,
        var status: Int = 0,
        var followUserName: String? = null,
        var followAvatar: String? = null,
        var hasFollow: Int = 0,
        var createTimeStr: String? = null,
        var followDesc: String? = null,
        var auth: Int = 0,
) : Serializable, MultiItemEntity {
    override fun getItemType(): Int {
        // Every item reports item type 0, so the adapter sees all rows as one item type.
        return 0
    }
}
