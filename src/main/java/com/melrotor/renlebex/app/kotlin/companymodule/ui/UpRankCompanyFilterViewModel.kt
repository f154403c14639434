/*
 * Loads the company filter options from the server and turns them into a flat list of title and
 * section entries for a multi-type list. getConfigList posts a request with fixed flags. On
 * success it appends six categories, each as a title followed by an option section. On failure it
 * publishes only the six titles. Options whose code is already in selectedCodeList come back
 * preselected, so that list has to be filled before the response arrives.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.FilterResp
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SuperSearchSection
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SuperSearchSectionType
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class UpRankCompanyFilterViewModel : BaseViewModel() {
    /**
     * Each response replaces the whole list. Observers always get a new list and never a partly
     * built one.
     */
    var configList: MutableLiveData<MutableList<MultiItemEntity>> = MutableLiveData()

    /**
     * Codes compared with each option's code to decide which options start out selected; it is
     * read while the response is handled, not when the request is sent.
     */
    var selectedCodeList: ArrayList<String> = arrayListOf()

    var mParams: Params<String, Any> = Params()

    // JVM name differs from the configList property getter to avoid a signature clash
    @JvmName("getConfigList_2")
    fun getConfigList() {
        // A fresh local Params is built for each call, with fixed values for these four keys.
        val params: Params<String, Any> = Params()
        params.put("provinceCity", 0)
        params.put("industry", 0)
        params.put("other", 3)
        params.put("bannerType", 1)
        ApiClient.getInstance().post(
            "company.zp.search.config",
            params,
            object : HttpCallBack<ApiResult<FilterResp>>() {
                override fun onHttpSuccess(result: ApiResult<FilterResp>?) {
                    val items: MutableList<MultiItemEntity> = mutableListOf()
                    // A null result or body skips all categories, so an empty list is still
                    // published and observers are notified.
                    result?.resp?.let {
                        // Each title is added even when its section is skipped below. A category
                        // with no options therefore shows only its heading.
                        addTitle(items, "公司福利")
                        addSectionItems(
                            items,
                            it.welfares,
                            "公司福利",
                            "welfareCodes"
                        )
                        addTitle(items, "用户贡献内容")
                        addSectionItems(
                            items,
                            it.companyContents,
                            "用户贡献内容",
                            "companyContentCodes"
                        )
                        addTitle(items, "联系方式")
                        addSectionItems(
                            items,
                            it.contactInfos,
                            "联系方式",
                            "hasTelphones"
                        )
                        addTitle(items, "加班情况")
                        addSectionItems(
                            items,
                            it.overtimes,
                            "加班情况",
                            "overTimeCodes"
                        )
                        addTitle(items, "成立年限")
                        addSectionItems(
                            items,
                            it.establishYears,
                            "成立年限",
                            "establishYearCodes"
                        )
                        addTitle(items, "注册资本")
                        addSectionItems(
                            items,
                            it.registerCapitals,
                            "注册资本",
                            "registerCapitalCodes"
                        )
                    }
                    // The list is published once, after all six categories have been appended.
                    configList.value = items
                }

                // The fallback keeps the same six titles in the same order as the success path,
                // with no option sections.
                override fun onHttpFail(code: Int, reason: String?) {
                    val items: MutableList<MultiItemEntity> = mutableListOf()
                    addTitle(items, "公司福利")
                    addTitle(items, "用户贡献内容")
                    addTitle(items, "联系方式")
                    addTitle(items, "加班情况")
                    addTitle(items, "成立年限")
                    addTitle(items, "注册资本")
                    configList.value = items
                }
            })
    }

    private fun addSectionItems(
        items: MutableList<MultiItemEntity>,
        list: List<CommonSelectBean>?,
        name: String,
        apiParamsName: String
    ) {
        // A null or empty option list adds no section, so the title added just before it stands
        // alone.
        if (list.isNullOrEmpty()) {
            return
        }
        val selectedList = mutableListOf<CommonSelectBean>()
        list.forEach {
            // A linear lookup for each option; for example, with selectedCodeList ["a"] and
            // options with codes a and b, selectedList becomes [a].
            if (selectedCodeList.contains(it.code)) {
                selectedList.add(it)
            }
        }
        // The section holds the full option list and the preselected subset. apiParamsName keeps
        // the request key that this category's selected codes are tied to, such as welfareCodes.
        val section =
            SuperSearchSection(name, true, list, selectedList, "", apiParamsName = apiParamsName)
        // The item type tells the multi-type adapter how to render the entry; sections and titles
        // share one class and differ only by this value.
        section.mItemType = SuperSearchSectionType.SECTION.value
        items.add(section)
    }

    private fun addTitle(items: MutableList<MultiItemEntity>, name: String) {
        // A title carries only its display name, with no options or request key.
        val section = SuperSearchSection(name)
        section.mItemType = SuperSearchSectionType.TITLE.value
        items.add(section)
    }
}
