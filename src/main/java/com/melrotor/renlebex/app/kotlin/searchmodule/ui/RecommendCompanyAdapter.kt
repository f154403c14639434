/*
 * Lists recommended companies in company search. Every row reads mode from a
 * CompanySearchViewModel scoped to the hosting activity, and that mode decides the button text,
 * the row visibility and what a tap does. Only mode 1 gives the button a label and routes taps to
 * the write-interview screen; mode 0 gives an empty label and a tap does nothing. A click listener
 * built per bind captures the view model and the item, and it reads mode when the tap happens.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SelectCompanyRecommendBean as RecommendCompany
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.image.FastImageView

class RecommendCompanyAdapter(list: MutableList<RecommendCompany> = mutableListOf()) :
    BaseQuickAdapter<RecommendCompany, BaseViewHolder>(R.layout.select_company_recommend_item, list) {


    override fun convert(holder: BaseViewHolder, item: RecommendCompany?) {
        bindItem(holder, item)
    }

    /**
     * A null item returns at once, so the row keeps whatever it showed for its earlier item.
     */
    protected fun bindItem(helper: BaseViewHolder, item: RecommendCompany?) {
        item ?: return
        // The row's context must be a FragmentActivity or this cast throws. Every row gets the
        // same activity-scoped instance.
        val viewModel: CompanySearchViewModel =
            ViewModelProviders.of(helper.itemView.context as FragmentActivity)
                .get(CompanySearchViewModel::class.java)
        helper.itemView.findViewById<FastImageView>(R.id.ivHeader).setUrl(item.logo)
        // In mode 1, hasDraft picks between the two labels. Any other mode gives an empty label.
        helper.itemView.findViewById<SuperTextView>(R.id.btWriteReview).text =
            when (viewModel.mode) {
                0 -> ""
                1 -> if (item.hasDraft) {
                    "继续写面经"
                } else {
                    "写面经"
                }
                else -> ""
            }
        helper.itemView.visible(viewModel.mode == 1)
        helper.itemView.findViewById<TextView>(R.id.tvCompanyName).text = item.name
        helper.itemView.findViewById<TextView>(R.id.tvDesc).text = item.basicDesc
        // A new listener per bind ties a recycled row's click to the company bound now, not an
        // earlier one.
        helper.itemView.setOnClickListener(ItemClickListener(viewModel, item))
    }


    private class ItemClickListener(
        private val viewModel: CompanySearchViewModel,
        private val company: RecommendCompany
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            // The mode is read at click time, not at bind time. Any mode other than 1 falls
            // through with no action.
            when (viewModel.mode) {
                0 -> Unit
                1 -> KzRouter.intentWriteInterviewActivity(
                    company.companyId,
                    company.name,
                    true,
                    true
                )
            }
        }
    }
}
