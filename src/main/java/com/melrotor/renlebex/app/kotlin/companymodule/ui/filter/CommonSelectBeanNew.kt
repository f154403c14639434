/*
 * Describes one selectable option, such as a region or config card, that can also act as a section
 * header in a sectioned list and as a tag label; options nest through two child lists.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter

import com.chad.library.adapter.base.entity.SectionEntity
import com.melrotor.renlebex.view.tag.ITag

import java.io.Serializable

/**
 * isHead and name go to the SectionEntity constructor once, so assigning them later changes these
 * properties but not the values already passed up.
 */
class CommonSelectBeanNew(
    var id: Long = 0,
    var code: Long = 0,
    var firstChar: String? = null,
    var name: String = "",
    var configType: String? = "",
    var subLevelModelList: MutableList<CommonSelectBeanNew>? = null,
    var subConfigCards: MutableList<CommonSelectBeanNew>? = null,
    var isHead: Boolean = false,
    var isArea: Boolean = false,
    var columns: Int = 2,
    var extPointData: String? = null,
    var isLocationCity: Boolean = false,
    var clickable: Boolean = true
) : SectionEntity<String>(isHead, name), ITag,
    Serializable {

    override val tagName: String get() {
        return name;
    }

    override fun toString(): String {
        return "CommonSelectBean(code=$code, firstChar=$firstChar, name='$name', configType=$configType, subLevelModelList=$subLevelModelList, subConfigCards=$subConfigCards, isHead=$isHead, columns=$columns, extPointData=${extPointData})"
    }
}
