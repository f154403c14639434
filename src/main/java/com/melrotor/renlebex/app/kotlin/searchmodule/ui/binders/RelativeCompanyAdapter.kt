/*
 * Binds each related-company row and reports and handles taps on it. convert hands each item to
 * bindCompany, which fills the logo, name and description and decides per item whether the
 * description is visible. It then attaches a listener that keeps a reference back to the adapter.
 * On a tap, the listener reads the adapter's current keyword and searchModel, so changes made to
 * them after binding still reach the tracking call.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.navigation.ActionDispatcher
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.RelativeCompanyBean
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchTracker
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchViewModel
import com.melrotor.renlebex.utils.view.ViewVisibility
import com.melrotor.renlebex.view.image.FastImageView

/**
 * interviewMode is fixed for the adapter's lifetime, while keyword and searchModel can be replaced
 * later and are read only at tap time.
 */
class RelativeCompanyAdapter(private val interviewMode: Boolean, var keyword: String, var searchModel: SearchViewModel?) :
    BaseQuickAdapter<RelativeCompanyBean, BaseViewHolder>(R.layout.multi_search_relative_company_item) {

    override fun convert(holder: BaseViewHolder, item: RelativeCompanyBean?) {
        bindCompany(holder, item)
    }

    protected fun bindCompany(holder: BaseViewHolder, item: RelativeCompanyBean?) {
        // A null item leaves the holder's views and click listener as they were.
        item?.let { relativeCompany ->
            holder.itemView.findViewById<FastImageView>(R.id.ivCompanyLogo).setUrl(relativeCompany.logo)
            holder.itemView.findViewById<TextView>(R.id.tvCompanyName).text = relativeCompany.companyName
            holder.itemView.findViewById<TextView>(R.id.tvCompanyDesc).text = relativeCompany.desc
            // The description is only shown for reviewed companies outside interview mode
            if (relativeCompany.reviewCount > 0L && !interviewMode) {
                ViewVisibility.show(holder.itemView.findViewById<TextView>(R.id.tvCompanyDesc))
            } else {
                ViewVisibility.hide(holder.itemView.findViewById<TextView>(R.id.tvCompanyDesc))
            }
            // A fresh listener is built on every bind and replaces the one a recycled view held,
            // so a tap always refers to the row's current company.
            holder.itemView.setOnClickListener(CompanyClickListener(relativeCompany, this, holder))
        }
    }

    private class CompanyClickListener(
        private val company: RelativeCompanyBean,
        private val adapter: RelativeCompanyAdapter,
        private val holder: BaseViewHolder
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            // When searchModel is null, the source passed to the tracker is null as well.
            SearchTracker.clickMultiSearchResultPoint(
                company, adapter.keyword, company.companyId, null, null,
                adapter.searchModel?.searchSource()
            )
            ActionDispatcher.openCompany(company.companyId, "")
        }
    }
}
