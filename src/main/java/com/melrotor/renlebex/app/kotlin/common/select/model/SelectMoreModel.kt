/*
 * Drives a pick of type SelectType.MORE through CompanyFilterActivityV2. startSelect opens the
 * filter screen seeded with selectedList, and the screen's parsed result reaches callback through
 * onActivityResult.
 */
package com.melrotor.renlebex.app.kotlin.common.select.model

import android.content.Intent
import com.melrotor.renlebex.app.kotlin.common.select.SelectDelegateActivity
import com.melrotor.renlebex.app.kotlin.common.select.SelectType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CompanyFilterActivityV2

class SelectMoreModel(
    var selectedList: List<CommonSelectBean>?,
    var callback: ((List<CommonSelectBean>) -> Unit)
) : ISelectModel() {
    override fun startSelect(activity: SelectDelegateActivity) {
        // This passes maxNum = 1, the same value the single-choice models in this package send. A
        // null selectedList is swapped for an empty list before the call, so launch always gets a
        // non-null list.
        CompanyFilterActivityV2.launch(
            activity,
            SelectType.MORE,
            selectedList ?: arrayListOf(),
            maxNum = 1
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
