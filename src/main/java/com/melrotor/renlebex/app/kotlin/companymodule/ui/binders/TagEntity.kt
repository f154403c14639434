/*
 * A tag entry that serves as both a tag and a single-type list item, always of item type 0.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.tag.TagBean
import java.io.Serializable

class TagEntity(val name: String? = "", var status: String = "0", var tagId: Int = 0) : TagBean,
    Serializable, MultiItemEntity {

    /**
     * A null name yields empty text.
     */
    override val tagName: String get() {
        return name ?: ""
    }

    override fun getItemType(): Int {
        return 0
    }

}
