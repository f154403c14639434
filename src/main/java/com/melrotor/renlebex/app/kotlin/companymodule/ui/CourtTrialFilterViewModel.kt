/*
 * Drives a company's court-trial list, filtered by role and case reason. loadFilters fetches the
 * choices from "company.CourtTrial.filter" and stores them as the sub-levels of roleFilter and
 * reasonFilter, each list headed by an unlimited choice. buildParams reads the first element of
 * roleOptions and of reasonOptions to add role and caseReason to each "company.CourtTrial.list"
 * page request. getCallback hands each page back to PagedViewModel as a RefreshBean.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import app.api.ApiClient
import app.model.CompanyJudgmentFilterResp
import com.melrotor.renlebex.app.kotlin.companymodule.model.OpenCourtAnnouncementBean
import app.model2.RefreshBean
import okhttp3.Callback

class CourtTrialFilterViewModel : PagedViewModel<MultiItemEntity>() {
    var encCompanyId: String? = ""
    var companyId: Long = 0L
    /**
     * This is the name of the catch-all choice; buildParams compares the selected reason name with
     * it to decide whether to skip caseReason.
     */
    val unlimitedLabel = "不限"
    /**
     * These are the parent nodes of the two filters; loadFilters fills their subLevelModelList.
     */
    val roleFilter = CommonSelectBean(code = "", configType = "role", name = "身份")
    val reasonFilter = CommonSelectBean(code = "", configType = "reason", name = "案由")
    /**
     * Each default is a single unlimited choice with an empty code, so until it is replaced no
     * role or caseReason parameter is sent.
     */
    var roleOptions: List<CommonSelectBean>? = mutableListOf(CommonSelectBean(code = "", configType = "role", name = "不限"))
    var reasonOptions: List<CommonSelectBean>? = mutableListOf(CommonSelectBean(code = "", configType = "reason", name = "不限"))
    override fun getApi(): String {
        return "company.CourtTrial.list"
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        if (encCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        // Only the first element is read, so a non-null list must hold at least one choice, or
        // get(0) throws.
        val roleCode = roleOptions?.get(0)?.code
        // Roles are matched by code, which loadFilters fills from the role id. The unlimited
        // choice has an empty code and so adds nothing.
        if (!roleCode.isNullOrEmpty()) {
            params.put("role", roleCode)
        }
        // the "unlimited" option means no case reason filter
        val reasonName = reasonOptions?.get(0)?.name
        // loadFilters gives every reason choice an empty code, so the reason name itself is the
        // value sent.
        if (!reasonName.isNullOrEmpty() && reasonName != unlimitedLabel) {
            params.put("caseReason", reasonOptions?.get(0)?.name)
        }
        return super.buildParams(params, isRefresh)
    }

    fun loadFilters() {
        val params = Params<String, Any>()
        // This uses the same company-key rule as buildParams: encCompanyId when set, otherwise
        // companyId.
        if (encCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        ApiClient.getInstance().postAsync("company.CourtTrial.filter", params, object : ApiCallback<ApiResult<CompanyJudgmentFilterResp?>?>() {
            override fun onHttpSuccess(result: ApiResult<CompanyJudgmentFilterResp?>?) {
                val filter = result?.resp?.filter
                // A null filter, like a failed request, leaves both sub-level lists as they were.
                if (filter != null) {
                    val rolesFilterList = ArrayList<CommonSelectBean>()
                    filter.roles.forEach {
                        // Role ids become string codes, and hasData is carried into clickable.
                        rolesFilterList.add(CommonSelectBean(name = it.name, code = it.id.toString(), configType = roleFilter.configType, clickable = it.hasData))
                    }
                    // The unlimited choice is inserted at index 0 after the loop, so it heads the
                    // list even when roles is empty.
                    rolesFilterList.add(0, CommonSelectBean(code = "", name = unlimitedLabel, configType = roleFilter.configType))
                    roleFilter.subLevelModelList = rolesFilterList

                    val reasonFilterList = ArrayList<CommonSelectBean>()
                    filter.caseReasons.forEach {
                        reasonFilterList.add(CommonSelectBean(code = "", name = it, configType = reasonFilter.configType))
                    }
                    // Reasons get the same leading unlimited choice as roles.
                    reasonFilterList.add(0, CommonSelectBean(code = "", name = unlimitedLabel, configType = reasonFilter.configType))
                    reasonFilter.subLevelModelList = reasonFilterList
                }
            }

            override fun onHttpFail(code: Int, message: String?) {
            }
        })
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<OpenCourtAnnouncementBean>?>?>() {
            override fun onHttpFail(code: Int, message: String?) {
                onFailInViewModel(RefreshBean(isRefresh, false, true, ArrayList()))
            }

            override fun onHttpSuccess(result: ApiResult<ListData<OpenCourtAnnouncementBean>?>?) {
                // A missing resp counts as no next page, and contents is then null.
                val hasNext = result?.resp?.hasNext ?: false
                val contents = result?.resp?.list
                onSuccessInViewModel(RefreshBean(isRefresh, true, hasNext, contents))
            }
        }
    }
}
