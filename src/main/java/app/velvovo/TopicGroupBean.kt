/*
 * Groups topic tags under one name for a multi-type list; every group reports item type 0.
 */
package app.velvovo

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class TopicGroupBean(
        var encId: String? = "",
        var name: String? = "",
        var list: List<TopicTagBean>? = null,
        var classifyId: Long = 0,
) : Serializable, MultiItemEntity {
    override fun getItemType(): Int {
        return 0
    }
}
