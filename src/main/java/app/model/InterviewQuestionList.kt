/*
 * Serializable, mutable page of company question entries, with a paging flag and an optional
 * interview card imported under an alias.
 */
package app.model

import com.melrotor.renlebex.app.kotlin.companymodule.model.PositionGroupInterviewCard as PositionGroupCard
import java.io.Serializable

data class InterviewQuestionList(
    var hasNext: Boolean = false,
    var interviewQuestionCard: PositionGroupCard? = null,
    var list: MutableList<CompanyUgcQuestionBean>? = null
):Serializable{
    /**
     * The output is labelled InterviewQuestionListResult.
     */
    override fun toString(): String {
        return "InterviewQuestionListResult(hasNext=$hasNext, interviewQuestionCard=$interviewQuestionCard, list=$list)"
    }
}
