/*
 * Adapter for the rows of showBottomListDialog. Each row shows the item's text in the item's
 * colour. On a tap, the row runs the item's callback and then itemClickCallback. The divider is
 * hidden on the last row.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import app.ui.extensions.setVisibleOrGone

class ListDialogItemAdapter(val itemClickCallback:()->Unit) :
    BaseQuickAdapter<ListDialogItem, BaseViewHolder>(R.layout.item_list_dialog)  {
    override fun convert(holder: BaseViewHolder, item: ListDialogItem?) {
        if (item!=null){
            holder.itemView.findViewById<SuperTextView>(R.id.tvDialogItem).text=item.itemText
            //设置文字颜色
            holder.itemView.findViewById<SuperTextView>(R.id.tvDialogItem).setTextColor(item.color)
            holder.itemView.onSingleClick {
                item.clickCallBack.invoke()
                itemClickCallback()
            }
            // The divider shows under every row but the last. With 3 items, positions 0 and 1 keep
            // it, and position 2, equal to size - 1, hides it.
            holder.itemView.findViewById<View>(R.id.dialogDivider).setVisibleOrGone(holder.adapterPosition != mData.size-1)
        }
    }
}
