/*
 * A countable entry with an icon and a flag, usable both as a list item and as a tag; hasPros must
 * always be supplied.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.view.tag.ITag
import java.io.Serializable

data class GroupAskEmojyBean(var count: Int = 0, var icon: String? = "", var hasPros: Boolean) : Serializable, MultiItemEntity, ITag {
    override fun getItemType() = 0

    /**
     * The tag label is the count as text, so 3 shows as "3".
     */
    override val tagName: String get() = count.toString()
}
