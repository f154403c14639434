/*
 * Wraps a nullable question as a serializable item for multi-type lists.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class GroupChatAnswerBean(
    var question: GroupChatAnswerQuestionBean? = null
) : Serializable, MultiItemEntity {
    /**
     * Always returns 0, so adapters treat every instance as one item type.
     */
    override fun getItemType(): Int {
        return 0
    }
}
