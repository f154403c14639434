/*
 * Shows a bottom list of report reasons about a target user. Tapping a reason logs an analytics
 * point chosen by the report type, then calls ReportActivity.intent with that reason's id, the
 * user id and the nickname.
 */
package com.melrotor.renlebex.app.module.dialog.report

import androidx.appcompat.app.AppCompatActivity
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.ListDialogItem
import com.melrotor.renlebex.app.kotlin.common.ktx.showBottomListDialog
import com.melrotor.renlebex.app.kotlin.usermodule.view.report.ReportActivity
import com.melrotor.renlebex.app.network.utils.PointPrinter

class ReportDialogV2(
    var activity: AppCompatActivity,
    var targetUserId: Long,
    var targetNickname: String?,
    var type: ReportType,
) {
    /**
     * Ids do not follow list order: 8 sits before 7, so "其他" stays last in the list.
     */
    private val reportData: MutableList<ReportBean> = ArrayList<ReportBean>().apply {
        this.add(ReportBean("广告", 1))
        this.add(ReportBean("色情", 2))
        this.add(ReportBean("政治敏感内容", 3))
        this.add(ReportBean("索取隐私", 4))
        this.add(ReportBean("存在欺诈行为", 5))
        this.add(ReportBean("言语骚扰", 6))
        this.add(ReportBean("涉未成年人", 8))
        this.add(ReportBean("其他", 7))
    }

    fun show() {
        val listItem = ArrayList<ListDialogItem>()
        // Each item's callback captures its own reason; targetNickname must be non-null when
        // tapped, or the !! throws before intent runs.
        reportData.forEach {
            listItem.add(
                ListDialogItem(itemText = it.text,
                    clickCallBack = {
                        if (type == ReportType.CHAT) {
                            // Chat reports log the reason text and user-detail reports log the
                            // reason id; other types log nothing but still reach intent.
                            PointPrinter.pointPoint(
                                97,
                                null,
                                targetUserId,
                                it.text
                            )
                        } else if (type == ReportType.USER_DETAIL) {
                            RenleBexPointer.builder().addAction("person_report_submit")
                                .addP2(targetUserId).addP3(it.id).build().point()
                        }
                        ReportActivity.intent(it.id,
                            targetUserId,
                            targetNickname!!)
                    })
            )
        }
        activity.supportFragmentManager.let { showBottomListDialog(listItem, {}, it) }

    }
}
