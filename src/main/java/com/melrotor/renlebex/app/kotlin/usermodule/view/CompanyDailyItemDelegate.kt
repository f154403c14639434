/*
 * Binds one row per company in a daily-report list, where each row can expand into a nested list
 * of report details. A tap flips the row's isExpand flag. Expanding stores the company id and row
 * id in the shared DailyReportViewModel and asks it to load. The single observer on viewModel.list
 * then copies the loaded reports into the matching row and rebinds it, and only then does convert
 * show the nested RecyclerView. Collapsing rebinds the row at once.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import app.model.FocusDailyListItemStatBean
import app.model.FocusDailyReportDetailItemBean
import app.multiitem.ItemConverter
import app.model2.RefreshBean

class CompanyDailyItemDelegate(
    private val listKey: String?,
    private val sourceId: Long,
    val viewModel: DailyReportViewModel,
    private val activity: FragmentActivity
) : ItemConverter<FocusDailyListItemStatBean> {

    /**
     * Treats every entry in adapter.data as a FocusDailyListItemStatBean (the cast is unchecked).
     * Picks the rows whose id equals viewModel.expandedId, replaces their reports in place with
     * the loaded list, and rebinds each one.
     */
    private fun refreshReports(
        adapter: KZMultiItemAdapter,
        self: CompanyDailyItemDelegate,
        ftAreaBeans: RefreshBean<FocusDailyReportDetailItemBean>
    ) {
        val list = ftAreaBeans.list
        adapter.data
            .filter {
                val item = it as FocusDailyListItemStatBean
                self.viewModel.expandedId == item.id
            }
            .map { it as FocusDailyListItemStatBean }
            .forEach { item ->
                (item.reports as? MutableList<FocusDailyReportDetailItemBean>)?.apply {
                    this.clear()
                    addAll(list!!)
                }
                adapter.notifyItemChanged(adapter.data.indexOf(item))
            }
    }

    /**
     * Kept as a field so convert registers with viewModel.list only once for this delegate, no
     * matter how many rows it binds.
     */
    private var observer: Observer<RefreshBean<FocusDailyReportDetailItemBean>>? = null

    @SuppressLint("SetTextI18n")
    override fun convert(
        item: FocusDailyListItemStatBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // Each bind builds a fresh detail adapter, tagged with the row's company ids (0 and ""
        // when com is missing).
        val detailAdapter = DailyDetailAdapter()
        detailAdapter.recordId = item?.com?.companyId ?: 0
        detailAdapter.sourceId = item?.com?.encCompanyId ?: ""
        item?.apply {
            with(helper.itemView) {
                findViewById<TextView>(R.id.tvCompanyName)
                    .setTextOrGone(com?.text)
                findViewById<ImageView>(R.id.ivCompanyLogo)
                    .loadRoundedUrl(com?.logo, 5)
                findViewById<TextView>(R.id.tvLeftMidValue)
                    .setTextOrGone(count.toString())
                if (isExpand) {
                    findViewById<RecyclerView>(R.id.rvDailyRecord).visibleView()
                    // Flips the arrow around the X axis to show the expanded state; 0f in the
                    // other branch restores it.
                    findViewById<ImageView>(R.id.ivDailyArrow).rotationX = 180f
                    findViewById<RecyclerView>(R.id.rvDailyRecord).layoutManager =
                        LinearLayoutManager(context)
                    // The nested list is rebuilt on every bind of an expanded row, filled from
                    // whatever is in reports at that moment.
                    findViewById<RecyclerView>(R.id.rvDailyRecord).adapter = detailAdapter
                    detailAdapter.setNewData(reports)
                } else {
                    findViewById<ImageView>(R.id.ivDailyArrow).rotationX = 0f
                    findViewById<RecyclerView>(R.id.rvDailyRecord).goneView()
                }
                // Registered once: fills the expanded item's reports when the detail list loads
                if (observer == null) {
                    observer = Observer<RefreshBean<FocusDailyReportDetailItemBean>> {
                        refreshReports(adapter, this@CompanyDailyItemDelegate, it)
                    }
                    // Tied to the activity's lifecycle and to the adapter passed in the first
                    // convert call, which is the adapter refreshReports will later update.
                    viewModel.list.observe(activity, observer!!)
                }
                // On expand, nothing is redrawn here. The row redraws when the requested list
                // reaches the observer. On collapse, the row is rebound directly.
                clickWithInterval {
                    isExpand = !isExpand
                    if (isExpand) {
                        viewModel.encCompanyId = com?.encCompanyId
                        // refreshReports uses this id to decide which row receives the loaded
                        // reports.
                        viewModel.expandedId = this@apply.id
                        viewModel.updateList(true)
                    } else {
                        adapter.notifyItemChanged(adapter.data.indexOf(item))
                    }
                }
            }
        }
    }

    override fun getItemLayoutId(): Int = R.layout.item_focus_daily_layout

}
