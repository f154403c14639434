/*
 * Serializable response wrapper whose single question info stays null unless a value is given.
 */
package app.model

import java.io.Serializable

data class CompanyQuestionInfoResp(
    var questionTestInfo: CompanyQuestionInfo? = null,
) : Serializable {

    override fun toString(): String {
        return "CompanyQuestionInfoBeanResp(questionTestInfo=$questionTestInfo)"
    }
}
