/*
 * Models a rating entry that can nest child ratings through subItemRating, and acts both as a
 * multi-item list entity and as a step item whose status is held in the mutable stepStatus field.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.view.stepview.StepLayout.StepItem
import com.melrotor.renlebex.app.kotlin.common.view.stepview.StepLayout.StepStatus
import java.io.Serializable

data class RatingParentItemBean(
    var score: Int = 0, var companyId: Long = 0,
    var userId: Long = 0, var itemKey: String = "", var name: String? = "", var itemCode: Long = 0, var id: Long = 0,
    var realScore: Float = 0.0f,
    var ratingItem: RatingItemBean? = null,
    var subItemRating: MutableList<RatingParentItemBean>? = null,
    var stepStatus: StepStatus = StepStatus.INACTIVE
) : MultiItemEntity, Serializable, StepItem {
    /**
     * Always returns 0, so every instance reports the same item type.
     */
    override fun getItemType(): Int {
        return 0
    }

    /**
     * Returns stepStatus, which starts as INACTIVE unless another value is passed or assigned.
     */
    override fun getStepStatusType(): StepStatus {
        return stepStatus
    }

}
