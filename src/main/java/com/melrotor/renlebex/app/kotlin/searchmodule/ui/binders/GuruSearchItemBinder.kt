/*
 * Fills one guru row of a search result list from a SearchGuruBean. convert sets the avatar,
 * highlighted name and description, and logs an exposure event the first time a bean is bound. It
 * also hides the divider on the first row and attaches a tap that logs a click and opens the
 * user's detail page. Both events carry the same parameters and differ only in action name.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.setHighlights
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchGuruBean
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.utils.collection.LList
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.company_page_guru_list_item.view.*

class GuruSearchItemBinder(var searchModel: SearchModelV4) : KZViewBinder<SearchGuruBean> {
    override fun getItemLayoutId(): Int {
        return R.layout.company_page_guru_list_item
    }

    override fun convert(
        item: SearchGuruBean?,
        helper: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?,
    ) {
        // A null item or holder returns before any view is touched.
        if (item == null || helper == null) {
            return
        }
        helper.itemView.ivGuruHeader.bind(item.tiny, item.vImg)
        helper.itemView.tvName.text =
            if (LList.isEmpty(item.highlightsName)) {
                item.name
            }   else {
                StringUtils.replaceHighlightTag(item.highlightsName!![0])
            }
        // Exposure is logged here during binding rather than in onExpose; the mHasBrowse flag on
        // the bean stops later re-binds of the same bean from logging again.
        if (!item.mHasBrowse) {
            RenleBexPointer.builder()
                .addAction("search-result-tab-expose")
                .addP1(item.userId)
                .addP2(item.workDesc)
                .addP3(position)
                .addP4(searchModel.keyWord)
                .addP5(5)
                .addP6(2)
                .addP7(item.rcmdUgcId)
                .addP8(item.requestId)
                .addP9(item.extParams)
                .addPn("p10", item.recSrc)
                .build()
                .point()
            item.mHasBrowse = true
        }
        helper.itemView.tvDesc.setHighlights(item.workDesc, item.highlightsWorkDesc)
        // Position 0 hides the divider, so the list starts without a line above its first row.
        helper.itemView.divider.visibility = if (position == 0) View.GONE else View.VISIBLE
        helper.itemView.setOnClickListener {
            RenleBexPointer.builder()
                .addAction("search-result")
                .addP1(item.userId)
                .addP2(item.workDesc)
                .addP3(position)
                .addP4(searchModel.keyWord)
                .addP5(5)
                .addP6(2)
                .addP7(item.rcmdUgcId)
                .addP8(item.requestId)
                .addP9(item.extParams)
                .addPn("p10", item.recSrc)
                .build()
                .point()
            // Any non-zero auth value is passed as true, and the top activity from ActivityUtils
            // is used as the launch context.
            KzRouter.intentUserDetail(ActivityUtils.getTopActivity(), item.userId, "", 2, item.auth != 0, "", null)
        }
    }
}
