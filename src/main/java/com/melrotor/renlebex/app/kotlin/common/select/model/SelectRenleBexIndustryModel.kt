/*
 * Drives an industry pick of type INDUSTRY_RENLEBEX through CompanyFilterActivityV2, with needAll
 * chosen by the caller. startSelect opens the filter screen with the current picks.
 * onActivityResult later delivers the list parsed from the returned Intent to callback, which is
 * the only place callback is invoked.
 */
package com.melrotor.renlebex.app.kotlin.common.select.model

import android.content.Intent
import com.melrotor.renlebex.app.kotlin.common.select.SelectDelegateActivity
import com.melrotor.renlebex.app.kotlin.common.select.SelectType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CompanyFilterActivityV2

/**
 * Uses SelectType.INDUSTRY_RENLEBEX with maxCount fixed at 1 and needAll forwarded unchanged.
 */
class SelectRenleBexIndustryModel(
    var selectedList: List<CommonSelectBean>?,
    var needAll: Boolean,
    var callback: ((List<CommonSelectBean>) -> Unit)
) : ISelectModel() {
    override fun startSelect(activity: SelectDelegateActivity) {
        // needAll is read when this call runs, so changing the property after construction affects
        // the next launch. A null selectedList is replaced by a new empty list, so launch always
        // receives a non-null list.
        CompanyFilterActivityV2.launch(
            activity,
            SelectType.INDUSTRY_RENLEBEX,
            selectedList ?: arrayListOf(),
            maxNum = 1,
            needAll = needAll
        )

    }

    /**
     * The callback runs with parseResult(data) without consulting resultCode or requestCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        val result = CompanyFilterActivityV2.parseResult(data)
        callback.invoke(result)
    }
}
