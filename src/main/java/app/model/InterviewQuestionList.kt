package app.model

import java.io.Serializable

data class InterviewQuestionList(
    var hasNext: Boolean = false,
    var interviewQuestionCard: PositionGroupCard? = null,
    var list: MutableList<CompanyUgcQuestion>? = null
):Serializable{
    /**
     * This toString logs under the name InterviewQuestionListResult; add new properties here too.
     */
    override fun toString(): String {
        return "InterviewQuestionListResult(hasNext=$hasNext, interviewQuestionCard=$interviewQuestionCard, list=$list)"
    }
}
