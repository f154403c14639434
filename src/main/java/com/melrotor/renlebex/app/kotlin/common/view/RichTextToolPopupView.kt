package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.AttachPopupView
import com.melrotor.renlebex.app.R
import richtext.OrderToolItem
import richtext.UnOrderToolItem

/**
 * Popup anchored to a view, offering the ordered and unordered list tools.
 */
internal class RichTextToolPopupView(
    context: Context,
    private val orderToolItem: OrderToolItem,
    private val unOrderItem: UnOrderToolItem
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_rich_text_tool
    }

    override fun A() {
        super.A()

        val viewById = y.findViewById<View>(R.id.vOrder)
        // Grows the touch target by 50 on each side so the small icon is easier to hit.
        ClickUtils.expandClickArea(viewById, 50)
        // Both tool items run o() after their own action.
        orderToolItem.bindView(viewById) {
            o()
        }

        val viewById1 = y.findViewById<View>(R.id.vUnOrder)
        ClickUtils.expandClickArea(viewById1, 50)
        unOrderItem.bindView(viewById1) {
            o()
        }
    }
}
