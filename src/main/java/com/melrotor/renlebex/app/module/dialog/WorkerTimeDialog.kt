/*
 * Lets the user pick a start year and an end year on a two-wheel dialog and reports the choice
 * only when the start is not after the end. show() stores the display options and calls init(),
 * which creates the WheelViewDialog once but rebuilds both year lists from the current year on
 * every call. The dialog is then shown only if the activity is alive. The end wheel can begin with
 * the "至今" label, which is stored as the number 9999. Listeners set before the user confirms or
 * cancels get the result; unset ones are skipped.
 */
package com.melrotor.renlebex.app.module.dialog

import androidx.fragment.app.FragmentActivity
import com.melrotor.renlebex.app.kotlin.common.view.dialog.WheelViewDialog
import com.melrotor.renlebex.app.kotlin.common.view.dialog.WheelViewDialog.DefaultWheelDialogBean
import com.melrotor.renlebex.app.kotlin.common.view.dialog.WheelViewDialog.OnClickListener
import com.melrotor.renlebex.app.kotlin.common.view.dialog.WheelViewDialog.WheelDialogBean
import com.melrotor.renlebex.app.utils.date.YearFactory
import com.melrotor.renlebex.utils.toast.T
import java.util.Calendar

/**
 * Description:选择工作经历时间
 *
 */
class WorkerTimeDialog(private val activity: FragmentActivity?) {
    private var workerDialog: WheelViewDialog? = null
    private var workerStartTime: Int = 0
    /**
     * Label for the open-ended end option; confirm compares the picked text against it to tell it
     * apart from real years.
     */
    private var workerEndTimeStr: String = "至今"
    /**
     * Paired with the open-end label, so any start year below 9999 passes the start-before-end
     * check.
     */
    private var workerEndTime: Int = 9999
    private var mOnConfirmListener: OnConfirmListener? = null
    private var mOnCancelListener: OnCancelListener? = null
    private var useForNow = true
    private var autoScrollCount = 4
    private var autoScrollTwoWhenFirstChanged = false
    private fun init(title: String? = null) {
        if (workerDialog == null) {
            workerDialog = WheelViewDialog()
        }

        val startTime = Calendar.getInstance()
        val beginDate = startTime.get(Calendar.YEAR)
        val oneList: MutableList<DefaultWheelDialogBean> = YearFactory.getListYears(
            beginDate,
            21
        ).map { str -> DefaultWheelDialogBean(str) }.toMutableList()
        // With useForNow the end list has 21 entries from the current year Y; otherwise it has 26
        // entries based on Y + 5.
        val workerEnds: MutableList<DefaultWheelDialogBean> =
            YearFactory.getListYears(
                if (useForNow) {
                    beginDate
                } else {
                    beginDate + 5
                }, if (useForNow) {
                    21
                } else {
                    26
                }
            ).map { str -> DefaultWheelDialogBean(str) }.toMutableList()
        // Puts the open-end label at index 0, ahead of every year in the end list.
        if (useForNow) {
            workerEnds.add(0, DefaultWheelDialogBean(workerEndTimeStr))
        }
        // Resets the stored start to the first start entry on each rebuild; the entry must parse
        // as an integer, or toInt throws.
        workerStartTime = oneList[0].content.toInt()
        if (workerEnds.size > 1) {
            // Index 0 is the open-end label when useForNow is set; otherwise index 1 is passed.
            workerDialog?.setSecondPosition(if (useForNow) 0 else 1)
        }
        workerDialog?.build(oneList, 0, workerEnds, 0, object : OnClickListener {
            override fun onConfirm(firstValue: WheelDialogBean, firstPosition: Int,
                secondValue: WheelDialogBean, secondPosition: Int) {

                val workStartTimeTemp = firstValue.itemString.toInt()
                // The open-end label becomes 9999 before the comparison; any other end text must
                // parse as an integer.
                val workEndTimeTemp =
                    if (useForNow && secondValue.itemString == workerEndTimeStr) 9999 else secondValue.itemString.toInt()
                // On a bad order only the toast appears: nothing is stored, the dialog's listener
                // is not called, and the previous values remain.
                if (workStartTimeTemp > workEndTimeTemp) {
                    T.ss("开始时间不能大于结束时间")
                    return
                }
                workerStartTime = workStartTimeTemp
                // Both branches keep the picked text; only the numeric end differs, 9999 for the
                // label or the parsed year otherwise.
                if (useForNow && secondValue.itemString == workerEndTimeStr) {
                    workerEndTime = 9999
                    workerEndTimeStr = secondValue.itemString
                } else {
                    workerEndTimeStr = secondValue.itemString
                    workerEndTime = secondValue.itemString.toInt()
                }
                mOnConfirmListener?.onConfirm(workerStartTime, workerEndTime, workerEndTimeStr)
            }

            override fun onCancel() {
                mOnCancelListener?.onCancel()
            }
        }, title, autoScrollTwoWhenFirstChanged, autoScrollCount)
    }

    fun show(
        title: String? = null,
        useForNow: Boolean = true,
        autoScrollTwoWhenFirstChanged: Boolean = false,
        autoScrollCount: Int = 4,
    ) {
        this.useForNow = useForNow
        this.autoScrollCount = autoScrollCount
        this.autoScrollTwoWhenFirstChanged = autoScrollTwoWhenFirstChanged
        init(title)
        // When the activity is null or finishing, the lists are still rebuilt, but nothing is
        // shown.
        if (activity != null && !activity.isFinishing) {
            workerDialog!!.show(activity)
        }
    }

    fun setOnConfirmListener(listener: OnConfirmListener) {
        mOnConfirmListener = listener
    }

    fun setOnCancelListener(listener: OnCancelListener) {
        mOnCancelListener = listener
    }

    fun dismiss() {

    }

    interface OnConfirmListener {
        fun onConfirm(startTime: Int, endTime: Int, endTimeStr: String)
    }

    interface OnCancelListener {
        fun onCancel()
    }

}
