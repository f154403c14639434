/*
 * Loads a company's paged list of judgment documents and the filter options that narrow it.
 * getFilters fetches the option groups from "company.judgment.filter" and fills each
 * CommonSelectBean group, putting a "no limit" entry first. The current picks are kept in
 * selectedRole, selectedCaseReason, selectedCourtProvince and selectedMore. buildParams turns
 * those picks into request fields for "company.judgment.list", and the callback posts each page to
 * list as a RefreshBean. companyId or encCompanyId must be set before getFilters or any list load,
 * because both requests identify the company the same way.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyJudgmentFilterResp
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyJudgmentFilters
import com.melrotor.renlebex.app.kotlin.companymodule.model.RulingDocumentListBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class RulingDocumentListViewModelV : BaseRefreshListModel<MultiItemEntity>() {

    /**
     * Sent only when encCompanyId is null or empty; if it was never set, 0 is sent.
     */
    var companyId: Long = 0
    var encCompanyId: String? = ""

    /**
     * Each group's configType is the key that buildParams matches to route an entry in
     * selectedMore to its request field.
     */
    val roleList = CommonSelectBean(code = "", name = "身份", configType = "role", columns = 1)
    val noLimitStr = "不限"
    val locationList = CommonSelectBean(code = "", name = "地域", configType = "location", columns = 3)
    val reasonList = CommonSelectBean(code = "", name = "案由", configType = "reason", columns = 1)
    val submitDateList = CommonSelectBean(code = "", name = "发布年份", configType = "submitDate", columns = 3)
    val courtLevelList = CommonSelectBean(code = "", name = "法院层级", configType = "courtLevels", columns = 3)
    val caseReasonTypeList = CommonSelectBean(code = "", name = "案件类型", configType = "caseReasonTypes", columns = 2)
    val caseTypeList = CommonSelectBean(code = "", name = "文书类型", configType = "caseTypes", columns = 3)
    val trialProcedureList = CommonSelectBean(code = "", name = "审理程序", configType = "trialProcedures", columns = 2)
    /**
     * Each selection starts as a single "no limit" entry, so no role, reason or province field is
     * sent until the user picks one; buildParams reads only element 0.
     */
    var selectedRole: MutableList<CommonSelectBean>? = mutableListOf(CommonSelectBean(code = "", name = noLimitStr, configType = "role"))
    var selectedCaseReason: MutableList<CommonSelectBean>? = mutableListOf(CommonSelectBean(code = "", name = noLimitStr, configType = "reason"))
    var selectedCourtProvince: MutableList<CommonSelectBean>? = mutableListOf(CommonSelectBean(code = "", name = noLimitStr, configType = "location"))
    /**
     * Null until set; it may hold entries from any group returned by getMoreList, and each entry
     * is routed by its configType.
     */
    var selectedMore: MutableList<CommonSelectBean>? = null

    override fun getApi(): String {
        return "company.judgment.list"
    }

    override fun buildParams(
        params: Params<String, Any>,
        isRefresh: Boolean
    ): Params<String, Any> {
        // A non-empty encCompanyId takes priority over the numeric companyId.
        if (encCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        // Role is sent by code, not name. The "no limit" role has an empty code and is skipped; a
        // role whose id is 3 is sent as role=3.
        if (selectedRole !=null && selectedRole!!.isEmpty().not()) {
            if (selectedRole?.get(0)?.code.isNullOrEmpty().not()) {
                params.put("role", selectedRole?.get(0)?.code)
            }
        }
        // Reason options all have an empty code, so the choice is tested and sent by name, and "no
        // limit" is left out by comparing names.
        if (selectedCaseReason !=null && selectedCaseReason!!.isEmpty().not()) {
            if (selectedCaseReason?.get(0)?.name != noLimitStr) {
                params.put("caseReason", selectedCaseReason?.get(0)?.name)
            }
        }
        // Province works like case reason: a choice is sent by name unless it is the "no limit"
        // entry.
        if (selectedCourtProvince !=null && selectedCourtProvince!!.isEmpty().not()) {
            if (selectedCourtProvince?.get(0)?.name != noLimitStr) {
                params.put("courtProvince", selectedCourtProvince?.get(0)?.name)
            }
        }
        // Entries named "no limit" are skipped, and an entry whose configType matches none of the
        // five groups adds nothing.
        selectedMore?.forEach {
            if (it.name != noLimitStr){
                when (it.configType) {
                    submitDateList.configType -> {
                        params.put("submitDate", it.name)
                    }

                    courtLevelList.configType -> {
                        params.put("courtLevel", it.name)
                    }

                    caseReasonTypeList.configType -> {
                        params.put("caseReasonType", it.name)
                    }

                    caseTypeList.configType -> {
                        params.put("caseType", it.name)
                    }

                    trialProcedureList.configType -> {
                        params.put("trialProcedure", it.name)
                    }
                }
            }
        }
        // The base params are added after the filters, and count is written after super so the
        // page size of 20 is set last.
        super.buildParams(params, isRefresh)
        params.put("count", 20)
        return params
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<RulingDocumentListBean>?>?>() {
            override fun onHttpSuccess(result: ApiResult<ListData<RulingDocumentListBean>?>?) {
                // If resp is missing, hasNext falls back to false and the item list is null, not
                // empty.
                list.postValue(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: false,
                        result?.resp?.list?.toMutableList()
                    )
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // A failure always reports success=false, no next page and an empty list, so the
                // screen gets a definite end state.
                list.value = RefreshBean(isRefresh, false, false, mutableListOf())
            }
        }
    }

    /**
     * Uses the same companyId or encCompanyId rule as buildParams. A failed request changes
     * nothing, so every group keeps the options it had.
     */
    fun getFilters() {
        val params = Params<String, Any>()
        if (encCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        ApiClient.getInstance().post("company.judgment.filter",
            params,
            object : HttpCallBack<ApiResult<CompanyJudgmentFilterResp?>?>() {
                override fun onHttpSuccess(result: ApiResult<CompanyJudgmentFilterResp?>?) {
                    // Each option list starts with a "no limit" entry
                    result?.resp?.filter?.let { filters: CompanyJudgmentFilters ->
                        roleList.subLevelModelList =
                            filters.roles.map {
                                // Roles keep their numeric id as the code, which buildParams
                                // needs. A role whose hasData is false is marked not clickable.
                                CommonSelectBean(
                                    name = it.name,
                                    configType = roleList.configType,
                                    code = it.id.toString(),
                                    clickable = it.hasData
                                )
                            }.let { it.toMutableList() }.also { it.add(0, CommonSelectBean(code = "", name = noLimitStr, configType = roleList.configType)) }
                        // Case reasons arrive as plain strings, so the string becomes the name and
                        // the code stays empty.
                        reasonList.subLevelModelList =
                            filters.caseReasons.map {
                                CommonSelectBean(
                                    code = "",
                                    name = it,
                                    configType = reasonList.configType
                                )
                            }.let { it.toMutableList() }.also { it.add(0, CommonSelectBean(code = "", name = noLimitStr, configType = reasonList.configType)) }
                        locationList.subLevelModelList =
                            filters.courtProvinces.map { CommonSelectBean(code = "", name = it, configType = locationList.configType) }.toMutableList().also { it.add(0, CommonSelectBean(code = "", name = noLimitStr, configType = locationList.configType)) }
                        // Each year is passed through toInt() first, so its name is a whole-number
                        // string.
                        submitDateList.subLevelModelList =
                            filters.submitDates.map { CommonSelectBean(code = "", name = it.toInt().toString(), configType = submitDateList.configType) }.toMutableList().also { it.add(0, CommonSelectBean(code = "", name = noLimitStr, configType = submitDateList.configType)) }
                        // Court levels, like roles, mark options with hasData false as not
                        // clickable, but only the name is kept and later sent.
                        courtLevelList.subLevelModelList =
                            filters.courtLevels.map { CommonSelectBean(code = "", name = it.name, configType = courtLevelList.configType, clickable = it.hasData) }.toMutableList().also { it.add(0, CommonSelectBean(code = "", name = noLimitStr, configType = courtLevelList.configType)) }
                        caseReasonTypeList.subLevelModelList =
                            filters.caseReasonTypes.map { CommonSelectBean(code = "", name = it, configType = caseReasonTypeList.configType) }.toMutableList().also { it.add(0, CommonSelectBean(code = "", name = noLimitStr, configType = caseReasonTypeList.configType)) }
                        caseTypeList.subLevelModelList =
                            filters.caseTypes.map { CommonSelectBean(code = "", name = it, configType = caseTypeList.configType) }.toMutableList().also { it.add(0, CommonSelectBean(code = "", name = noLimitStr, configType = caseTypeList.configType)) }
                        trialProcedureList.subLevelModelList =
                            filters.trialProcedures.map { CommonSelectBean(code = "", name = it, configType = trialProcedureList.configType) }.toMutableList().also { it.add(0, CommonSelectBean(code = "", name = noLimitStr, configType = trialProcedureList.configType)) }
                    }
                }

                override fun onHttpFail(code: Int, reason: String?) {

                }
            }
        )
    }

    /**
     * Builds a new list of the five groups whose picks go through selectedMore. Role, reason and
     * location are left out because each has its own selection field.
     */
    fun getMoreList() = mutableListOf(
        submitDateList,
        courtLevelList,
        caseReasonTypeList,
        caseTypeList,
        trialProcedureList
    )
}
