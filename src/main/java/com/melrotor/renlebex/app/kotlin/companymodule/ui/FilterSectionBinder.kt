/*
 * Renders one filter section as a three-column grid of options. convert sets up the row's
 * RecyclerView and gives it a new SectionItemAdapter built from the section's data. Option clicks
 * reach clickCallback together with the section that owns them, so one callback can serve every
 * section in the list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchSection
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SuperSearchSection
import com.melrotor.renlebex.utils.size.Scale
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.up_rank_fiter_section_item.view.*

class FilterSectionBinder(
    var clickCallback: (
        data: SuperSearchSection,
        name: String,
        isCheck: Boolean
    ) -> Unit
) : KZViewBinder<SuperSearchSection> {
    override fun getItemLayoutId(): Int {
        return R.layout.up_rank_fiter_section_item
    }

    override fun convert(
        item: SuperSearchSection?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        if (item == null || holder == null) {
            return
        }
        holder.itemView.run {
            // The layout manager is recreated on every bind, and its three columns must match the
            // span count given to the spacing decoration.
            gvItemList.layoutManager = GridLayoutManager(gvItemList.context, 3)
            // Decorations stack on a reused view, so spacing is added only when none exists yet;
            // 12 dp is converted to pixels first.
            if (gvItemList.itemDecorationCount == 0) {
                gvItemList.addItemDecoration(
                    GridSpacingItemDecoration(3, Scale.dip2px(12f), false)
                )
            }
            // The adapter gets a copy of item.list and a SearchSection rebuilt from the same
            // fields. The lambda adds the section to each click, because SectionItemAdapter
            // reports only the option name and its checked state.
            val sectionItemAdapter = SectionItemAdapter(item.list.toMutableList(), SearchSection(item.sectionName, item.isOpen, item.list, item.selectedList, item.rightText, item.apiParamsName)) { name, isCheck -> clickCallback.invoke(item, name, isCheck) }
            gvItemList.adapter = sectionItemAdapter
        }
    }
}
