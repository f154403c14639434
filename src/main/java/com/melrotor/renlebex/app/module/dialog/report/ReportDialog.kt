/*
 * Shows a bottom list dialog in one of two modes. In the first, a caller-supplied menu sends the
 * picked index and the dismissal to an OptionListener. In the second, a fixed list of report
 * reasons logs an analytics event chosen by ReportType, then calls ReportActivity.intent with the
 * reason id and the target.
 */
package com.melrotor.renlebex.app.module.dialog.report

import analytics.ActiveLogRequest
import androidx.appcompat.app.AppCompatActivity
import app.activelog.ActiveLogReporter
import com.melrotor.renlebex.app.kotlin.common.ktx.ListDialogItem
import com.melrotor.renlebex.app.kotlin.common.ktx.showBottomListDialog
import com.melrotor.renlebex.app.kotlin.usermodule.view.report.ReportActivity

class ReportDialog(
    private val activity: AppCompatActivity,
    val targetId: Long,
    val targetKey: String?,
    val type: ReportType
) {
    /**
     * Display order is list order, not id order: the reason with id 8 sits before the one with id
     * 7. The id, not the position, is what gets logged and passed on.
     */
    private val items = listOf(
        ReportBean("广告", 1),
        ReportBean("色情", 2),
        ReportBean("政治敏感内容", 3),
        ReportBean("索取隐私", 4),
        ReportBean("存在欺诈行为", 5),
        ReportBean("言语骚扰", 6),
        ReportBean("涉未成年人", 8),
        ReportBean("其他", 7)
    )

    private var options: List<String>? = null
    private var optionListener: ReportDialogCallbacks.OptionListener? = null

    /** A bottom menu of [options] (such as 举报 or 删除) whose pick goes to [listener]. */
    constructor(activity: AppCompatActivity, options: List<String>, listener: ReportDialogCallbacks.OptionListener) :
        this(activity, 0, null, ReportType.USER_DETAIL) {
        this.options = options
        optionListener = listener
    }

    fun show() {
        // Menu mode returns here, so the reason list and its targetKey!! are never reached from
        // the secondary constructor, which passes a null key.
        options?.let { menu ->
            val menuItems = menu.mapIndexed { index, text -> ListDialogItem(text, { optionListener?.onReportItemSelected(index) }) }
            showBottomListDialog(menuItems.toMutableList(), { optionListener?.onReportDismissed() }, activity.supportFragmentManager)
            return
        }
        val listItems = mutableListOf<ListDialogItem>()
        for (item in items) {
            listItems.add(ListDialogItem(item.text, {
                when (type) {
                    ReportType.CHAT -> {
                        ActiveLogReporter.report(97, null, targetId, item.text)
                    }
                    ReportType.USER_DETAIL -> { //正常上报埋点
                        ActiveLogRequest.builder()
                            .setEvent("person_report_submit")
                            .setTargetId(targetId)
                            .setId(item.id)
                            .build()
                            .send()
                    }
                }
                // targetKey must be non-null in reason mode, or this throws when a reason is
                // picked.
                ReportActivity.intent(item.id, targetId, targetKey!!)
            }))
        }
        showBottomListDialog(listItems, {}, activity.supportFragmentManager)
    }

}
