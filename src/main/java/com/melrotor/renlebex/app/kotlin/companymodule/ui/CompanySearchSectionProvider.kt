/*
 * Binds one search section row. Each bind sets up a nested three-column grid inside the row and
 * fills it with a new SectionItemAdapter built from the section's list. Taps inside the grid go to
 * clickCallback along with the section they belong to, so the caller knows which section and entry
 * was chosen.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.recyclerview.widget.GridLayoutManager
import app.multiitem.ItemConverter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchSection
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import kotlinx.android.synthetic.main.company_base_search_item.view.*
import util.screen.ScreenUtils

class CompanySearchSectionProvider(val clickCallback: (SearchSection, String, Boolean) -> Unit) :
    ItemConverter<SearchSection> {
    override fun getItemLayoutId(): Int = R.layout.company_base_search_item

    override fun convert(
        item: SearchSection?,
        helper: BaseViewHolder?,
        position: Int,
        callback: KZMultiItemAdapter?
    ) {
        if (item != null && helper != null) {
            val itemView = helper.itemView
            itemView.gvItemList.run {
                layoutManager = GridLayoutManager(context, 3)
                // Recycled rows keep their decorations, so the spacing is added only once; without
                // this check each rebind would add another 12 dp gap.
                if (gvItemList.getItemDecorationCount() == 0) {
                    addItemDecoration(GridSpacingItemDecoration(3, ScreenUtils.dpToPx(12f), false))
                }
                // Every bind creates a new adapter on a copy of item.list; the lambda adds the
                // outer item to the string and flag that come from the inner adapter.
                adapter = SectionItemAdapter(
                    item.list.toMutableList(),
                    item, { s: String, itemPosition: Boolean ->
                        clickCallback.invoke(item, s, itemPosition)

                    })
            }
        }
    }


}
