/*
 * Loads the company filter configuration, turns it into a flat list of title and section rows for
 * a multi-type list, and counts matches for the current search parameters. loadConfig fills the
 * private items LiveData, which is exposed as filterRows. Each non-empty option group becomes a
 * section row that carries its request parameter name, and fixed titles split the groups into
 * blocks. applyAdvanced stores the advanced flag and posts searchParams, publishing the match
 * count through resultCount. isParamsEmpty tells whether searchParams holds any non-blank string.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.FilterResp
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.dialog.SearchFilterBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class SearchFilterViewModel : BaseViewModel() {

    private var advanced = false
    var dialogItems: List<SearchFilterBean> = mutableListOf()
    var selectedFilters: List<CommonSelectBean> = mutableListOf()
    private var items = MutableLiveData<List<MultiItemEntity>>()
    val resultCount = MutableLiveData<Int>()

    /**
     * Sent as it stands by applyAdvanced and inspected by isParamsEmpty; this class never adds
     * entries to it.
     */
    val searchParams = Params<String, Any>()

    var pendingFilters: List<CommonSelectBean> = mutableListOf()
    val filterRows: MutableLiveData<List<MultiItemEntity>>
        get() = items

    val isAdvanced: Boolean
        get() = advanced

    fun loadConfig() {
        ApiClient.getInstance().postAsync("company.zp.search.config",
            Params<String, Any>().apply {
                put("provinceCity", 0)
                put("industry", 0)
                put("other", 2)
            },
            object : ApiCallback<ApiResult<FilterResp>>() {
                override fun onHttpSuccess(result: ApiResult<FilterResp>?) {
                    val arrayList = mutableListOf<MultiItemEntity>()
                    // A null result or resp leaves arrayList empty, so the UI still gets an empty
                    // row list, the same as on failure.
                    result?.resp?.apply {
                        addSection(
                            arrayList,
                            establishYears,
                            "成立年限",
                            "establishYearCodes"
                        )
                        addSection(arrayList, registerCapitals, "注册资本", "registerCapitalCodes")
                        addSection(arrayList, capitalTypes, "资本类型", "capitalTypeCodes")
                        addSection(arrayList, businessStatuses, "登记状态", "businessStatusCodes")
                        addSection(arrayList, economicTypes, "企业类型", "economicTypeCodes")
                        addSection(arrayList, insuredCounts, "参保人数", "insuredCountCodes")
                        addSection(arrayList, top500s, "500强企业", "top500Codes")
                        addSection(arrayList, companyRisks, "公司风险", "companyRiskCodes")

                        // Title rows are added unconditionally, so a title can appear with no
                        // sections under it when all of its groups are empty.
                        addTitle(arrayList, "工作体验")
                        addSection(arrayList, welfares, "公司福利", "welfareCodes")
                        addSection(arrayList, overtimes, "加班情况", "overTimeCodes")
                        addSection(arrayList, workTimes, "上下班时间", "workTimeCodes")

                        addTitle(arrayList, "包含内容")
                        addSection(arrayList, companyEnvs, "公司环境", "companyEnvCodes")
                        addSection(arrayList, companyContents, "用户贡献内容", "companyContentCodes")
                        addSection(arrayList, contactInfos, "联系方式", "contactInfoCodes")
                    }
                    // Posting a fresh list on every success replaces any rows from an earlier
                    // loadConfig call.
                    items.value = arrayList
                }

                override fun onHttpFail(code: Int, msg: String) {
                    items.value = mutableListOf()
                }
            })
    }

    private fun addSection(
        list: MutableList<MultiItemEntity>,
        fromList: List<CommonSelectBean>?,
        sectionName: String,
        apiParamsName: String
    ) {
        // Null or empty option groups are skipped, so no section row appears without choices.
        if (fromList != null && fromList.isNotEmpty()) {
            // The row keeps its apiParamsName, for example "welfareCodes" for the welfare group,
            // next to its options.
            list.add(SearchSection(sectionName, list = fromList, apiParamsName = apiParamsName).apply {
                mItemType = ItemType.SECTION.value
            })
        }
    }

    private fun addTitle(
        list: MutableList<MultiItemEntity>,
        titleName: String
    ) {
        list.add(SearchSection(titleName).apply {
            mItemType = ItemType.TITLE.value
        })
    }

    //searchParams.params中没有一个不为空的String时返回true
    fun isParamsEmpty(): Boolean {
        // Values that are not strings never count. For example, params holding only an Int and the
        // string "  " gives true, and adding one entry "a" gives false.
        return !searchParams.params.any {
            if (it.value is String)
                (it.value as String).isNotBlank()
            else
                false
        }
    }

    fun applyAdvanced(adv: Boolean) {
        // The flag is set before the request goes out, so isAdvanced already reflects this call
        // while the count is still pending.
        advanced = adv
        ApiClient.getInstance().postAsync(
            "company.search.advanced.count",
            searchParams,
            object : ApiCallback<ApiResult<SearchCountResp>>() {
                override fun onHttpSuccess(result: ApiResult<SearchCountResp>?) {
                    // A missing result or resp is shown as zero, the same as an HTTP failure, so
                    // observers cannot tell the two cases apart.
                    resultCount.value = result?.resp?.totalCount ?: 0
                }

                override fun onHttpFail(code: Int, msg: String) {
                    resultCount.value = 0
                }
            })
    }
}
