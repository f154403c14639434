/*
 * Drives a SINGLE_INDUSTRY pick through CompanyFilterActivityV2. startSelect opens the filter
 * screen with the current picks, and onActivityResult later hands the list parsed from the
 * returned Intent to callback.
 */
package com.melrotor.renlebex.app.kotlin.common.select.model

import android.content.Intent
import com.melrotor.renlebex.app.kotlin.common.select.SelectDelegateActivity
import com.melrotor.renlebex.app.kotlin.common.select.SelectType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CompanyFilterActivityV2

class SelectSingleIndustryModel(
    var selectedList: List<CommonSelectBean>?,
    var callback: ((List<CommonSelectBean>) -> Unit)
) : ISelectModel() {
    override fun startSelect(activity: SelectDelegateActivity) {
        // Unlike SelectIndustryModel, this sends maxNum = 1 along with the SINGLE_INDUSTRY type. A
        // null selectedList is replaced by a new empty list, so launch always receives a non-null
        // list.
        CompanyFilterActivityV2.launch(
            activity,
            SelectType.SINGLE_INDUSTRY,
            selectedList ?: arrayListOf(),
            maxNum = 1
        )

    }

    /**
     * resultCode and requestCode are not checked; the callback receives parseResult(data).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        val result = CompanyFilterActivityV2.parseResult(data)
        callback.invoke(result)
    }
}
