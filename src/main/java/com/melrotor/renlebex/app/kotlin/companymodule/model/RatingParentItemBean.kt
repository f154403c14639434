/*
 * Serializable rating of one item by a user for a company, with integer and float scores, its
 * RatingItemBean and nested sub-ratings of the same type; it also serves as an adapter entity and
 * StepLayout step.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.view.stepview.StepLayout
import java.io.Serializable

data class RatingParentItemBean(
        var score: Int = 0,
        var companyId: Long = 0,
        var userId: Long = 0,
        var itemKey: String = "",
        var name: String? = "",
        var itemCode: Long = 0L,
        var id: Long = 0,
        var realScore: Float = 0f,
        var ratingItem: RatingItemBean? = null,
        var subItemRating: List<RatingParentItemBean>? = null,
        var stepStatus: StepLayout.StepStatus = StepLayout.StepStatus.INACTIVE
) : MultiItemEntity, Serializable, StepLayout.StepItem {
    /**
     * Always 0, so adapters see one view type.
     */
    override fun getItemType() = 0

    /**
     * Returns the mutable stepStatus, which starts INACTIVE.
     */
    override fun getStepStatusType(): StepLayout.StepStatus {
        return stepStatus
    }
}
