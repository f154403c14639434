/*
 * Binds companies as toggleable filter rows whose selection lives in
 * activity.mViewModel.encCompanyIds. convert derives each row's selected state from whether that
 * collection holds the company's encCompanyId. It also loads the logo, name and interview count,
 * and attaches a click handler. toggleCompanyFilter flips the state by taking the opposite of
 * current membership. It updates the name, description and row views directly, then adds or
 * removes the id, so the collection and the visible state change together.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.view.View
import android.widget.TextView

import app.model.GoodCompanyBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlainDefault
import com.melrotor.renlebex.app.kotlin.common.view.image.RoundImageView

class CompanyFilterAdapter(
    companies: List<GoodCompanyBean>,
    private val activity: PositionGroupInterviewActivity
) : BaseQuickAdapter<GoodCompanyBean, BaseViewHolder>(
    R.layout.item_company_filter, companies
) {
    override fun convert(orderViewHolder: BaseViewHolder, item: GoodCompanyBean) {
        // y is true only when this company's encCompanyId is already in the filter collection, so
        // rebinding a recycled row restores its state from the view model.
        val y = activity.mViewModel.encCompanyIds.contains(item.encCompanyId)
        orderViewHolder.itemView.findViewById<TextView>(R.id.tvCompanyName)?.apply {
            isSelected = y
        }
        orderViewHolder.itemView.findViewById<TextView>(R.id.tvCompanyDesc)?.apply {
            isSelected = y
        }
        orderViewHolder.itemView.apply {
            isSelected = y
        }
        orderViewHolder.itemView.findViewById<RoundImageView>(R.id.ivLogo).loadUrlPlainDefault(
            item.logo
        )
        orderViewHolder.itemView.findViewById<TextView>(R.id.tvCompanyName)?.text =
            item.name
        orderViewHolder.itemView.findViewById<TextView>(R.id.tvCompanyDesc)?.text =
            item.interviewCount

        // The listener is reattached on every bind, so a recycled view always toggles the company
        // it currently shows.
        orderViewHolder.itemView.setOnClickListener {
            toggleCompanyFilter(activity, item, orderViewHolder, it)
        }
    }

    companion object {
        private fun toggleCompanyFilter(
            activity: PositionGroupInterviewActivity,
            item: GoodCompanyBean,
            orderViewHolder: BaseViewHolder,
            view: View
        ) {
            // Example: for an unselected company, y is true, so its views turn selected and its id
            // is added. A second tap gives false and removes the id.
            val y = !activity.mViewModel.encCompanyIds.contains(item.encCompanyId)
            orderViewHolder.itemView.findViewById<TextView>(R.id.tvCompanyName)?.apply {
                isSelected = y
            }
            orderViewHolder.itemView.findViewById<TextView>(R.id.tvCompanyDesc)?.apply {
                isSelected = y
            }
            orderViewHolder.itemView.apply {
                isSelected = y
            }
            when (y) {
                true -> {
                    activity.mViewModel.encCompanyIds.add(item.encCompanyId ?: "")
                }
                false -> {
                    // After removal, later binds of this row compute y as false and draw it
                    // unselected.
                    activity.mViewModel.encCompanyIds.remove(item.encCompanyId)
                }
            }
        }
    }
}
