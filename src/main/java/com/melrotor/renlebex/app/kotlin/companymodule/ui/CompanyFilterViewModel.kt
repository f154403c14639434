/*
 * Builds the company search filter panel. loadSearchConfig fetches the filter options from
 * company.zp.search.config and turns them into a flat list of title and section items, published
 * through items. Callers seed the preselected codes with initDefaultList and the request
 * parameters with initParams. addSection reads selectedCodes when the response arrives, not when
 * the request is sent, to decide which options start selected.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.FilterResp
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.ItemType
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchSection
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class CompanyFilterViewModel : BaseViewModel() {

    //筛选项列表
    val items = MutableLiveData<MutableList<MultiItemEntity>>()

    //选中的code
    var selectedCodes = arrayListOf<String>()

    //所有请求参数
    var requestParams = Params<String, Any>()

    /**
     * Stores the caller's list itself rather than a copy, so later changes the caller makes to
     * that list show through here.
     */
    fun initDefaultList(list: ArrayList<String>) { selectedCodes = list }
    fun initParams(params: Params<String, Any>) { requestParams = params }
    fun params() = requestParams
    fun defaultList() = selectedCodes
    fun filterList() = items
    fun loadFilters() = loadSearchConfig()

    /**
     * Appends one selectable section for a group of options. A null or empty group adds nothing,
     * which leaves its title directly above the next group's title. The selected subset keeps the
     * server's order: with values A, B, C and selectedCodes holding C and A, selected is [A, C].
     */
    private fun addSection(
        list: MutableList<MultiItemEntity>,
        values: List<CommonSelectBean>?,
        title: String,
        key: String
    ) {
        values ?: return
        if (values.isEmpty()) {
            return
        }
        val selected = arrayListOf<CommonSelectBean>().apply {
            values.forEach {
                if (selectedCodes.contains(it.code)) {
                    add(it)
                }
            }
        }
        // The section carries every option, the selected subset, and key, which is passed through
        // unchanged.
        val section = SearchSection(title, true, values, selected, "", key)
        section.mItemType = ItemType.SECTION.value
        list.add(section)
    }

    private fun addTitle(list: MutableList<MultiItemEntity>, title: String) {
        val section = SearchSection(title)
        section.mItemType = ItemType.TITLE.value
        list.add(section)
    }

    /**
     * The request fields are fixed values and do not depend on any state of this view model.
     */
    fun loadSearchConfig() {
        val params = Params<String, Any>()
        params.put("provinceCity", 0)
        params.put("industry", 0)
        params.put("other", 3)
        params.put("bannerType", 1)
        ApiClient.getInstance().postAsync(
            "company.zp.search.config",
            params,
            object : ApiCallback<ApiResult<FilterResp>>() {
                override fun onHttpSuccess(result: ApiResult<FilterResp>?) {
                    val list = arrayListOf<MultiItemEntity>()
                    // Groups are added in a fixed order, each title followed by its section. A
                    // result without resp publishes an empty list.
                    if (result?.resp != null) {
                        val resp = result.resp!!
                        addTitle(list, "公司福利")
                        addSection(list, resp.welfares, "公司福利", "welfareCodes")
                        addTitle(list, "用户贡献内容")
                        addSection(list, resp.companyContents, "用户贡献内容", "companyContentCodes")
                        addTitle(list, "联系方式")
                        addSection(list, resp.contactInfos, "联系方式", "hasTelphones")
                        addTitle(list, "加班情况")
                        addSection(list, resp.overtimes, "加班情况", "overTimeCodes")
                        addTitle(list, "成立年限")
                        addSection(list, resp.establishYears, "成立年限", "establishYearCodes")
                        addTitle(list, "注册资本")
                        addSection(list, resp.registerCapitals, "注册资本", "registerCapitalCodes")
                    }
                    items.value = list
                }

                override fun onHttpFail(code: Int, msg: String?) {
                    // A failed request still publishes the six titles in the same order, but with
                    // no sections.
                    val list = arrayListOf<MultiItemEntity>()
                    addTitle(list, "公司福利")
                    addTitle(list, "用户贡献内容")
                    addTitle(list, "联系方式")
                    addTitle(list, "加班情况")
                    addTitle(list, "成立年限")
                    addTitle(list, "注册资本")
                    items.value = list
                }
            }
        )

    }
}
