/*
 * Binds one investment row: the company's name or links, its share shown as a label and a progress
 * bar, its run status, and either a person avatar or a company logo. Every view is reached through
 * synthetic accessors on the holder's itemView.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.toIntByDouble
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import app.model.CompanyDetail2
import com.melrotor.renlebex.utils.collection.LList
import com.melrotor.renlebex.utils.view.invisible
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.company_business_item_investment_item.view.*

class CompanyBusinessInvestmentBinder :
    KZViewBinder<CompanyDetail2.InvestorItem> {
    override fun convert(
        itemBean: CompanyDetail2.InvestorItem,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        holder?.itemView?.run {
            // With no coms the plain name is shown. Otherwise the coms entries go to setLinkText
            // together with "-".
            if (LList.isEmpty(itemBean.coms)) {
                tvCompanyName.text = itemBean.name
            } else {
                tvCompanyName.setLinkText(itemBean.coms, "-")
            }
            tvCompanyStockScaleDesc.textAndVisible("持股 ${itemBean.holdPercent}%")
            // The bar and the label above both read holdPercent, so they show the same share.
            pbCompanyStockScale.progress = itemBean.holdPercent.toIntByDouble()
            // Passes the status code, its text and a fallback label for when no status is given.
            tvCompanyRunStatus.updateStatus(
                itemBean.status,
                itemBean.statusStr,
                "暂无"
            )

            // Style 1 shows ivUserLogo and hides ivCompanyLogo, and any other style does the
            // reverse. A null logo is passed on as an empty URL.
            if (itemBean.style == 1) {
                ivCompanyLogo.invisible()
                ivUserLogo.visible()
                ivUserLogo.setUrl(itemBean.logo ?: "")
            } else {
                ivCompanyLogo.visible()
                ivUserLogo.invisible()
                ivCompanyLogo.setUrl(itemBean.logo ?: "")
            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.company_business_item_investment_item
    }
}
