/*
 * Holds one interview-flow option for a sectioned list, passing isHead and name to SectionEntity
 * as they are at construction, and offering name as a tag label.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.SectionEntity
import com.melrotor.renlebex.view.tag.ITag

import java.io.Serializable

/**
 * 面试流程选择 实体
 */
data class InterviewFlowOptionBean(
    var dataId: Long,
    var iconRes: Int = 0,
    var picUrl: String? = "",
    var name: String? = "",
    var isHead: Boolean = false,
    var resId: Int = 0
) :
    SectionEntity<String>(isHead, name), Serializable, ITag {

    /**
     * A null name gives an empty label, so tagName is never null.
     */
    override val tagName: String get() {
        return name ?: ""
    }
}
