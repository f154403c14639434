/*
 * Lists industries where the first item stands for the whole group and excludes the rest, while
 * any of the other items can be combined. The selection lives in selectedSet, which setNewData
 * resets to the first item. Each bind draws a check or uncheck icon from that set and installs a
 * click handler that edits the set and redraws the whole list.
 */
package com.melrotor.renlebex.app.kotlin.common.view.filter

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.network.result.IndustryInfo

class SubIndustryAdapter : BaseQuickAdapter<IndustryInfo, BaseViewHolder>(R.layout.second_industroy_item_v2) {

    /**
     * Membership relies on IndustryInfo's equals and hashCode. A click never leaves the set empty,
     * because removing the last item puts the first one back.
     */
    private val selectedSet = mutableSetOf<IndustryInfo>()

    private val uncheckIcon: Drawable? = ContextCompat.getDrawable(App.get(), R.mipmap.ic_uncheck)
    private val checkIcon: Drawable? = ContextCompat.getDrawable(App.get(), R.mipmap.ic_check)

    init {
        // setCompoundDrawables draws nothing for a drawable without bounds, so each icon's bounds
        // are set once to its minimum size.
        uncheckIcon?.setBounds(0, 0, uncheckIcon.minimumWidth, uncheckIcon.minimumHeight)
        checkIcon?.setBounds(0, 0, checkIcon.minimumWidth, checkIcon.minimumHeight)
    }


    override fun convert(helper: BaseViewHolder, item: IndustryInfo?) {
        bindIndustry(helper,item)
    }

    fun getSelectedSet(): Set<IndustryInfo> {
        return selectedSet
    }

    fun selectPosition(pos: Int) {
        // Position 0 and out-of-range positions are ignored. Any other position replaces the whole
        // selection with that single item.
        if (pos > 0 && pos < data.size) {
            selectedSet.clear()
            selectedSet.add(data[pos])
            notifyDataSetChanged()
        }
    }

    override fun setNewData(data: MutableList<IndustryInfo>?) {
        selectedSet.clear()
        if (!data.isNullOrEmpty()) {
            selectedSet.add(data[0])
        }
        super.setNewData(data)
    }

    protected fun bindIndustry(holder: BaseViewHolder, info: IndustryInfo?) {
        if (info == null) return
        val textView = holder.itemView as TextView
        textView.text = info.name
        // The index comes from indexOf, so equal items share the position of the first match. It
        // is written back to info.position, and the click handler captures it at bind time.
        val pos = data.indexOf(info)
        info.position = pos
        if (selectedSet.contains(info)) {
            textView.setCompoundDrawables(null, null, checkIcon, null)
        } else {
            textView.setCompoundDrawables(null, null, uncheckIcon, null)
        }
        // The first item excludes all others; the other items can be combined
        holder.itemView.setOnClickListener {
            if (pos == 0) {
                if (!selectedSet.contains(info)) {
                    selectedSet.clear()
                    selectedSet.add(info)
                    notifyDataSetChanged()
                }
            } else {
                // For example, with {item 0} selected, clicking item 2 gives {item 2}. Clicking
                // item 2 again empties the set, so item 0 is selected again.
                val allIndustry = mData[0]
                if (selectedSet.contains(allIndustry)) {
                    selectedSet.remove(allIndustry)
                }
                if (selectedSet.contains(info)) {
                    selectedSet.remove(info)
                    if (selectedSet.isEmpty()) {
                        selectedSet.add(data[0])
                    }
                } else {
                    selectedSet.add(info)
                }
                notifyDataSetChanged()
            }
        }
    }
}
