/*
 * Contract for one filter tab: display settings (title, columns, selection mode and limit, expand
 * and search flags), a loadData that posts its items into the given LiveData, and the fragment
 * that shows them.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import me.yokeyword.fragmentation.ISupportFragment as FilterConfig

/**
 * 筛选分类数据接口
 */
interface FilterCategory {
    fun getTitle(): String
    fun getColumnCount(): Int
    fun loadData(dataList: MutableLiveData<List<CommonSelectBean>>)
    fun isMultiSelect(): Boolean
    fun getMaxSelectCount(): Int
    fun isExpandable(): Boolean
    fun isSearchable(): Boolean
    fun createFragment(): FilterConfig
}
