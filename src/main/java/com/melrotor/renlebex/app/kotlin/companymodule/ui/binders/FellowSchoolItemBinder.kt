/*
 * Shows the alumniForecast labels of a CompanyRecentRecruit as wrapping tags inside a nested
 * RecyclerView. A FlexboxLayoutManager is installed once per row view, and on each bind with
 * labels a new SchoolTagListAdapter receives a copy of the list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRecentRecruit
import com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter.SchoolTagListAdapter
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * The constructor takes companyId and companyName, but convert never reads them.
 */
class FellowSchoolItemBinder(
    val companyId: Long,
    val companyName: String = ""
) :
    KZViewBinder<CompanyRecentRecruit> {
    override fun getItemLayoutId(): Int {
        return R.layout.item_fellow_school
    }

    override fun convert(
        bean: CompanyRecentRecruit?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // If the labels are null or empty, the nested RecyclerView is left exactly as it was.
        bean?.alumniForecast?.let { labels ->
            if (labels.size > 0) {
                // The type check means a recycled row keeps its existing flex layout manager and
                // skips building a new one. The manager lays tags out left to right, wraps them to
                // new lines and centres them vertically.
                if (helper.itemView.findViewById<RecyclerView>(R.id.rvColleagueFromLabel).layoutManager !is FlexboxLayoutManager) {
                    val lm = FlexboxLayoutManager(
                        helper.itemView.context,
                        FlexDirection.ROW
                    )
                    lm.flexWrap = FlexWrap.WRAP
                    lm.justifyContent = JustifyContent.FLEX_START
                    lm.alignItems = AlignItems.CENTER
                    helper.itemView.findViewById<RecyclerView>(R.id.rvColleagueFromLabel)
                        ?.layoutManager = lm
                }
                // toMutableList copies the labels, so the adapter does not share the bean's list.
                helper.itemView.findViewById<RecyclerView>(R.id.rvColleagueFromLabel)?.adapter =
                    SchoolTagListAdapter(labels.toMutableList())
            }

        }

    }
}
