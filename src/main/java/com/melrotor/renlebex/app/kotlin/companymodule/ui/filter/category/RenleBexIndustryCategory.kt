/*
 * Provides a single-choice industry filter built from the local database instead of the network.
 * loadData runs on Dispatchers.IO in GlobalScope and reads the top-level industries. Each industry
 * becomes a header row followed by rows for its child industries, all in one flat list. When the
 * includeAll constructor flag is set, a "全部行业" header and a "不限" row, both with empty codes, are
 * put at the front. The list is then posted to the LiveData. The other settings match
 * IndustryCategory: one pick, three columns, no search and a BaseFilterFragment.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.BaseFilterFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import app.data.BaseDataDbHelper
import me.yokeyword.fragmentation.ISupportFragment as FilterConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RenleBexIndustryCategory(val includeAll:Boolean) : FilterCategory {
    override fun loadData(dataList: MutableLiveData<List<CommonSelectBean>>) {
        // The database queries run off the main thread, which is why the result is delivered with
        // postValue rather than setValue.
        GlobalScope.launch(Dispatchers.IO) {
            val list = mutableListOf<CommonSelectBean>()
            // Each parent industry triggers one more queryChildIndustries call, so N parents mean
            // N + 1 queries.
            BaseDataDbHelper.getInstance().queryIndustries().apply {
                forEach { parentIndustry ->
                    list.add(
                        CommonSelectBean(
                            name = parentIndustry.name,
                            isHead = true,
                            code = parentIndustry.code.toString()
                        )
                    )
                    // Children are added directly after their parent, keeping the flat list
                    // grouped as header, then its items.
                    BaseDataDbHelper.getInstance().queryChildIndustries(parentIndustry).forEach {
                        list.add(
                            CommonSelectBean(
                                name = it.name,
                                isHead = false,
                                code = it.code.toString()
                            )
                        )
                    }
                }
            }
            // Unlike IndustryCategory, the prefix rows are added even when the database returns no
            // industries, so the list is ["全部行业", "不限"].
            if(includeAll){
                // Both rows go to index 0, so the header inserted second ends up first: ["全部行业",
                // "不限", first parent, ...].
                list.add(0, CommonSelectBean(name = "不限", isHead = false, code = ""))
                list.add(0, CommonSelectBean(name = "全部行业", isHead = true, code = ""))
            }

            dataList.postValue(list)
        }
    }

    override fun createFragment(): FilterConfig {
        return BaseFilterFragment()
    }

    override fun isMultiSelect(): Boolean {
        return false
    }

    override fun isSearchable(): Boolean {
        return false
    }

    override fun getMaxSelectCount(): Int {
        return 1
    }

    override fun isExpandable(): Boolean {
        return false
    }

    override fun getColumnCount(): Int {
        return 3
    }

    override fun getTitle(): String {
        return "选择行业"
    }
}
