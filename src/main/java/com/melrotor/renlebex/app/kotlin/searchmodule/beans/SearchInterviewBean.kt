/*
 * Holds one interview search hit: its title, body, company and process text, plus the words to
 * highlight in the title and body.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import com.melrotor.renlebex.app.analysis.UgcType
import java.io.Serializable

data class SearchInterviewBean(
    val interviewId: Long,       // 面经id
    val jobDesc: String,         // 面经正文
    val title: String,           // 标题
    val companyId: Long,         // 公司id
    val companyName: String?,    // 公司名称
    val process: String,         // 面试流程
    val highlightsTitle: List<String>,    // 面经标题需要高亮的词
    val highlightsJobDesc: List<String>,    // 面经内容需要高亮的词
    val lid: String
) : BaseSearchBean(), Serializable {

    /**
     * Reports the value of UgcType.INTERVIEW as this item's type.
     */
    override fun getItemType(): Int = UgcType.INTERVIEW.value
}
