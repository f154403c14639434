/*
 * Establishment-year filter picker: launches CompanyFilterActivityV2 in YEAR mode with the earlier
 * selection and forwards the parsed list to callback.
 */
package com.melrotor.renlebex.app.kotlin.common.select.model

import android.content.Intent
import com.melrotor.renlebex.app.kotlin.common.select.SelectDelegateActivity
import com.melrotor.renlebex.app.kotlin.common.select.SelectType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CompanyFilterActivityV2

class SelectEstablishYearsModel(
    var selectedList: List<CommonSelectBean>?,
    var callback: (List<CommonSelectBean>) -> Unit
) : ISelectModel() {

    override fun startSelect(activity: SelectDelegateActivity) {
        // A null selectedList is sent as an empty ArrayList.
        CompanyFilterActivityV2.launch(
            activity,
            SelectType.YEAR,
            selectedList ?: ArrayList()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        val select = CompanyFilterActivityV2.parseResult(data)
        // Every parsed list, empty ones included, is handed on without filtering.
        callback(select)
    }
}
