/*
 * Capital filter picker: launches CompanyFilterActivityV2 in CAPITAL mode with the previous
 * choices and passes the parsed list to callback.
 */
package com.melrotor.renlebex.app.kotlin.common.select.model

import android.content.Intent
import com.melrotor.renlebex.app.kotlin.common.select.SelectDelegateActivity
import com.melrotor.renlebex.app.kotlin.common.select.SelectType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CompanyFilterActivityV2

class SelectCapitalModel(
    var selectedList: List<CommonSelectBean>?,
    var callback: (List<CommonSelectBean>) -> Unit
) : ISelectModel() {

    override fun startSelect(activity: SelectDelegateActivity) {
        // A null selectedList is replaced by an empty ArrayList, meaning nothing is preselected.
        CompanyFilterActivityV2.launch(
            activity,
            SelectType.CAPITAL,
            selectedList ?: ArrayList()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        // There is no empty check here, unlike SelectCityModel, so every parsed list reaches
        // callback.
        val select = CompanyFilterActivityV2.parseResult(data)
        callback(select)
    }
}
