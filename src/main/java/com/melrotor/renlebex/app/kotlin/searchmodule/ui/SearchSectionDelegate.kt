/*
 * Binds a SearchSection row to its layout: the title, a selected-count label, an arrow, and a
 * three-column grid of options that the header toggles open or closed. Every bind rebuilds the
 * grid's adapter from the section's options and redraws the count and arrow from the section's
 * fields, so the row's state lives on the SearchSection, not on the views. When the grid adapter
 * invokes its lambda, the count label is redrawn and the section is handed to the delegate's
 * callback.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.refresh.QRecyclerView
import app.ui.extensions.setVisibleOrGone
import app.multiitem.ItemConverter
import util.screen.ScreenUtils

//searchFilter选择部分中左边带标题的styleView
class SearchSectionDelegate(val callback: (SearchSection) -> Unit) :
    ItemConverter<SearchSection> {

    private fun SearchSection.refreshArrowAndList(
        ivArrow: ImageView,
        list: View
    ) {
        ivArrow.setImageResource(if (isOpen) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up)
        list.setVisibleOrGone(isOpen)
    }

    private fun SearchSection.showSelectedCount(tvSelectCount: TextView) {
        // No selections leave the label empty; for example, two selected items give "已选 2 项".
        tvSelectCount.text =
            this.selectedList.size.let { if (it < 1) "" else "已选 $it 项" }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        item: SearchSection?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        if (item == null || holder == null) return
        val view = holder.itemView

        //设置左上控件的standardView
        view.findViewById<TextView>(R.id.tvSubSectionTitle).text = item.sectionName
        val itemCount = view.findViewById<TextView>(R.id.tvSelectCount)
        val ivArrow = view.findViewById<ImageView>(R.id.ivArrow)
        val list = view.findViewById<QRecyclerView>(R.id.gvItemList)

        //保证初始化数据时的选中的item刷新
        item.showSelectedCount(itemCount)
        item.refreshArrowAndList(ivArrow, list)

        list.apply {
            layoutManager = GridLayoutManager(context, 3)
            // Decorations pile up on recycled views, so spacing is added only while none is
            // present yet.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    GridSpacingItemDecoration(
                        3,
                        ScreenUtils.dpToPx(12f),
                        false
                    )
                )
            }
            // A new adapter is made on each bind with a copy of the options list, and the section
            // itself is passed in as parentItem.
            this.adapter = ItemAdapter(
                items = item.list.toMutableList(),
                parentItem = item
            ) {
                val selectCount = view.findViewById<TextView>(R.id.tvSelectCount)
                item.showSelectedCount(selectCount)
                callback.invoke(item)
            }
        }
        // Toggling changes the section and redraws only these views without notifying the outer
        // adapter, and isOpen stays on the item for later binds.
        view.findViewById<View>(R.id.vClickArea).setOnClickListener {
            item.isOpen = !item.isOpen
            item.refreshArrowAndList(ivArrow, list)
        }
    }

    //布局资源id
    override fun getItemLayoutId(): Int = R.layout.super_search_section_item
}
