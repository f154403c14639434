/*
 * Holds the state of a filter screen: three display flags, an observable list of selectable beans,
 * a plain list of current selections, and an observable stream of selection events.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.v3

import androidx.lifecycle.MutableLiveData

import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectEvent

class CommonFilterViewModel : BaseViewModel() {
    var closeWhenReset: Boolean = false
    var showBottomButtons: Boolean = false
    var showBlockTitle: Boolean = false
    var dataList: MutableLiveData<List<CommonSelectBean>> = MutableLiveData()
    /**
     * This is a plain list rather than LiveData, so replacing it notifies no observer.
     */
    var selectList: List<CommonSelectBean> = arrayListOf()
    var selectEvent: MutableLiveData<CommonSelectEvent> = MutableLiveData()
}
