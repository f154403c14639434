/*
 * Binds the work-feeling tab card of a company page: it fills a nested list with the tab's
 * workTasteList, or shows an empty layout when that list is null or empty. convert sets up the
 * inner RecyclerView and its adapter, and isShowEmptyView switches which views are visible.
 * isShowEmptyView also wires the "view all" link to log a click event and open the full list.
 * companyId and encCompanyId are read only when that link is tapped, so they must be set before
 * the user taps it.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.list.LinearDividerDecoration
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBalaTabGsonBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyWorkTasteBean
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.company_work_taste_binder_item.view.*

/**
 * @desc 工作感受tabBinder
 */
class CompanyWorkTasteBinder : KZViewBinder<CompanyBalaTabGsonBean> {
    // Holds the last bound row view so that setRecyclerViewOnScroll can reach its inner list; it
    // stays null until convert has run once.
    private var itemView: View? = null
    var companyId = 0L
    var encCompanyId = ""

    override fun getItemLayoutId(): Int {
        return R.layout.company_work_taste_binder_item
    }

    // Assumes holder is non-null and fails at the !! otherwise; it returns early after showing the
    // empty layout, so the cast further down only runs when the list has items.
    override fun convert(item: CompanyBalaTabGsonBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        this.itemView = holder!!.itemView
        if (isShowEmptyView(
                item?.companyBalaTabVO?.workTasteList.isNullOrEmpty(),
                holder.itemView, item
            )
        ) return

        // A new inner adapter is built on every bind, with every item using
        // CompanyWorkTasteListBinder under view type 0.
        val mInnerAdapter = KZMultiItemAdapter(ArrayList())
        mInnerAdapter.addItemType(
            0,
            CompanyWorkTasteListBinder()
        )
        holder.itemView.rvWorkExperience.layoutManager = LinearLayoutManager(holder.itemView.context)
        holder.itemView.rvWorkExperience.adapter = mInnerAdapter
        // The count check stops a second divider being stacked on the same RecyclerView each time
        // the row is bound again.
        if (holder.itemView.rvWorkExperience.itemDecorationCount == 0) {
            holder.itemView.rvWorkExperience.addItemDecoration(
                LinearDividerDecoration(
                    divider = R.color.color_E5E5E5, drawEnd = true))
        }

        val list = item?.companyBalaTabVO?.workTasteList
        mInnerAdapter.setNewData(list as List<CompanyWorkTasteBean>)
    }

    // Returns isShow unchanged so that convert can use the visibility switch as its early-exit
    // test; the link's click handler is set again on every bind.
    private fun isShowEmptyView(isShow: Boolean, view: View, item: CompanyBalaTabGsonBean?): Boolean {
        view.rvWorkExperience.visible(!isShow)
        view.tvLine2.visible(!isShow)
        view.tvToMoreWorkExperience.visible(item?.companyBalaTabVO?.workTasteCount ?: 0 > 3)
        view.llEmptyLayout.visible(isShow)

        view.tvToMoreWorkExperience.textDefaultValue("查看全部${item?.companyBalaTabVO?.workTasteCount}条工作感受")
        view.tvToMoreWorkExperience.clickWithTrigger {
            RenleBexPointer.builder()
                .addAction("company_review_feel_more_click")
                .addP1(companyId)
                .build().point()
            KzRouter.intentWorkExperienceTabListActivity(companyId, encCompanyId)
        }
        return isShow
    }

    // Passes l and t straight to the inner list's onScrolled; it does nothing before the first
    // bind, because itemView is still null then.
    fun setRecyclerViewOnScroll(l: Int, t: Int) {
        this.itemView?.rvWorkExperience?.onScrolled(l, t)
    }
}
