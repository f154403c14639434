/*
 * Fills one investment row from a CompanyDetail2.InvestorItem: the company name, a "持股 x%" label
 * with a matching progress bar, a run-status badge and one of two logo views. The list adapter
 * gets the row layout from getItemLayoutId and calls convert for each bound position. convert
 * looks each view up again by id on the row, and on every bind it writes the name, label,
 * progress, status and both logo views' visibility.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.view.ChangeStatusView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.FastImageView
import app.ui.extensions.invisibleView
import app.ui.extensions.visibleView
import app.model.CompanyDetail2
import app.multiitem.ItemConverter
import app.util3.ListUtils

class CompanyBusinessInvestmentItemBinder : ItemConverter<CompanyDetail2.InvestorItem> {

    override fun getItemLayoutId(): Int {
        return R.layout.item_company_business_investment
    }

    override fun convert(
            itemBean: CompanyDetail2.InvestorItem,
            helper: BaseViewHolder?,
            position: Int,
            multiAdapter: KZMultiItemAdapter?
    ) {
        // A null holder, or a holder without an item view, leaves the row as it was.
        if (helper == null) return
        val itemView = helper.itemView ?: return
        //公司名称
        if (ListUtils.isNullOrEmpty(itemBean.coms)) {
            itemView.findViewById<TextView>(R.id.tvCompanyName).text = itemBean.name
        } else {
            itemView.findViewById<TextView>(R.id.tvCompanyName)
                .text = itemBean.coms.joinToString("-") { it.text ?: "" }
        }

        val nameTv = itemView.findViewById<TextView>(R.id.tvCompanyStockScaleDesc)
        // The label shows holdPercent as it is, so a value of 12.5 reads "持股 12.5%".
        // DimenUtils.percentToProgress turns the same value into the bar's progress below.
        nameTv.setTextOrGone("持股 ${itemBean.holdPercent}%")

        val holdPercentPb = itemView.findViewById<ProgressBar>(R.id.pbCompanyStockScale)
        holdPercentPb.progress = DimenUtils.percentToProgress(itemBean.holdPercent)

        // The status code, the status text and the fallback text "暂无" are all handed to
        // ChangeStatusView, which decides what to show.
        itemView.findViewById<ChangeStatusView>(R.id.tvCompanyRunStatus)
            .setStatus(itemBean.status, itemBean.statusStr, "暂无")

        //公司logo
        val ivCompanyLogo = itemView.findViewById<FastImageView>(R.id.ivCompanyLogo)
        val ivUserLogo = itemView.findViewById<FastImageView>(R.id.ivUserLogo)

        // A style of 1 puts the logo in the user logo view and hides the company logo view. Any
        // other style does the reverse. A null logo is passed as an empty URL.
        if (itemBean.style == 1) {
            ivCompanyLogo.invisibleView()
            ivUserLogo.visibleView()
            ivUserLogo.setUrl(itemBean.logo ?: "")
        } else {
            ivCompanyLogo.visibleView()
            ivUserLogo.invisibleView()
            ivCompanyLogo.setUrl(itemBean.logo ?: "")
        }
    }
}
