/*
 * Holds one interview entry a user published, with its counts, like flags and rich-text content,
 * and builds display values from them. getCommentStr caps the comment count for a label,
 * hasPraised combines two like flags, and getLinkContentList flattens every content block's links
 * into one list.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.bean

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo
import com.melrotor.renlebex.app.kotlin.companymodule.model.ExtraVOBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewFlowOptionBean
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean

data class UserPublishInterviewItemBean(
    var user: BaseUserInfo = BaseUserInfo(),
    var ugcId: Long = 0L,
    var encUgcId: String? = "",
    var companyId: Long = 0L,
    val interviewIdList: ArrayList<Long> = ArrayList(),
    val encInterviewIdList: ArrayList<String> = ArrayList(),
    var labelUrl: String? = "",
    var label: String? = "",
    var companyName: String? = "",
    var encCompanyId: String? = "",
    var title: String? = "",
    var highlightsTitle: List<String>? = ArrayList(),
    var highlightsJobTitle: List<String>? = ArrayList(),
    var position: String? = "",
    var result: Int = 0,
    var resultText: String? = "",
    var questionCount: Int = 0,
    var answerCount: Int = 0,
    var commentCount: Int = 0,
    var qaText: String? = "",
    var question: String? = "",
    var interviewMethod: ArrayList<InterviewFlowOptionBean>? = null,
    var photos: ArrayList<String>? = null,
    var content: String? = "",
    var noBlankContent: String? = "",
    var highlightsContent: List<LinkTextBean>? = ArrayList(),
    var interviewContents: List<ExtraVOBean>? = ArrayList(),
    var commentCountDesc: String? = "",
    var officialReply: String? = "",
    var publishTime: String? = "",
    var useFulCount: Long = 0L,
    var useFulCountDesc: String? = "",
    var prosIconList: List<String>? = null,
    var usefulType: Int = 0,
    var hasLike: Int = 0,
    var hasLikeType: Int = 0,
    var resultStr: String? = "",
    var status: Int = 0
) : BaseItemBean() {

    fun getCommentStr(): String {
        return when {
            // A zero count gives an empty label rather than "0".
            commentCount == 0 -> {
                ""
            }
            // Counts above 999 are capped: 1500 gives "999+", while 999 itself gives "999".
            commentCount > 999 -> {
                "999+"
            }
            else -> {
                commentCount.toString()
            }
        }
    }

    fun hasPraised(): Boolean {
        // Both flags must be 1; usefulType 1 with hasLike 0 returns false.
        return usefulType == 1 && hasLike == 1
    }

    fun getLinkContentList(): List<LinkTextBean> {
        val list = ArrayList<LinkTextBean>()
        // A null interviewContents returns an empty list, and a block whose contentLinks is null
        // adds nothing, not even a separator.
        interviewContents?.forEach { bean ->
            bean.contentLinks?.let {
                // Type 5 entries prefix styled link text with "#"
                if (bean.type == 5) {
                    it.forEach { linkBean ->
                        val realText = linkBean.text ?: ""
                        // The text is changed in place on the stored LinkTextBean objects, so the
                        // startsWith check keeps repeated calls from stacking prefixes: "tag"
                        // becomes "#tag" once and stays so.
                        if (linkBean.style == 1 && !realText.startsWith("#")) {
                            linkBean.text = "#$realText"
                        }
                    }
                }
                list.addAll(it)
                // Each block ends with a newline entry, the last one included.
                list.add(LinkTextBean("\n", style = 0))
            }
        }
        return list
    }
}
