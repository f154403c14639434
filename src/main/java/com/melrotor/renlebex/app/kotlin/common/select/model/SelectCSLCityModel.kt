/*
 * Multi-city picker in CSL_CITY mode: opens CompanyFilterActivityV2 with the earlier selection and
 * hands the parsed result list to callback.
 */
package com.melrotor.renlebex.app.kotlin.common.select.model

import android.content.Intent
import com.melrotor.renlebex.app.kotlin.common.select.SelectDelegateActivity
import com.melrotor.renlebex.app.kotlin.common.select.SelectType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CompanyFilterActivityV2

/**
 * 城市 返回结果 List
 */
class SelectCSLCityModel(
    var selectedList: List<CommonSelectBean>?,
    var callback: (List<CommonSelectBean>) -> Unit
) : ISelectModel() {

    override fun startSelect(activity: SelectDelegateActivity) {
        // A null selectedList becomes an empty ArrayList, so launch always gets a list.
        CompanyFilterActivityV2.launch(
            activity,
            SelectType.CSL_CITY,
            selectedList ?: ArrayList(),
            1
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        val select = CompanyFilterActivityV2.parseResult(data)
        // Callback gets the list exactly as parseResult returns it, with no empty check.
        callback(select)
    }
}
