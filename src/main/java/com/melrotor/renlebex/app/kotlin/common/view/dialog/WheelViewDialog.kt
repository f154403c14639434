/*
 * Builds a bottom-sheet dialog with a two-wheel picker and reports the chosen items to a
 * WheelSelectListener. build must run before show, because show does nothing while dialog is still
 * null. When NiceDialog converts the layout, the callback fills the SelectWheelView. The wheels'
 * scroll callbacks then write the chosen item and index back into this instance's fields, so a
 * later build on the same instance starts from the last position. Confirm passes those items plus
 * the wheels' current indices to the listener, and cancel dismisses first and then notifies.
 */
package com.melrotor.renlebex.app.kotlin.common.view.dialog

import androidx.fragment.app.FragmentActivity
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.views.SelectWheelView

class WheelViewDialog {

    private var dialog: BaseNiceDialog? = null
    /**
     * Last index scrolled to on the first wheel. Any value above 0 overrides firstIndex on the
     * next bind, while 0 falls back to the given index.
     */
    var firstPosition = 0
    var secondPosition = 0
    /**
     * Reported to the listener on confirm. Each bind resets it to the list head, and only a wheel
     * scroll moves it off that.
     */
    var firstItem: WheelItem = DefaultWheelItem("")
    var secondItem: WheelItem = DefaultWheelItem("")


    /**
     * Only configures the dialog and returns this so show can be chained. secondList defaults to
     * empty, which leaves the second wheel unpopulated.
     */
    fun build(
        firstList: List<WheelItem>, firstIndex: Int = 0, secondList: List<WheelItem> = ArrayList(),
        secondIndex: Int = 0, listener: WheelSelectListener? = null, title: String? = "",
        autoScroll: Boolean = false, autoScrollCount: Int = 4
    ): WheelViewDialog {
        dialog = NiceDialog.init().setLayoutId(R.layout.wheel_view_dialog_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
                    val wheelView = holder.getView<SelectWheelView>(R.id.selectWheelView)

                    wheelView.setTitleText(title)
                    wheelView.setAutoScrollWhenFirstChanged(autoScroll)
                    wheelView.setAutoScrollCount(autoScrollCount)

                    // With an empty list this wheel gets no items and firstItem keeps its previous
                    // value.
                    if (firstList.isNotEmpty()) {
                        // Example: with firstPosition 2 from an earlier scroll and firstIndex 0,
                        // the wheel opens at 2, but firstItem stays firstList[0] until the wheel
                        // scrolls.
                        firstItem = firstList[0]
                        // A previously selected position takes precedence over the given index
                        wheelView.setFirstWheelItems(
                            firstList.map { it.getContent() }.toMutableList(),
                            if (firstPosition > 0) firstPosition else firstIndex
                        ) { _, _, index ->
                            firstItem = firstList[index]
                            firstPosition = index
                        }
                    }
                    if (secondList.isNotEmpty()) {
                        // Same head-of-list reset as the first wheel, with secondPosition above 0
                        // winning over secondIndex.
                        secondItem = secondList[0]
                        wheelView.setSecondWheelItems(
                            secondList.map { it.getContent() }.toMutableList(),
                            if (secondPosition > 0) secondPosition else secondIndex
                        ) { _, _, index ->
                            secondItem = secondList[index]
                            secondPosition = index
                        }
                    }
                    // Cancel dismisses before notifying, while confirm below notifies before
                    // dismissing.
                    wheelView.setOnNegativeClickListener {
                        dialog?.dismiss()
                        listener?.onCancel()
                    }
                    wheelView.setOnPositiveClickListener {
                        // Indices are read from the wheels at tap time, while the items come from
                        // the scroll-tracked fields.
                        listener?.onWheelSelected(
                            firstItem, wheelView.wheelOne.currentItem, secondItem,
                            wheelView.wheelTwo.currentItem
                        )
                        dialog?.dismiss()
                    }
                }
            }).setDimAmount(0.8f)
            .setShowBottom(true)
            .setOutCancel(true)
            .setAnimStyle(R.style.buttom_view_animation)
        return this
    }

    fun show(context: FragmentActivity) {
        dialog?.show(context.supportFragmentManager)
    }

    /**
     * Wraps a plain string. getContent and getRawContent both return it unchanged, and equality
     * and hash depend only on that string.
     */
    class DefaultWheelItem(private val content: String) : WheelItem {

        override fun getContent(): String {
            return content
        }

        fun getRawContent(): String {
            return content
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DefaultWheelItem) return false

            if (content != other.content) return false

            return true
        }

        override fun hashCode(): Int {
            return content.hashCode()
        }

        override fun toString(): String {
            return "DefaultWheelDialogBean(content=$content)"
        }
    }

    /**
     * Anything shown on a wheel supplies its label through getContent.
     */
    interface WheelItem {
        fun getContent(): String
    }

    interface WheelSelectListener {
        /**
         * firstIndex and secondIndex are the wheels' currentItem when confirm is tapped.
         */
        fun onWheelSelected(first: WheelItem, firstIndex: Int, second: WheelItem, secondIndex: Int)
        fun onCancel()
    }

}
