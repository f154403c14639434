/*
 * Drives a position pick through CompanyFilterActivityV2 and carries salaryId and positionName
 * along with the current picks. startSelect opens the filter screen, and onActivityResult passes
 * the parsed list to callback.
 */
package com.melrotor.renlebex.app.kotlin.common.select.model

import android.content.Intent
import com.melrotor.renlebex.app.kotlin.common.select.SelectDelegateActivity
import com.melrotor.renlebex.app.kotlin.common.select.SelectType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CompanyFilterActivityV2

class SelectPositionModel(
    var selectedList: List<CommonSelectBean>?,
    var salaryId: Long,
    var positionName: String,
    var callback: ((List<CommonSelectBean>) -> Unit)
) : ISelectModel() {
    override fun startSelect(activity: SelectDelegateActivity) {
        // salaryId and positionName are mutable properties read at call time, so a change made
        // after construction takes effect on the next startSelect. A null selectedList is sent as
        // a new empty list.
        CompanyFilterActivityV2.launch(
            activity,
            SelectType.POSITION,
            selectedList ?: arrayListOf(),
            salaryId = salaryId,
            positionName = positionName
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
