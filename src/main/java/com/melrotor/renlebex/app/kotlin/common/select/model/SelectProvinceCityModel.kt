/*
 * Drives a one-level city pick (SelectType.CITY_ONE) through CompanyFilterActivityV2. startSelect
 * opens the filter screen with the current picks and an optional default entry, and
 * onActivityResult gives the list parsed from the returned Intent to callback.
 */
package com.melrotor.renlebex.app.kotlin.common.select.model

import android.content.Intent
import com.melrotor.renlebex.app.kotlin.common.select.SelectDelegateActivity
import com.melrotor.renlebex.app.kotlin.common.select.SelectType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CompanyFilterActivityV2

class SelectProvinceCityModel(
    var selectedList: List<CommonSelectBean>?, var defaultProvince: CommonSelectBean? = null,
    var callback: ((List<CommonSelectBean>) -> Unit)
) : ISelectModel() {
    override fun startSelect(activity: SelectDelegateActivity) {
        // defaultProvince is sent as the defaultCity argument and may be null, which is its
        // constructor default. A null selectedList becomes emptyList() here rather than a new
        // ArrayList, so launch gets a read-only empty list.
        CompanyFilterActivityV2.launch(
            activity,
            SelectType.CITY_ONE,
            selectedList ?: emptyList(),
            defaultCity = defaultProvince
        )
    }

    /**
     * resultCode and requestCode are ignored; the callback gets parseResult(data).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        val result = CompanyFilterActivityV2.parseResult(data)
        callback.invoke(result)
    }
}
