/*
 * An attached popup offering ordered and unordered list tools for a rich text editor. onCreate
 * finds the two tool views in the popup layout and links each one to its tool item, so a tap
 * applies that tool and then closes the popup.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.AttachPopupView
import com.melrotor.renlebex.app.R
import com.widemouth.library.toolitem.WMToolItem
import com.widemouth.library.toolitem.WMToolListBullet as UnOrderToolItem
import com.widemouth.library.toolitem.WMToolListNumber as OrderToolItem

internal class RichTextToolPopupView(
    context: Context,
    private val orderToolItem: OrderToolItem,
    private val unOrderItem: UnOrderToolItem
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_rich_text_tool
    }

    override fun onCreate() {
        super.onCreate()

        val orderView = popupImplView.findViewById<View>(R.id.vOrder)
        // Enlarges the tappable area around the small icon by 50 on each side.
        ClickUtils.expandClickArea(orderView, 50)
        // Both tool items run dismiss() after their own action.
        orderToolItem.bindView(orderView) {
            dismiss()
        }

        val unOrderView = popupImplView.findViewById<View>(R.id.vUnOrder)
        ClickUtils.expandClickArea(unOrderView, 50)
        unOrderItem.bindView(unOrderView) {
            dismiss()
        }
    }
}

/** Applies the tool when the popup's [view] is tapped, then runs [after]. */
private fun WMToolItem.bindView(view: View, after: () -> Unit) {
    view.setOnClickListener {
        // The tool's action runs before the callback, so the list formatting is applied before the
        // popup is dismissed.
        onClick()
        after()
    }
}
