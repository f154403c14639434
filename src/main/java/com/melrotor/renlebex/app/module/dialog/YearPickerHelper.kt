/*
 * Shows a two-column wheel dialog for choosing a start year and an end year, and reports a valid
 * pair to a listener. show stores the display options and calls showWheel, which rebuilds both
 * year lists each time and hands them to a single reused WheelViewDialog. The dialog is then shown
 * only if the activity is still usable. The end column may lead with a label for an open end,
 * which maps to year 9999. The chosen range and label stay in fields between shows.
 */
package com.melrotor.renlebex.app.module.dialog

import androidx.fragment.app.FragmentActivity
import app.toast.TextMessageHolder
import app.util4.CountdownUtils
import com.melrotor.renlebex.app.kotlin.common.view.dialog.WheelViewDialog
import java.util.Calendar

class YearPickerHelper constructor(private val activity: FragmentActivity?){
    private var wheelDialog: WheelViewDialog? = null
    private var confirmListener: OnYearConfirmListener?= null
    private var cancelListener: OnCancelListener?=null
    private var includePresent =true
    private var endYearLabel="至今"
    private var cyclic = false

    private var startYear = 0
    private var endYear =9999
    private var visibleCount = 4

    private fun showWheel(title :String?) {
        if (wheelDialog == null) {
            wheelDialog = WheelViewDialog()
        }
        val nowYear = Calendar.getInstance().get(Calendar.YEAR)


        val startCounts: MutableList<String> = CountdownUtils.buildCountdownCount(nowYear,21)
        val startList: MutableList<WheelViewDialog.WheelItem> = ArrayList()
        for (s in startCounts) {
            startList.add(WheelViewDialog.DefaultWheelItem(s))
        }

        // Without the open-end label, the end column is built from a year five later with five
        // more entries. With the label, the end column uses the same arguments as the start column
        // and the label is put at index 0.
        val endCounts: MutableList<String> = CountdownUtils.buildCountdownCount(
            if ( !includePresent) nowYear+5 else nowYear,
            if ( !includePresent) 26 else 21
        )
        if (includePresent){
            endCounts.add(0,endYearLabel)
        }
        val endList: MutableList<WheelViewDialog.WheelItem> = ArrayList()
        for (s in endCounts) {
            endList.add(WheelViewDialog.DefaultWheelItem(s))
        }
        // startYear is seeded from the first start entry and changes again only when a pick is
        // confirmed.
        startYear = (startList[0] as WheelViewDialog.DefaultWheelItem).getRawContent().toInt()
        // 不含“至今”时默认选中第二项
        if (endList.size > 1) {
            // This reads as 1 xor (1 or 0). With includePresent true it gives 1 xor 1 = 0,
            // selecting the label; with false it gives 1 xor 0 = 1, the second item.
            wheelDialog?.secondPosition = 1 xor if (includePresent) 1 else 0
        }

        wheelDialog?.build(
            startList,
            0,
            endList,
            0,
            object : WheelViewDialog.WheelSelectListener {
                override fun onWheelSelected(firstValue: WheelViewDialog.WheelItem, firstIndex: Int, secondValue: WheelViewDialog.WheelItem, secondIndex: Int) {
                    val start = firstValue.getContent().toInt()
                    // The end value is 9999 when the entry equals the current endYearLabel, so any
                    // start year passes the start > end check. A rejected pair only shows a toast
                    // and leaves the fields and the listener untouched.
                    val end = if (includePresent && secondValue.getContent() == endYearLabel) 9999 else secondValue.getContent().toInt()

                    if (start > end) {
                        TextMessageHolder.showToast("开始时间不能大于结束时间")
                    } else {
                        startYear = start
                        if (includePresent && secondValue.getContent() == endYearLabel){
                            endYear = 9999
                            endYearLabel = secondValue.getContent()
                        }
                        else {
                            endYearLabel = secondValue.getContent()
                            endYear = secondValue.getContent().toInt()
                        }
                        if (confirmListener != null) {
                            confirmListener!!.onConfirm(startYear , endYear,endYearLabel)
                        }
                    }
                }

                override fun onCancel() {
                    if (cancelListener != null) {
                        cancelListener!!.onCancel()
                    }
                }
            },title ,cyclic , visibleCount
        )
    }

    fun dismiss() {
    }

    fun show (title :String? = null ,includePresent: Boolean = true,cyclic : Boolean = false , visibleCount: Int = 4){
        this.includePresent = includePresent
        this.visibleCount = visibleCount
        this.cyclic = cyclic
        showWheel(title)
        // The dialog is built even when the activity is null or finishing, but it is shown only
        // when the activity is usable. showWheel has already created wheelDialog, so the !! holds.
        if (activity != null && !activity.isFinishing) {
            wheelDialog!!.show(activity)
        }
    }

    interface OnCancelListener {
        fun onCancel()
    }

    interface OnYearConfirmListener {
        fun onConfirm(startYear: Int, endYear: Int,endYearLabel:String)
    }

    fun setOnCancelListener(cancelListener: OnCancelListener){
        this.cancelListener =cancelListener
    }

    fun setOnConfirmListener(confirmListener: OnYearConfirmListener) {
        this.confirmListener = confirmListener
    }
}
