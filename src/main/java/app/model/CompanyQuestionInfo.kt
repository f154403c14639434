/*
 * Serializable question record holding its answers, the company id, name and logo, codes for the
 * answer and content type, and a mutable flag for whether the item is shown.
 */
package app.model

import java.io.Serializable

data class CompanyQuestionInfo(
    val answerInfoList: MutableList<AnswerInfo>? = mutableListOf(),
    val answerType: Int? = 0,
    val companyId: Long? = 0,
    val companyName: String? = "",
    val logo: String? = "",
    val question: String? = "",
    val ugcType: Int? = 0,

    var itemShowed: Boolean? = false,  //是否显示
) : Serializable {
    /**
     * Prints under the name CompanyQuestionInfoBean and includes the mutable itemShowed flag.
     */
    override fun toString(): String {
        return "CompanyQuestionInfoBean(answerInfoList=$answerInfoList, answerType=$answerType, companyId=$companyId, companyName=$companyName, logo=$logo, question=$question, ugcType=$ugcType, itemShowed=$itemShowed)"
    }
}
