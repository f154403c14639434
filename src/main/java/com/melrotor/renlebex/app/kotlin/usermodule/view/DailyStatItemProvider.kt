/*
 * Binds one daily stat row in a multi-item list, filling the date and total count, giving the row
 * its own vertical list of per-company stats, and wiring taps that open the daily detail screen
 * for that row's date8. convert does nothing when the item or the holder's view is null.
 * getItemLayoutId names the row layout whose view ids convert looks up.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.FocusDailyListItem
import app.multiitem.ItemConverter
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.router.navigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

class DailyStatItemProvider : ItemConverter<FocusDailyListItem> {
    override fun convert(
        item: FocusDailyListItem?,
        helper: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        item?.let { dailyItem ->
            helper?.itemView?.let { rootView ->
                rootView.findViewById<TextView>(R.id.tvDailyDate).apply {
                    setTextOrDefault(dailyItem.date8Desc)
                }

                rootView.findViewById<TextView>(R.id.tvDailyCount).apply {
                    setTextOrDefault("${dailyItem.totalCount}")
                }

                // A new adapter and layout manager are set on every bind, so a recycled row never
                // keeps the previous day's company list.
                val companyAdapter = MyDailyCompanyAdapter()
                rootView.findViewById<RecyclerView>(R.id.rvDailyCompany).layoutManager =
                    LinearLayoutManager(rootView.context)
                rootView.findViewById<RecyclerView>(R.id.rvDailyCompany).adapter = companyAdapter
                companyAdapter.setNewData(dailyItem.stats)

                // Elvis binds tighter than the comparison, so this reads as (totalCount ?: 0) > 2.
                // For example, a count of 3 shows the line and the check link, while 2 or null
                // hides them.
                if (dailyItem.totalCount ?: 0 > 2) {
                    rootView.findViewById<TextView>(R.id.tvDailyLine).visibleView()
                    rootView.findViewById<TextView>(R.id.tvDailyCheck).visibleView()
                    rootView.findViewById<TextView>(R.id.tvDailyCheck).clickWithInterval {
                        // Opens the detail screen with 0L and an empty string, and uses 0 when
                        // date8 is null.
                        navigator.openDailyDetail(0L, "", dailyItem.date8 ?: 0)
                    }
                } else {
                    // Both views are hidden explicitly because a recycled row may have shown them
                    // for an earlier item.
                    rootView.findViewById<TextView>(R.id.tvDailyLine).goneView()
                    rootView.findViewById<TextView>(R.id.tvDailyCheck).goneView()
                }

                // A tap on the whole row opens the same detail screen as the check link, so the
                // row can be opened even when the link is hidden.
                rootView.findViewById<ConstraintLayout>(R.id.clLayout).clickWithInterval {
                    navigator.openDailyDetail(0L, "", dailyItem.date8 ?: 0)
                }

            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.my_focus_daily_recycle_item
    }

}
