/*
 * Single-city picker: opens CompanyFilterActivityV2 in CITY_ONE mode with at most one preselected
 * city and reports only the first returned city.
 */
package com.melrotor.renlebex.app.kotlin.common.select.model

import android.content.Intent
import com.melrotor.renlebex.app.kotlin.common.select.SelectDelegateActivity
import com.melrotor.renlebex.app.kotlin.common.select.SelectType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CompanyFilterActivityV2

/**
 * 城市 返回单个结果
 */
class SelectCityModel(
    var defaultCity: CommonSelectBean? = null,
    var callback: (CommonSelectBean) -> Unit
) : ISelectModel() {

    override fun startSelect(activity: SelectDelegateActivity) {
        // A null defaultCity sends an empty list; otherwise it sends a one-element list holding
        // that city.
        CompanyFilterActivityV2.launch(
            activity,
            SelectType.CITY_ONE,
            if (defaultCity == null) emptyList() else listOf(defaultCity!!)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        val select = CompanyFilterActivityV2.parseResult(data)
        // A null or empty result returns without calling callback; for [A, B], only A is
        // delivered.
        if (select == null || select.isEmpty()) {
            return
        }
        callback(select[0])
    }
}
