/*
 * A tag model usable by tag views and as an adapter item; a null name reads as an empty tagName,
 * and every tag reports item type 0.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.view.tag.ITag
import java.io.Serializable

class TagBean(val name: String? = "", var status: String = "0", var tagId: Int = 0) : ITag,
    Serializable, MultiItemEntity {

    override val tagName: String get() {
        return name ?: ""
    }

    override fun getItemType(): Int {
        return 0
    }
}
