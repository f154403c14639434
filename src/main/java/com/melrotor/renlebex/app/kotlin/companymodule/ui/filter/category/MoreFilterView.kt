/*
 * Builds the "more" filter panel by posting a search-config request and turning each option list
 * in the response into one group bean that holds its options as sub-levels. Groups are added in a
 * fixed order, and empty or missing lists are skipped. Every option is tagged with its group
 * title. The grouped list is posted to the LiveData and shown by MoreFilterFragment, with a bottom
 * area and a limit of 4.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.FilterResp
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.MoreFilterFragment
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import me.yokeyword.fragmentation.ISupportFragment

class MoreFilterView : IFilterView {
    override fun getTitle(): String = App.get().resources.getString(R.string.more)
    override fun getFragment(): ISupportFragment {
        return MoreFilterFragment()
    }

    override fun buildData(dataList: MutableLiveData<List<CommonSelectBean>>) {
        // The request sends industry and provinceCity as 0 and other as 1. Only the option lists
        // read in onHttpSuccess are used from the response.
        val params = Params<String, Any>()
        params.put("industry", 0)
        params.put("provinceCity", 0)
        params.put("other", 1)
        ApiClient.getInstance()
            .post(
                "company.zp.search.config",
                params,
                object : HttpCallBack<ApiResult<FilterResp?>?>() {
                    // Each addList call appends at most one group, so the order of these calls is
                    // the display order. The last argument sets that group's own column count,
                    // either 2 or 3.
                    override fun onHttpSuccess(result: ApiResult<FilterResp?>?) {
                        val list = ArrayList<CommonSelectBean>()
                        addList(
                            list,
                            result?.resp?.establishYears?.toMutableList() ?: ArrayList(),
                            "成立年限",
                            3
                        )
                        addList(
                            list,
                            result?.resp?.registerCapitals?.toMutableList() ?: ArrayList(),
                            "注册资本",
                            2
                        )
                        addList(
                            list,
                            result?.resp?.capitalTypes?.toMutableList() ?: ArrayList(),
                            "资本类型",
                            3
                        )
                        addList(
                            list,
                            result?.resp?.businessStatuses?.toMutableList() ?: ArrayList(),
                            "登记状态",
                            3
                        )
                        addList(
                            list,
                            result?.resp?.economicTypes?.toMutableList() ?: ArrayList(),
                            "企业类型",
                            2
                        )
                        addList(
                            list,
                            result?.resp?.insuredCounts?.toMutableList() ?: ArrayList(),
                            "参保人数",
                            2
                        )
                        addList(
                            list,
                            result?.resp?.hasTelphones?.toMutableList() ?: ArrayList(),
                            "联系电话",
                            3
                        )
                        addList(
                            list,
                            result?.resp?.hasEmails?.toMutableList() ?: ArrayList(),
                            "公司邮箱",
                            3
                        )
                        addList(
                            list,
                            result?.resp?.hasWebSites?.toMutableList() ?: ArrayList(),
                            "公司官网",
                            3
                        )
                        addList(
                            list,
                            result?.resp?.hasDishonesties?.toMutableList() ?: ArrayList(),
                            "失信信息",
                            3
                        )
                        addList(
                            list,
                            result?.resp?.hasPunishes?.toMutableList() ?: ArrayList(),
                            "行政处罚",
                            3
                        )
                        addList(
                            list,
                            result?.resp?.hasExchanges?.toMutableList() ?: ArrayList(),
                            "变更信息",
                            3
                        )
                        // If all twelve source lists are empty or missing, an empty list is
                        // posted.
                        dataList.postValue(list)
                    }

                    // On failure nothing is posted, so the LiveData keeps whatever value it
                    // already held.
                    override fun onHttpFail(code: Int, reason: String?) {
                    }
                })
    }

    /**
     * Wraps a non-empty source list in one header bean. For example, three registered-capital
     * options with columns 2 give one bean named with that title, holding those three options as
     * sub-levels, with configType copied from the first option and a column count of 2.
     */
    private fun addList(
        targetList: MutableList<CommonSelectBean>,
        sourceList: List<CommonSelectBean>,
        name: String,
        columns: Int
    ) {
        // This guard also makes the sourceList[0] read below safe.
        if (sourceList.isNotEmpty()) {
            // The tag is set on the option beans in place, so each option keeps its group's title
            // when it is later read from the sub-level list.
            sourceList.forEach { it.extPointData = name }
            targetList.add(
                CommonSelectBean(
                    name = name,
                    configType = sourceList[0].configType,
                    subLevelModelList = sourceList.toMutableList(),
                    columns = columns
                )
            )
        }
    }

    override fun showHeaderCount(): Boolean = false
    override fun getMaxNum(): Int = 4
    override fun getColumnCount(): Int = 3
    override fun showBottomSelectedList(): Boolean = false
    override fun showBottomLayout(): Boolean = true
}
