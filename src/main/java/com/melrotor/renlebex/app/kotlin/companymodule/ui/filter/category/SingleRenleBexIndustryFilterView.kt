/*
 * Builds the same single-choice industry list from the local base-data database instead of the
 * network. Each first-level industry becomes a header entry, followed by its second-level
 * industries as selectable entries. The reads run on the IO dispatcher, and the result goes out
 * through postValue, which accepts calls off the main thread. needAll adds an all-industries
 * header and a 不限 entry at the top.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category

import androidx.lifecycle.MutableLiveData

import com.melrotor.renlebex.app.db.basedata.BaseDataDB
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.BaseFilterFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.yokeyword.fragmentation.ISupportFragment

/**
 * When this is true, buildData puts an all-industries header and a 不限 entry before the database
 * entries.
 */
class SingleRenleBexIndustryFilterView(var needAll: Boolean = false) : IFilterView {

    override fun getFragment(): ISupportFragment {
        return BaseFilterFragment()
    }

    override fun buildData(dataList: MutableLiveData<List<CommonSelectBean>>) {
        // The coroutine runs in GlobalScope, so it is not tied to any screen lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            val data = mutableListOf<CommonSelectBean>()
            BaseDataDB.getBaseDataDB().industryListA.forEach { industryA ->
                data.add(
                    CommonSelectBean(code = industryA.code.toString(), name = industryA.name, isHead = true)
                )
                // Children are queried once for each first-level entry, so 10 first-level
                // industries mean 11 database reads. The output order is header, its children,
                // next header, and so on.
                BaseDataDB.getBaseDataDB().getIndustryListB(industryA).forEach { industryNode ->
                    data.add(
                        CommonSelectBean(code = industryNode.code.toString(), name = industryNode.name, isHead = false)
                    )
                }
            }
            // Both entries are inserted at 0, so the list starts with the 全部行业 header, then 不限.
            // Unlike the network version, they are added even when the database returns nothing.
            if (needAll) {
                data.add(0, CommonSelectBean(code = "", name = "不限", isHead = false))
                data.add(0, CommonSelectBean(code = "", name = "全部行业", isHead = true))
            }
            dataList.postValue(data)
        }
    }

    /**
     * 头部所在列数，默认3列
     */
    override fun getColumnCount(): Int {
        return 3
    }

    override fun showHeaderCount(): Boolean {
        return false
    }

    override fun showBottomLayout(): Boolean {
        return false
    }

    override fun showBottomSelectedList(): Boolean {
        return false
    }

    /**
     * One pick at most.
     */
    override fun getMaxNum(): Int {
        return 1
    }

    override fun getTitle(): String {
        return "选择行业"
    }
}
