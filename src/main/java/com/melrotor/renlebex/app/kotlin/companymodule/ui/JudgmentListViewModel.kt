/*
 * Backs a paged list of one company's court judgments. It holds the filter groups, loads their
 * options from "company.judgment.filter", turns the current selections into request parameters,
 * and sends each page result to list as a RefreshBean. loadFilterOptions fills each group bean's
 * subLevelModelList and puts an "unlimited" entry with an empty code in front of every group.
 * buildParams and getCallback override PagedViewModel hooks for the "company.judgment.list"
 * request named by getApi. Both requests pick the company the same way: by encCompanyId when it is
 * non-empty, otherwise by companyId.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import app.api.ApiClient
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import app.model.CompanyJudgmentFilterResp
import app.model.RulingDocumentListBean
import okhttp3.Callback
import app.model2.RefreshBean

class JudgmentListViewModel : PagedViewModel<MultiItemEntity>() {

    /**
     * Sent only when encCompanyId is null or empty, so a default of 0 is sent if neither is set.
     */
    var companyId: Long = 0
    var encCompanyId: String? = ""

    /**
     * Any selection whose name equals this text is treated as no filter. Reasons, locations and
     * the "more" items compare by name. Roles instead depend on this entry having an empty code.
     */
    val unlimitedText = "不限"

    // 常用筛选位
    val roleBean = CommonSelectBean(code = "", name = "身份", configType = "role", columns = 1)
    /**
     * The configType strings of these beans are the keys buildParams matches selections against,
     * so renaming one breaks the mapping to request parameters.
     */
    val locationBean = CommonSelectBean(code = "", name = "地域", configType = "location", columns = 3)
    val reasonBean = CommonSelectBean(code = "", name = "案由", configType = "reason", columns = 1)

    // 更多筛选位
    val submitDateBean = CommonSelectBean(code = "", name = "发布年份", configType = "submitDate", columns = 3)
    val courtLevelBean = CommonSelectBean(code = "", name = "法院层级", configType = "courtLevels", columns = 3)
    val caseReasonTypeBean = CommonSelectBean(code = "", name = "案件类型", configType = "caseReasonTypes", columns = 2)
    val caseTypeBean = CommonSelectBean(code = "", name = "文书类型", configType = "caseTypes", columns = 3)
    val trialProcedureBean = CommonSelectBean(code = "", name = "审理程序", configType = "trialProcedures", columns = 2)

    // 基础选中状态
    var selectedRoles: List<CommonSelectBean>? = listOf(
        CommonSelectBean(code = "", name = unlimitedText, configType = "role")
    )
    /**
     * Only the first element of each of these selected lists is read. They start at the unlimited
     * entry, so the first request adds no role, reason or location filter.
     */
    var selectedReasons: List<CommonSelectBean>? = listOf(
        CommonSelectBean(code = "", name = unlimitedText, configType = "reason")
    )
    var selectedLocations: List<CommonSelectBean>? = listOf(
        CommonSelectBean(code = "", name = unlimitedText, configType = "location")
    )
    /**
     * Null or empty means no "more" filters. Each item is routed to a parameter by its configType.
     */
    var selectedItems: List<CommonSelectBean>? = null

    /**
     * Lists the five "more" filter groups, not the common ones (role, location, reason).
     */
    fun getAllFilterBeans(): List<CommonSelectBean> {
        return listOf(submitDateBean, courtLevelBean, caseReasonTypeBean, caseTypeBean, trialProcedureBean)
    }

    override fun buildParams(params: Params<String, Any>, isPageable: Boolean): Params<String, Any> {
        if (!encCompanyId.isNullOrEmpty()) {
            params.put("encCompanyId", encCompanyId)
        } else {
            params.put("companyId", companyId)
        }
        // Role is sent by code, not name. An option built from id 3 sends role=3, while the
        // unlimited entry's empty code sends nothing.
        if (!selectedRoles.isNullOrEmpty()) {
            selectedRoles?.get(0)?.code?.let {
                if (it.isNotEmpty()) params.put("role", it)
            }
        }
        // Reason and location are sent by display name, because their options are built with empty
        // codes.
        if (!selectedReasons.isNullOrEmpty() && selectedReasons?.get(0)?.name != unlimitedText) {
            params.put("caseReason", selectedReasons?.get(0)?.name)
        }
        if (!selectedLocations.isNullOrEmpty() && selectedLocations?.get(0)?.name != unlimitedText) {
            params.put("courtProvince", selectedLocations?.get(0)?.name)
        }
        selectedItems?.forEach { item ->
            if (item.name != unlimitedText) {
                // There is no else branch, so items of any other configType, including role,
                // reason or location, are ignored here.
                when (item.configType) {
                    submitDateBean.configType -> params.put("submitDate", item.name)
                    courtLevelBean.configType -> params.put("courtLevel", item.name)
                    caseReasonTypeBean.configType -> params.put("caseReasonType", item.name)
                    caseTypeBean.configType -> params.put("caseType", item.name)
                    trialProcedureBean.configType -> params.put("trialProcedure", item.name)
                }
            }
        }
        // The base parameters are added after the filters, and count is set last to a page size of
        // 20.
        super.buildParams(params, isPageable)
        params.put("count", 20)
        return params
    }

    /**
     * Fetches the option lists shown by the filter groups; it should run before the groups are
     * displayed, or their subLevelModelList keeps its earlier contents.
     */
    fun loadFilterOptions() {
        val params = Params<String, Any>()
        if (!encCompanyId.isNullOrEmpty()) {
            params.put("encCompanyId", encCompanyId)
        } else {
            params.put("companyId", companyId)
        }
        ApiClient.getInstance().postAsync(
            "company.judgment.filter",
            params,
            object : ApiCallback<ApiResult<CompanyJudgmentFilterResp>>() {
                override fun onHttpSuccess(result: ApiResult<CompanyJudgmentFilterResp>?) {
                    // A null result, resp or filter returns early and leaves every bean's options
                    // unchanged.
                    val filter = result?.resp?.filter ?: return

                    // 每组选项首位插入“不限”
                    roleBean.subLevelModelList = filter.roles.map {
                        // Only roles carry a real code, taken from the id. Roles and court levels
                        // also set clickable from hasData; the unlimited entry keeps the default.
                        CommonSelectBean(code = it.id.toString(), name = it.name, configType = roleBean.configType, clickable = it.hasData)
                    }.toMutableList().apply { add(0, CommonSelectBean(code = "", name = unlimitedText, configType = roleBean.configType)) }

                    reasonBean.subLevelModelList = filter.caseReasons.map {
                        CommonSelectBean(code = "", name = it, configType = reasonBean.configType)
                    }.toMutableList().apply { add(0, CommonSelectBean(code = "", name = unlimitedText, configType = reasonBean.configType)) }

                    locationBean.subLevelModelList = filter.courtProvinces.map {
                        CommonSelectBean(code = "", name = it, configType = locationBean.configType)
                    }.toMutableList().apply { add(0, CommonSelectBean(code = "", name = unlimitedText, configType = locationBean.configType)) }

                    submitDateBean.subLevelModelList = filter.submitDates.map {
                        // Submit dates come back as non-string values and are turned into names
                        // with toString, so buildParams sends them as text.
                        CommonSelectBean(code = "", name = it.toString(), configType = submitDateBean.configType)
                    }.toMutableList().apply { add(0, CommonSelectBean(code = "", name = unlimitedText, configType = submitDateBean.configType)) }

                    courtLevelBean.subLevelModelList = filter.courtLevels.map {
                        CommonSelectBean(code = "", name = it.name, configType = courtLevelBean.configType, clickable = it.hasData)
                    }.toMutableList().apply { add(0, CommonSelectBean(code = "", name = unlimitedText, configType = courtLevelBean.configType)) }

                    caseReasonTypeBean.subLevelModelList = filter.caseReasonTypes.map {
                        CommonSelectBean(code = "", name = it, configType = caseReasonTypeBean.configType)
                    }.toMutableList().apply { add(0, CommonSelectBean(code = "", name = unlimitedText, configType = caseReasonTypeBean.configType)) }

                    caseTypeBean.subLevelModelList = filter.caseTypes.map {
                        CommonSelectBean(code = "", name = it, configType = caseTypeBean.configType)
                    }.toMutableList().apply { add(0, CommonSelectBean(code = "", name = unlimitedText, configType = caseTypeBean.configType)) }

                    trialProcedureBean.subLevelModelList = filter.trialProcedures.map {
                        CommonSelectBean(code = "", name = it, configType = trialProcedureBean.configType)
                    }.toMutableList().apply { add(0, CommonSelectBean(code = "", name = unlimitedText, configType = trialProcedureBean.configType)) }
                }

                // Failures are ignored; the beans keep whatever options they already had.
                override fun onHttpFail(code: Int, msg: String?) {}
            }
        )
    }

    override fun getApi(): String {
        return "company.judgment.list"
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<RulingDocumentListBean>>>() {
            override fun onHttpSuccess(t: ApiResult<ListData<RulingDocumentListBean>>?) {
                // A missing hasNext counts as false, and a missing list is passed as null.
                // postValue allows this callback to run off the main thread.
                list.postValue(RefreshBean(isRefresh, true, t?.resp?.hasNext ?: false, t?.resp?.list?.toList()))
            }

            override fun onHttpFail(code: Int, msg: String?) {
                // A failed page reports success false with an empty list and no next page, and
                // isRefresh tells the observer which load failed.
                list.value = RefreshBean(isRefresh, false, false, mutableListOf())
            }
        }
    }
}
