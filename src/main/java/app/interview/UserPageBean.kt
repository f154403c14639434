/*
 * Describes one entry on a user page list, with a red dot and a big divider line as optional
 * flags.
 */
package app.interview

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class UserPageBean(
    var name: String?,
    var desc: String?,
    var icon: String?,
    var url: String?,
    var hasRedDot: Boolean = false,//是否有红点
    var hasBigLine: Boolean = false,//是否大分割线
) : MultiItemEntity, Serializable {

    /**
     * Every instance reports type 0, so all entries share one view type.
     */
    override fun getItemType(): Int = 0
}
