/*
 * Holds one picker's state, shared by CommonFilterActivity and all its MoreAdapters: the
 * categories to render, the editable selection, the events adapters post after a tap, and three
 * display flags set once from the launch intent.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.v3

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectEvent

/**
 * @Description 共享的 ViewModel 用于筛选功能
 */
class FilterViewModel : BaseViewModel() {
    // 数据分类
    val categories = MutableLiveData<List<CommonSelectBean>>()

    // 选中项列表
    var selectedItems: MutableList<CommonSelectBean> = mutableListOf()

    // 筛选请求事件
    val selectionEvents = MutableLiveData<CommonSelectEvent>()

    /**
     * When false, the activity closes as soon as an event leaves the selection non-empty.
     */
    var showBottomButtons : Boolean = false

    var showBlockTitle : Boolean = false

    var closeWhenReset : Boolean = false  //点击清空是否直接关闭页面
}
