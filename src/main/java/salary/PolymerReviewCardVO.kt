/*
 * Serializable wrapper for a list of review entries that defaults to empty.
 */
package salary

import app.model.CompanyEvaluationListBean
import java.io.Serializable

data class PolymerReviewCardVO(
    var balaCardVOs: List<CompanyEvaluationListBean> = emptyList()//点评列表
): Serializable
