/*
 * Loads a company's court-trial announcement list page by page and holds the role and case-reason
 * filter options that narrow it. The base list model calls getApi, buildParams and getCallback for
 * each load. buildParams reads the first selected role and reason, which are chosen from the
 * option lists that getCourtTrialFilterData fills. Both requests identify the company the same
 * way.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyJudgmentFilterResp
import com.melrotor.renlebex.app.kotlin.companymodule.model.OpenCourtAnnouncementBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class OpenCourtAnnouncementListViewModel : BaseRefreshListModel<MultiItemEntity>() {

    var companyId = 0L
    var enCompanyId: String? = ""
    val noLimitStr = "不限"

    /**
     * These are the parent nodes of the two filters. getCourtTrialFilterData replaces their
     * subLevelModelList children wholesale, and each child copies the parent's configType.
     */
    val roleList = CommonSelectBean(code = "", name = "身份", configType = "role")
    val reasonList = CommonSelectBean(code = "", name = "案由", configType = "reason")
    /**
     * Both selections start as the single no-limit entry, so buildParams adds neither filter until
     * something else is picked.
     */
    var selectedRole: MutableList<CommonSelectBean>? = mutableListOf(CommonSelectBean(code = "", name = noLimitStr, configType = "role"))
    var selectedCaseReason: MutableList<CommonSelectBean>? = mutableListOf(CommonSelectBean(code = "", name = noLimitStr, configType = "reason"))
    override fun getApi(): String {
        return "company.CourtTrial.list"
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // A non-empty encrypted id takes precedence, and companyId is sent only when enCompanyId
        // is null or empty, so the two are never sent together.
        if (enCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", enCompanyId)
        }
        // Role is filtered by code. The no-limit option has an empty code and is skipped, while a
        // real role carries its id as a string, so id 3 is sent as role=3.
        val code = selectedRole?.get(0)?.code
        if (!code.isNullOrEmpty()) params.put("role", code)
        // Reason is filtered by name because reason options are built with an empty code, and the
        // no-limit name is excluded explicitly.
        val name = selectedCaseReason?.get(0)?.name
        if (!name.isNullOrEmpty() && name != noLimitStr) params.put("caseReason", selectedCaseReason?.get(0)?.name)
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<OpenCourtAnnouncementBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<OpenCourtAnnouncementBean>>?) {
                // A missing response or payload reports hasNext as false and passes a null list.
                onSuccessInViewModel(RefreshBean(isRefresh, true, result?.resp?.hasNext
                        ?: false, result?.resp?.list))
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // Any failure hands the base model an empty list for this load.
                onFailInViewModel(RefreshBean(isRefresh, false, true, mutableListOf()))
            }
        }
    }

    fun getCourtTrialFilterData() {
        val params = Params<String, Any>()
        if (enCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", enCompanyId)
        }
        ApiClient.getInstance().post("company.CourtTrial.filter", params, object : HttpCallBack<ApiResult<CompanyJudgmentFilterResp>>() {
            override fun onHttpSuccess(result: ApiResult<CompanyJudgmentFilterResp>?) {
                // A null result, payload or filter leaves both option lists unchanged, and
                // onHttpFail does nothing either, so earlier options persist.
                result?.resp?.filter?.let {
                    val roleList = arrayListOf<CommonSelectBean>()
                    // Each role becomes an option whose code is its id and which is clickable only
                    // when the role has data.
                    it.roles.forEach { role ->
                        roleList.add(CommonSelectBean(name = role.name, configType = this@OpenCourtAnnouncementListViewModel.roleList.configType, code = role.id.toString(), clickable = role.hasData))
                    }
                    // The no-limit option is inserted at index 0 after the loop, so it always
                    // heads the list.
                    roleList.add(0, CommonSelectBean(code = "", name = noLimitStr, configType = this@OpenCourtAnnouncementListViewModel.roleList.configType))
                    this@OpenCourtAnnouncementListViewModel.roleList.subLevelModelList = roleList

                    val reasonList = arrayListOf<CommonSelectBean>()
                    it.caseReasons.forEach { reason ->
                        reasonList.add(CommonSelectBean(code = "", name = reason, configType = this@OpenCourtAnnouncementListViewModel.reasonList.configType))
                    }
                    reasonList.add(0, CommonSelectBean(code = "", name = noLimitStr, configType = this@OpenCourtAnnouncementListViewModel.reasonList.configType))
                    this@OpenCourtAnnouncementListViewModel.reasonList.subLevelModelList = reasonList

                }
            }

            override fun onHttpFail(code: Int, reason: String?) {
            }

        })
    }

}
