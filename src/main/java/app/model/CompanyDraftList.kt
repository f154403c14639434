/*
 * Holds three nullable draft lists, each defaulting to an empty list; the first two are untyped
 * List<Any>, the third holds UserDrafBean.
 */
package app.model

import java.io.Serializable

data class CompanyDraftList(
    var reviewDraftInfoVOs: List<Any>? = arrayListOf(),
    var companyInterviewDraftInfoVOs: List<Any>? = arrayListOf(),
    var list: List<UserDrafBean>? = arrayListOf()
):Serializable{
    /**
     * The printed label is CompanyDraftListResult, not the class name.
     */
    override fun toString(): String {
        return "CompanyDraftListResult(reviewDraftInfoVOs=$reviewDraftInfoVOs, companyInterviewDraftInfoVOs=$companyInterviewDraftInfoVOs, list=$list)"
    }
}
