/*
 * Binds a search section row: it sets the title, shows the selected count, lays the items out in a
 * three-column grid, and opens or closes the grid when the header area is tapped. The lambda given
 * to ItemAdapter refreshes the count and then hands the section to callback. The open state is
 * kept on the section object, so it survives rebinding.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.utils.size.Scale
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.super_search_section_item.view.*

class SuperSearchSectionBinder(var callback: (SearchSection) -> Unit) :
    KZViewBinder<SearchSection> {

    override fun convert(
        data: SearchSection?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        if (data != null && holder != null) {
            val view = holder.itemView
            with(view) {
                tvSubSectionTitle.text = data.sectionName
                showSelectedCount(tvSelectCount, data) //显示选择的数量

                showOpenState(ivArrow,gvItemList,data) //关闭展开状态 等

                gvItemList.layoutManager = GridLayoutManager(gvItemList.context,3)
                // The guard stops a recycled row from adding another spacing decoration on each
                // bind; the 12dp gap is converted to pixels.
                if (gvItemList.itemDecorationCount == 0){
                    gvItemList.addItemDecoration(GridSpacingItemDecoration(3,Scale.dip2px(12f),false))
                }
                // A new adapter is built on every bind from a copy of data.list, so the grid's
                // list is separate from the section's own list.
                gvItemList.adapter = ItemAdapter(data.list.toMutableList(),data){
                    showSelectedCount(tvSelectCount, data)  //显示选择的数量
                    callback(data)
                }

                vClickArea.setOnClickListener {
                    // Flipping isOpen on the data, not only on the view, lets the next bind
                    // restore the same state.
                    data.isOpen = !data.isOpen

                    showOpenState(ivArrow,gvItemList,data)

                }
            }
        }
    }

    /**
     * 显示选择的数量
     */
    private fun showSelectedCount(textView: TextView, parentItem: SearchSection) {
        val countInt: Int = parentItem.selectedList.size
        // No selections clears the text, while three selections show 已选 3 项.
        val countString = if (countInt < 1) "" else "已选 $countInt 项"
        textView.text = countString
    }

    /**
     * 展开是否
     */
    private fun showOpenState(imageView: ImageView, listView: View,  parentItem: SearchSection) {
        imageView.setImageResource(
            if (parentItem.isOpen) R.mipmap.ic_super_search_arrow_up
            else R.mipmap.ic_super_search_arrow_down
        )
        listView.visible(parentItem.isOpen)


    }

    override fun getItemLayoutId(): Int {
        return R.layout.super_search_section_item
    }
}
