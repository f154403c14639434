/*
 * Serializable wrapper around one nullable filter object that callers must always pass.
 */
package app.model

import java.io.Serializable

data class CompanyJudgmentFilterResp(
    var filter: CompanyJudgmentFilters?
): Serializable
