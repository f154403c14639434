/*
 * Renders one followed company row with an expandable list of its daily reports. Expanding a row
 * stores the row id and company id on the shared MyFocusDailyDetailItemViewModel and asks it to
 * refresh. The binder's single observer on that view model's list then copies the returned reports
 * into the matching row and redraws it, and convert shows the nested list. Collapsing only redraws
 * the row. The view model and activity are required at construction because the observer is bound
 * to that activity's lifecycle.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.FocusDailyListItemStatBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.FocusDailyReportDetailItemBean
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.item_my_focus_daily_detail_recycle.view.*

class MyFocusDailyDetailItemBinder : KZViewBinder<FocusDailyListItemStatBean> {

    var companyId: Long = 0
    var encCompanyId: String? = ""
    var viewModel: MyFocusDailyDetailItemViewModel
    var observer: Observer<RefreshBean<FocusDailyReportDetailItemBean>>? = null
    var activity: FragmentActivity

    constructor(
        encCompanyId: String? = "",
        companyId: Long = 0,
        viewModel: MyFocusDailyDetailItemViewModel,
        activity: FragmentActivity
    ) {
        this.encCompanyId = encCompanyId
        this.companyId = companyId
        this.viewModel = viewModel
        this.activity = activity
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_my_focus_daily_detail_recycle
    }

    override fun convert(
        bean: FocusDailyListItemStatBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // Every bind builds a fresh nested adapter and gives it the bean's company ids, defaulting
        // to 0 and an empty string.
        var mAdapter = DailyDetailAdapter()
        mAdapter.companyId = bean?.com?.companyId ?: 0L
        mAdapter.encCompanyId = bean?.com?.encCompanyId ?: ""
        bean?.let {
            helper.itemView?.apply {
                tvCompanyName.textDefaultValue(it.com?.text)
                ivCompanyLogo.setUrlAsRound(it.com?.logo, 5)
                tvLeftMidValue.textDefaultValue(it.count.toString())
                // The arrow is flipped 180 degrees around X when expanded and reset to 0 when
                // collapsed, because recycled views keep their last rotation.
                if (it.isExpand) {
                    rvDailyRecord.visible()
                    ivDailyArrow.rotationX = 180f
                    this.rvDailyRecord.run {
                        layoutManager = LinearLayoutManager(this@apply.context)
                        this.adapter = mAdapter
                        mAdapter.setNewData(it.reports)
                    }

                } else {
                    ivDailyArrow.rotationX = 0f
                    rvDailyRecord.gone()
                }
                // 详情列表返回后，填充到被点击的那一项并刷新
                if (observer == null) {
                    observer =
                        Observer<RefreshBean<FocusDailyReportDetailItemBean>> { it ->
                            val list = it.list
                            // Every row whose id equals clickItemId gets its reports replaced in
                            // place, so a response lands on the most recently clicked row.
                            adapter.data.forEach {
                                val bean = it as FocusDailyListItemStatBean
                                // If the row's reports is null, nothing is copied, but the row is
                                // still redrawn.
                                if (bean.id == viewModel.clickItemId) {
                                    bean.reports?.apply {
                                        clear()
                                        addAll(list!!)
                                    }
                                    adapter.notifyItemChanged(adapter.data.indexOf(bean))
                                }
                            }
                        }
                    viewModel.list.removeObservers(activity)
                    viewModel.list.observe(activity, observer!!)
                }
                // The click flips isExpand first. When expanding, the row is not redrawn here, so
                // the arrow and the nested list change only after the response reaches the
                // observer.
                clickWithTrigger {
                    bean.isExpand = !bean.isExpand
                    // 展开时请求该公司的日报列表，收起时只刷新当前项
                    if (bean.isExpand) {
                        viewModel.enCompanyId = bean.com?.encCompanyId
                        viewModel.clickItemId = bean.id
                        viewModel.updateList(true)
                    } else {
                        adapter.notifyItemChanged(adapter.data.indexOf(bean))
                    }
                }
            }
        }

    }
}
