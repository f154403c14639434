/*
 * Serializable, mutable page of recommended interview entries for a position group, with paging
 * and toast flags, an optional aliased card and two position identifiers.
 */
package app.model

import home.recommend.HomeRecommendInterviewBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.PositionGroupInterviewCard as PositionGroupCard
import java.io.Serializable

/**
 * All fields have defaults, so an instance can be built with no arguments.
 */
data class PositionGroupInterview(
    var hasNext: Boolean = false,
    var toastFlag: Boolean = false,
    var interviewQuestionCard: PositionGroupCard? = null,
    var positionId: Long = 0L,
    var positionV1: Long = 0L,
    var list: MutableList<HomeRecommendInterviewBean>? = null
):Serializable{
    override fun toString(): String {
        return "PositionGroupInterviewResult(hasNext=$hasNext, toastFlag=$toastFlag, interviewQuestionCard=$interviewQuestionCard, positionId=$positionId, positionV1=$positionV1, list=$list)"
    }
}
