/*
 * Binds one day card of the followed-company daily report: the date, the company count, a nested
 * list of company stats and links to that day's detail page. Each bind builds a fresh
 * MyDailyCompanyAdapter and LinearLayoutManager for the inner RecyclerView. A divider and a check
 * link appear only when totalCount is above 2. The link and the whole card open the detail page
 * for the day's date8, passing a 0 id and an empty string.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.FocusDailyListItemBean
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class MyDailyBinder : KZViewBinder<FocusDailyListItemBean> {
    override fun getItemLayoutId(): Int {
        return R.layout.my_focus_daily_recycle_item
    }

    override fun convert(
        data: FocusDailyListItemBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null item or holder leaves the row exactly as it was.
        if (data == null || holder == null) return
        with(holder.itemView) {

            //日期
            findViewById<TextView>(R.id.tvDailyDate).textDefaultValue(data.date8Desc)

            //总分享的公司数
            findViewById<TextView>(R.id.tvDailyCount).textDefaultValue(data.totalCount?.toString())

            //公司列表
            val adapter = MyDailyCompanyAdapter()
            // The layout manager and adapter are replaced on every bind, so a reused row never
            // keeps the previous day's stats.
            findViewById<RecyclerView>(R.id.rvDailyCompany).layoutManager = LinearLayoutManager(context)
            findViewById<RecyclerView>(R.id.rvDailyCompany).adapter = adapter
            adapter.setNewData(data.stats)
            // A null count counts as 0. For example, 3 shows the divider and link, while 2 hides
            // them. Both branches set visibility because a reused row may carry the other state.
            if ((data.totalCount?:0) > 2) {
                findViewById<TextView>(R.id.tvDailyLine).visible()
                findViewById<TextView>(R.id.tvDailyCheck).visible()
                findViewById<TextView>(R.id.tvDailyCheck).clickWithTrigger {
                    // A null date8 is sent as 0.
                    KzRouter.intentMyFocusDailyDetail(0L, "", data.date8 ?: 0)
                }
            } else {
                findViewById<TextView>(R.id.tvDailyLine).gone()
                findViewById<TextView>(R.id.tvDailyCheck).gone()
            }

            //事件
            findViewById<ConstraintLayout>(R.id.clLayout).clickWithTrigger {
                KzRouter.intentMyFocusDailyDetail(0L, "", data.date8 ?: 0)
            }
        }
    }
}
