/*
 * Shows a list of selectable options whose selection lives in the parent section's selectedList,
 * not in the adapter. Each bound row reads that list to pick its style. A tap adds or removes the
 * item from the list, restyles the row and then calls selectionCallback. The adapter and any other
 * view of the same section read and write one shared selectedList.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean

class ItemAdapter(
    private val items: MutableList<CommonSelectBean>,
    private var parentItem: SearchSection,
    private var selectionCallback: () -> Unit
) : BaseQuickAdapter<CommonSelectBean, BaseViewHolder>(R.layout.multi_search_history_item, items) {

    /**
     * A null item leaves the recycled row exactly as it was last bound.
     */
    override fun convert(holder: BaseViewHolder, item: CommonSelectBean?) {
        if (item != null){
            holder.itemView.findViewById<SuperTextView>(R.id.tvItemContent).setText(item.name)

            // The highlight is worked out again on every bind, so a recycled row never keeps the
            // look of the item it showed before.
            val isSelected = parentItem.selectedList.contains(item)
            updateItemStyle(holder.itemView.findViewById(R.id.tvItemContent), isSelected)

            holder.itemView.setOnClickListener {
                // Membership is read again when the row is tapped, not taken from isSelected.
                // After one earlier tap the bound value would be out of date, and a second tap
                // would add the item twice instead of removing it.
                val currentlySelected = parentItem.selectedList.contains(item)
                if (currentlySelected) {
                    parentItem.selectedList.remove(item)
                } else {
                    parentItem.selectedList.add(item)
                }
                updateItemStyle(holder.itemView.findViewById(R.id.tvItemContent), !currentlySelected)
                // The callback runs only after the list and the style have changed, so whatever it
                // does sees the new selection.
                selectionCallback() // 触发回调
            }
        }

    }

    /**
     * Each branch sets fill, stroke and text together. A selected row gets a tinted fill with
     * matching stroke and text. An unselected row gets a fill and stroke of the same colour, so no
     * border shows.
     */
    private fun updateItemStyle(textView: SuperTextView, selected: Boolean) {
        if (selected) {
            textView.setSolid(ContextCompat.getColor(textView.context, R.color.color_FFECE2))
            textView.setStrokeColor(ContextCompat.getColor(textView.context, R.color.FF6B00))
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.FF6B00))
        } else {
            textView.setSolid(ContextCompat.getColor(textView.context, R.color.color_F7F7F7))
            textView.setStrokeColor(ContextCompat.getColor(textView.context, R.color.color_F7F7F7))
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.color_333333))
        }
    }
}
