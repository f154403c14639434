/*
 * Describes one filter category to the filter screen: its title, column count, hosting fragment,
 * maximum selections and which optional UI parts appear. buildData fills the given LiveData with
 * the selectable beans, possibly asynchronously.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import me.yokeyword.fragmentation.ISupportFragment

/**
 * desc   : 筛选接口
 */
interface IFilterView {
    fun getTitle(): String

    fun getColumnCount(): Int

    fun getFragment(): ISupportFragment

    fun buildData(dataList: MutableLiveData<List<CommonSelectBean>>)

    /**
     * 最大选择数
     */
    fun getMaxNum(): Int

    /**
     * 是否展示已选列表
     */
    fun showBottomSelectedList(): Boolean

    /**
     * 是否展示底部按钮
     */
    fun showBottomLayout(): Boolean

    /**
     * 是否展示数量
     */
    fun showHeaderCount(): Boolean
}
