/*
 * Drives an industry pick through CompanyFilterActivityV2. startSelect opens the filter screen
 * with the current picks, and onActivityResult hands the list parsed from the returned Intent to
 * callback.
 */
package com.melrotor.renlebex.app.kotlin.common.select.model

import android.content.Intent
import com.melrotor.renlebex.app.kotlin.common.select.SelectDelegateActivity
import com.melrotor.renlebex.app.kotlin.common.select.SelectType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CompanyFilterActivityV2

class SelectIndustryModel(
    var selectedList: List<CommonSelectBean>?,
    var callback: ((List<CommonSelectBean>) -> Unit)
) : ISelectModel() {
    override fun startSelect(activity: SelectDelegateActivity) {
        // A null selectedList becomes a fresh empty list, so launch never receives null. No maxNum
        // is passed, so the limit is whatever launch uses when that argument is omitted.
        CompanyFilterActivityV2.launch(activity, SelectType.INDUSTRY, selectedList ?: arrayListOf())

    }

    /**
     * resultCode and requestCode are not checked; the callback receives whatever parseResult reads
     * from data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        val result = CompanyFilterActivityV2.parseResult(data)
        callback.invoke(result)
    }
}
