/*
 * Backs the advanced company search filter screen. getConfigList fetches the filter options and
 * flattens them into title and section rows for configList, while searchCount posts the shared
 * searchParams and publishes the matching company count. searchParams is filled by callers and
 * read or reset through isParamsEmpty and clearParams. The selected city, industry and key filter
 * lists are also held here for the screen, and mIsFromTextInput records which action triggered the
 * latest count request.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.FilterResp
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.dialog.SuperSearchFilterBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class SuperSearchCompanyViewModel : BaseViewModel() {

    /**
     * 筛选配置列表
     */
    public var configList: MutableLiveData<List<MultiItemEntity>> = MutableLiveData()

    /**
     * 搜索结果数量
     */
    var searchCountResult: MutableLiveData<Int> = MutableLiveData()
    val searchParams = Params<String, Any>()

    /**
     * 搜索参数是否全部为空
     */
    public fun isParamsEmpty() = true !in searchParams.params.values.map {
        if (it is String) {
            return@map it.isNotBlank()
        } else {
            return@map false
        }
    }

    public fun clearParams() {
        searchParams.clear()
    }

    /**
     * 筛选栏的参数
     */
    var keyFilterSelectedList: List<SuperSearchFilterBean> = arrayListOf()

    /**
     * 是否从文字输入框点击搜索
     */
    var mIsFromTextInput = false

    /**
     * The JvmName keeps this method from clashing with the generated getter of configList, which
     * would otherwise have the same JVM name and parameters.
     */
    @JvmName("getConfigList_2")
    public fun getConfigList() {
        val params = Params<String, Any>().apply {
            put("provinceCity", 0)
            put("industry", 0)
            put("other", 2)
        }
        ApiClient.getInstance().post(
            "company.zp.search.config",
            params,
            object : HttpCallBack<ApiResult<FilterResp>>() {
                override fun onHttpSuccess(result: ApiResult<FilterResp>?) {
                    val dataList = mutableListOf<MultiItemEntity>()
                    // If resp is null, dataList stays empty and configList is still set, to an
                    // empty list.
                    result?.resp?.let { repResult ->
                        addSectionItems(
                            dataList,
                            repResult.establishYears,
                            "成立年限",
                            "establishYearCodes"
                        )
                        addSectionItems(
                            dataList,
                            repResult.registerCapitals,
                            "注册资本",
                            "registerCapitalCodes"
                        )
                        addSectionItems(
                            dataList,
                            repResult.capitalTypes,
                            "资本类型",
                            "capitalTypeCodes"
                        )
                        addSectionItems(
                            dataList,
                            repResult.businessStatuses,
                            "登记状态",
                            "businessStatusCodes"
                        )
                        addSectionItems(
                            dataList,
                            repResult.economicTypes,
                            "企业类型",
                            "economicTypeCodes"
                        )
                        addSectionItems(
                            dataList,
                            repResult.insuredCounts,
                            "参保人数",
                            "insuredCountCodes"
                        )
                        addSectionItems(
                            dataList,
                            repResult.top500s,
                            "500强企业",
                            "top500Codes"
                        )
                        addSectionItems(
                            dataList,
                            repResult.companyRisks,
                            "公司风险",
                            "companyRiskCodes"
                        )
                        // Rows are appended in sequence, so each title row sits directly above the
                        // sections added after it.
                        addTitle(dataList, "工作体验")
                        addSectionItems(dataList, repResult.welfares, "公司福利", "welfareCodes")
                        addSectionItems(dataList, repResult.overtimes, "加班情况", "overTimeCodes")
                        addSectionItems(dataList, repResult.workTimes, "上下班时间", "workTimeCodes")
                        addTitle(dataList, "包含内容")
                        addSectionItems(dataList, repResult.companyEnvs, "公司环境", "companyEnvCodes")
                        addSectionItems(
                            dataList,
                            repResult.companyContents,
                            "用户贡献内容",
                            "companyContentCodes"
                        )
                        addSectionItems(
                            dataList,
                            repResult.contactInfos,
                            "联系方式",
                            "contactInfoCodes"
                        )
                    }
                    // This is set even when the list is empty, so it replaces any earlier list.
                    configList.value = dataList
                }

                // On failure configList is left unchanged and its observers receive nothing.
                override fun onHttpFail(code: Int, reason: String?) {

                }
            })
    }

    public fun searchCount(isFromTextInput: Boolean = false) {
        // This is stored before the request so observers of searchCountResult can read it when the
        // count arrives. A newer call overwrites it even while an earlier response is still
        // pending.
        mIsFromTextInput = isFromTextInput
        ApiClient.getInstance().post(
            "company.search.advanced.count",
            searchParams,
            object : HttpCallBack<ApiResult<SuperSearchCountResp>>() {
                override fun onHttpSuccess(result: ApiResult<SuperSearchCountResp>?) {
                    // A missing resp is reported as 0, the same value a failure posts, so
                    // observers cannot tell a failure from zero results.
                    searchCountResult.value = result?.resp?.totalCount ?: 0
                }

                override fun onHttpFail(code: Int, reason: String?) {
                    searchCountResult.value = 0
                }
            })
    }

    /**
     * Adds one SECTION row only when the option list is non-null and non-empty, so no empty
     * sections appear. The new section starts with an empty mutable list and carries apiParamsName
     * alongside the options.
     */
    private fun addSectionItems(
        items: MutableList<MultiItemEntity>,
        list: List<CommonSelectBean>?,
        name: String,
        apiParamsName: String
    ) {
        list?.let {
            if (it.isNotEmpty()) {
                items.add(
                    SearchSection(
                        name,
                        true,
                        it,
                        mutableListOf(),
                        "",
                        apiParamsName
                    ).apply {
                        mItemType = SuperSearchSectionType.SECTION.value
                    })
            }
        }
    }

    /**
     * Title rows carry only a name and the TITLE item type, which sets them apart from sections in
     * the multi-type list.
     */
    private fun addTitle(items: MutableList<MultiItemEntity>, name: String) {
        items.add(SearchSection(name).apply {
            mItemType = SuperSearchSectionType.TITLE.value
        })
    }

    /**
     * These selections are kept for the screen; nothing in this class reads them.
     */
    var selectedCityList: List<CommonSelectBean> = arrayListOf()
    var selectedIndustryList: List<CommonSelectBean> = arrayListOf()
}
