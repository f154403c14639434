/*
 * Builds the multi-select "more" filter panel from the same config endpoint, asking only for the
 * "other" groups. The success callback wraps each non-empty option list in one section entry and
 * appends those entries in a fixed order. Each section entry holds its options in
 * subLevelModelList and carries its own column count. Every option is tagged with its section
 * label through extPointData. The list of sections is then posted to the LiveData and shown by a
 * MoreFilterFragment, with up to four selections and a title taken from R.string.more.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.FilterResp
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.MoreFilterFragment
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import me.yokeyword.fragmentation.ISupportFragment as FilterConfig

class MoreFilterCategory : FilterCategory {
    override fun loadData(dataList: MutableLiveData<List<CommonSelectBean>>) {
        val params = Params<String, Any>()
        params.put("industry", 0)
        params.put("provinceCity", 0)
        // Here only the other flag is 1, and the callback reads the establish-year, capital,
        // status, type, count and has-flag lists from resp.
        params.put("other", 1)
        ApiClient.getInstance().postAsync("company.zp.search.config",params,
            object : ApiCallback<ApiResult<FilterResp>>() {
                override fun onHttpSuccess(result: ApiResult<FilterResp>?) {
                    // This list holds only section entries; the options themselves sit inside each
                    // entry's subLevelModelList.
                    val list = mutableListOf<CommonSelectBean>()
                    // Adds a header item for a non-empty section; its items carry the section name as ext point data
                    fun addSection(
                        list: MutableList<CommonSelectBean>,
                        addList: MutableList<CommonSelectBean>,
                        extPointData: String,
                        columnCount: Int
                    ) {
                        // An empty or missing group adds no section, so a label never appears
                        // without options under it.
                        if (addList.isNotEmpty()) {
                            // toMutableList copies the list but not its elements, so this also
                            // sets extPointData on the bean objects held in result.resp.
                            addList.forEach {
                                it.extPointData = extPointData
                            }
                            // The section takes configType from its first option, and its columns
                            // value is the count passed in (2 or 3 below), not the category-wide
                            // getColumnCount.
                            list.add(
                                CommonSelectBean(
                                    name = extPointData,
                                    configType = addList[0].configType,
                                    subLevelModelList = addList,
                                    columns = columnCount,
                                )
                            )
                        }
                    }

                    // Sections appear in the order of these twelve calls, skipping empty ones: if
                    // only registerCapitals and hasEmails have items, the posted list is ["注册资本",
                    // "公司邮箱"].
                    addSection(
                        list,
                        result?.resp?.establishYears?.toMutableList() ?: mutableListOf(),
                        "成立年限",
                        3
                    )
                    addSection(
                        list,
                        result?.resp?.registerCapitals?.toMutableList() ?: mutableListOf(),
                        "注册资本", 2
                    )
                    addSection(
                        list,
                        result?.resp?.capitalTypes?.toMutableList() ?: mutableListOf(),
                        "资本类型", 3
                    )
                    addSection(
                        list,
                        result?.resp?.businessStatuses?.toMutableList() ?: mutableListOf(),
                        "登记状态", 3
                    )
                    addSection(
                        list,
                        result?.resp?.economicTypes?.toMutableList() ?: mutableListOf(),
                        "企业类型", 2
                    )
                    addSection(
                        list,
                        result?.resp?.insuredCounts?.toMutableList() ?: mutableListOf(),
                        "参保人数", 2
                    )
                    addSection(
                        list,
                        result?.resp?.hasTelphones?.toMutableList() ?: mutableListOf(),
                        "联系电话", 3
                    )
                    addSection(
                        list,
                        result?.resp?.hasEmails?.toMutableList() ?: mutableListOf(),
                        "公司邮箱", 3
                    )
                    addSection(
                        list,
                        result?.resp?.hasWebSites?.toMutableList() ?: mutableListOf(),
                        "公司官网", 3
                    )
                    addSection(
                        list,
                        result?.resp?.hasDishonesties?.toMutableList() ?: mutableListOf(),
                        "失信信息", 3
                    )
                    addSection(
                        list,
                        result?.resp?.hasPunishes?.toMutableList() ?: mutableListOf(),
                        "行政处罚", 3
                    )
                    addSection(
                        list,
                        result?.resp?.hasExchanges?.toMutableList() ?: mutableListOf(),
                        "变更信息", 3
                    )
                    // An empty list is still posted when every group is empty or the result is
                    // null.
                    dataList.postValue(list)
                }

                // A failed request posts nothing, so the panel keeps whatever data it had before.
                override fun onHttpFail(code: Int, reason: String?) {
                }

            })
    }

    override fun createFragment(): FilterConfig {
        return MoreFilterFragment()
    }

    override fun isMultiSelect(): Boolean {
        return true
    }

    override fun isSearchable(): Boolean {
        return false
    }

    override fun getMaxSelectCount(): Int {
        // Allows up to four picks, paired with isMultiSelect returning true.
        return 4
    }

    override fun isExpandable(): Boolean {
        return false
    }

    override fun getColumnCount(): Int {
        return 3
    }

    override fun getTitle(): String {
        // The title is read from app resources on each call, so it follows the current resource
        // configuration.
        return App.get().resources.getString(R.string.more)
    }
}
