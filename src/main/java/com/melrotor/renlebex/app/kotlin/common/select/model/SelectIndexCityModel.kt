/*
 * Multi-city picker in CITY mode: opens CompanyFilterActivityV2 with the current city list and
 * passes back whatever list parseResult reads.
 */
package com.melrotor.renlebex.app.kotlin.common.select.model

import android.content.Intent
import com.melrotor.renlebex.app.kotlin.common.select.SelectDelegateActivity
import com.melrotor.renlebex.app.kotlin.common.select.SelectType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CompanyFilterActivityV2

class SelectIndexCityModel(
    var selectedList: List<CommonSelectBean>?,
    var callback: (List<CommonSelectBean>) -> Unit
) : ISelectModel() {

    override fun startSelect(activity: SelectDelegateActivity) {
        // A null selectedList becomes an empty ArrayList before launch.
        CompanyFilterActivityV2.launch(
            activity,
            SelectType.CITY,
            selectedList ?: ArrayList()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        val select = CompanyFilterActivityV2.parseResult(data)
        // Unlike SelectCityModel, the whole list goes to callback with no null or empty check.
        callback(select)
    }
}
