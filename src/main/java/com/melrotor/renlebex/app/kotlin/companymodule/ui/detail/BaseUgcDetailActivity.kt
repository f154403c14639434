package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.module.dialog.report.ReportDialog
import com.melrotor.renlebex.app.module.dialog.report.ReportType

/**
 * BaseStateActivity with the more button's report sheet of a UGC detail page.
 */
abstract class BaseUgcDetailActivity : BaseStateActivity() {

    /** The more button of the UGC [ugcId] (of [ugcType], reported as [pointType]): its report sheet. */
    fun setUgcCount(ugcId: Long, ugcType: Int, pointType: Int) {
        ReportDialog(this, ugcId, pointType.toString(), ReportType.USER_DETAIL).show()
    }
}
