/*
 * Describes one row of a multi-type list. getItemType hands back viewType so the list adapter can
 * pick a layout for each row. The boolean flags mark a row's place, such as the first or last
 * question. The nullable question, interview, stream and source fields carry the row's content.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewSource
import home.recommend.HomeRecommendInterviewBean
import java.io.Serializable

data class InterviewGuideItem(
    // 是否是精选面经第一行
    var firstHandpickInterview: Boolean = false,
    // 是否是题列表的第一行
    var firstQuestion: Boolean = false,
    // 是否是题列表的最后一行
    var lastQuestion: Boolean = false,
    // 当前题是否有下一个题
    var questionHasNext: Boolean = false,
    var itemShowed: Boolean = false,
    var interviewIndexInInterviewList: Int = 0, val viewType: Int = 0,
    var streamList: MutableList<InterviewStream>? = null,
    var interviewSourceList: MutableList<InterviewSource>? = null,
    var question: CompanyUgcQuestionBean? = null,
    var interview: HomeRecommendInterviewBean? = null
) : Serializable, MultiItemEntity {
    /**
     * Returns the viewType given at construction, and since viewType is a val, a row's type never
     * changes.
     */
    override fun getItemType(): Int {
        return viewType
    }


    /**
     * Replaces the generated data-class string but labels it InterviewGuideItemBean, and nested
     * lists and beans print through their own toString.
     */
    override fun toString(): String {
        return "InterviewGuideItemBean(firstHandpickInterview=$firstHandpickInterview, firstQuestion=$firstQuestion, lastQuestion=$lastQuestion, questionHasNext=$questionHasNext, itemShowed=$itemShowed, interviewIndexInInterviewList=$interviewIndexInInterviewList, viewType=$viewType, streamList=$streamList, interviewSourceList=$interviewSourceList, question=$question, interview=$interview)"
    }
}
