/*
 * Shows an XPopup bottom sheet with up to three wheels and returns their selected indices through
 * selectCallback when confirm is tapped. onCreate wires the close and confirm buttons and sets or
 * hides the title. It then fills each wheel from its WheelViewData. A null data2 or data3 hides
 * that wheel, but confirm still reads currentItem from all three views.
 */
package com.melrotor.renlebex.app.kotlin.common.view.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.view.wheel.widget.WheelView
import com.melrotor.renlebex.view.wheel.widget.adapters.ArrayWheelAdapter
import app.ui.extensions.goneView
import app.ui.extensions.visibleView

class WheelViewDialogV2(
    context: Context,
    var dialogTitle: String?,
    var data1: WheelViewData,
    var data2: WheelViewData?,
    var data3: WheelViewData?,
    var selectCallback: (Int, Int, Int) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.wheel_view_dialog_layout_v2
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.ivCloseDialog).clickWithInterval {
            dismiss()
        }
        findViewById<TextView>(R.id.tvDialogConfirm).clickWithInterval {
            // Indices are read at tap time, so the callback receives wherever the user left each
            // wheel.
            selectCallback(
                findViewById<WheelView>(R.id.wheelOne).currentItem,
                findViewById<WheelView>(R.id.wheelTwo).currentItem,
                findViewById<WheelView>(R.id.wheelThree).currentItem
            )
            dismiss()
        }

        findViewById<TextView>(R.id.tvDialogTitle).setTextOrGone(dialogTitle)

        setupWheel(data1, findViewById(R.id.wheelOne))
        setupWheel(data2, findViewById(R.id.wheelTwo))
        setupWheel(data3, findViewById(R.id.wheelThree))
    }

    /**
     * Null data hides the view and returns early. Otherwise the view is made visible again, so a
     * wheel hidden before can reappear.
     */
    private fun setupWheel(data: WheelViewData?, view: WheelView) {
        if (data == null) {
            view.goneView()
            return
        }
        view.visibleView()
        view.viewAdapter = ArrayWheelAdapter(
            context,
            data.list.toTypedArray()
        )
        // Applied after the adapter is attached. For example, list [a, b, c] with defaultPosition
        // 1 opens on b.
        view.currentItem = data.defaultPosition
    }
}
