/*
 * Describes one interview flow option usable both as a section list entry and as a tag, where
 * isHead marks a header row.
 */
package app.model

import com.chad.library.adapter.base.entity.SectionEntity
import app.tag.TagBean

/**
 * 面试流程的命名和类型
 */
data class InterviewFlowOption(
        var dataId: Long,
        var iconRes: Int = 0,
        var picUrl: String? = "",
        var name: String? = "",//原始的name
        var isHead: Boolean = false,
        var resId: Int = 0
) : SectionEntity<String>(isHead, name), TagBean {
    /**
     * Uses name as the tag text, turning null into an empty string.
     */
    override val tagName: String
        get() {
            return name ?: ""
        }

    override fun toString(): String {
        return "InterviewFlowOptionBean(dataId=$dataId, iconRes=$iconRes, picUrl=$picUrl, name=$name, isHead=$isHead, resId=$resId)"
    }

}
