/*
 * Carries one company question entry for a multi-type list adapter; getItemType returns 0 for
 * every instance, so all such entries share one view type.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class CompanyUgcQuestionBean(
    var avatar: String? = "",
    var sourceDes: String? = "",
    var companyName: String? = "",
    var itemShowed: Boolean = false,
    var question: String? = "",
    var answerCount: String? = "",
    var publishTimeStr: String? = "",
    var encQuestionId: String? = ""
) :Serializable, MultiItemEntity{
    override fun getItemType(): Int {
        return 0
    }
}
