/*
 * Loads a company's interview questions one page at a time. buildParams adds the sort order, an
 * optional job-title filter and the company identifier. The callback passes each page to the base
 * class unchanged. loadPositionTitles is a separate request that fills positionTitles for the
 * position filter. It fills the list only once, placing selectedPosition first and then the
 * returned job titles.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.model.PositionFilterListResp
import app.model.CompanyUgcQuestionBean
import app.model2.RefreshBean
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterItemBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class InterviewQuestionViewModel : PagedViewModel<MultiItemEntity>() {
    var companyId = 0L
    var positionId = 0L
    var tabIndex = 0
    var showAll = false
    var encCompanyId: String? = ""
    var sourcePage: String? = ""

    var tabTitles: MutableList<String> = mutableListOf("推荐", "最新")

    val recommendTab: CompanyFilterItemBean by lazy {
        CompanyFilterItemBean(
            2, "推荐", 1, true
        ) { }
    }

    val allPositionTab: CompanyFilterItemBean by lazy {
        CompanyFilterItemBean(2, "全部职位", 0, false
        ) { }
    }

    var positionTitles: MutableList<String> = mutableListOf()

    var selectedPosition = "全部职位"
    var jobTitle: String? = ""
    /**
     * Sent as the sort parameter on every page request.
     */
    var sortType = 1

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        params.put("sort", sortType)
        // A jobTitle equal to the 全部职位 label adds no job filter. This is the same text as the
        // default selectedPosition.
        if (jobTitle != "全部职位") {
            params.put("jobTitle", jobTitle)
        }
        // A non-empty encCompanyId is preferred; otherwise the numeric companyId identifies the
        // company.
        if(TextUtils.isEmpty(encCompanyId)) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        return super.buildParams(params, refresh)
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<CompanyUgcQuestionBean>>>() {
            override fun onHttpFail(code: Int, message: String?) {
                onFailInViewModel(RefreshBean(refresh, false, false, ArrayList()))
            }

            override fun onHttpSuccess(result: ApiResult<ListData<CompanyUgcQuestionBean>>?) {
                // hasNext defaults to false when the response is missing. The item list is passed
                // on as returned, so it may be null.
                onSuccessInViewModel(
                    RefreshBean(
                        refresh, true,
                        result?.resp?.hasNext ?: false, result?.resp?.list
                    )
                )
            }
        }
    }

    fun loadPositionTitles() {
        val params = Params<String, Any>()
        // This uses the same identifier preference as buildParams, with isNullOrEmpty as the
        // check.
        if(!encCompanyId.isNullOrEmpty()) {
            params.put("encCompanyId",encCompanyId)
        } else {
            params.put("companyId", companyId)
        }

        ApiClient.getInstance()
            .postAsyncDefaultLoading(
                "interview.job.list",
                params,
                object : ApiCallback<ApiResult<PositionFilterListResp>>() {
                    override fun onHttpFail(code: Int, reason: String) {
                        // Failure is reported through the base class's list LiveData as a failed
                        // refresh with an empty list.
                        list.value = RefreshBean(true, false, false, ArrayList())
                    }

                    override fun onHttpSuccess(result: ApiResult<PositionFilterListResp>?) {
                        result?.let {
                            // The list is filled only while it is empty, so repeated calls add no
                            // duplicates. Its first entry is whatever selectedPosition holds at
                            // that moment.
                            if (positionTitles.isEmpty()) {
                                positionTitles.add(selectedPosition)
                                it.resp?.positionList?.forEach { bo ->
                                    positionTitles.add(bo.jobTitle)
                                }
                            }
                        }
                    }
                }
            )
    }

    override fun getApi(): String {
        return "company.interview.question.list"
    }
}
