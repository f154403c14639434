/*
 * Bundles an interview with a company card; interview has no default, so each construction must
 * pass it, even if null.
 */
package app.model

import java.io.Serializable

data class InterviewDetailResp(var interview: InterviewDetail?, var companyTabCardVO: InterviewCompanyCardBean? = null) :
    Serializable {
    override fun toString(): String {
        return "InterviewDetailRespV2(interview=$interview, companyTabCardVO=$companyTabCardVO)"
    }
}
