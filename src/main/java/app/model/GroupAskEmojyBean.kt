/*
 * Holds an icon with a count and a flag, usable both as a single-type adapter entity and as a
 * TagBean.
 */
package app.model

import app.tag.TagBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class GroupAskEmojyBean(
    var count: Int = 0,
    var icon: String? = "",
    var hasPros: Boolean
) : Serializable, MultiItemEntity, TagBean {
    /**
     * The label is the count as text, e.g. count 12 gives "12".
     */
    override val tagName: String get() {
        return count.toString()
    }

    /**
     * Always 0, so every instance shares one item type.
     */
    override fun getItemType(): Int {
        return 0
    }
}
