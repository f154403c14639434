/*
 * Binds investment rows of a company detail list. convert casts each untyped item to InvestorItem
 * and passes it to bindItem, which fills the name, the share label, the progress bar and the
 * status view, and shows exactly one of two logo views. Every row registers clItem with
 * addOnClickListener, so taps on that view reach the adapter's child-click listener and not an
 * item-level handler.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import app.model.CompanyDetail2
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.bindText
import com.melrotor.renlebex.app.kotlin.common.toPercentInt
import com.melrotor.renlebex.app.kotlin.common.view.ChangeStatusView
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.image.FastImageView

/**
 * Items are typed Any, but every bound item must be a non-null CompanyDetail2.InvestorItem. Anything
 * else makes the cast in convert throw.
 */
class CompanyBusinessInvestmentItemAdapter(layoutResId: Int = R.layout.company_business_item_investment_item) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    /**
     * Nothing is checked before the cast, so a null or foreign item throws here and not inside
     * bindItem.
     */
    override fun convert(holder: BaseViewHolder, item: Any?) {
        bindItem(holder, item as CompanyDetail2.InvestorItem)
    }

    protected fun bindItem(holder: BaseViewHolder, itemBean: CompanyDetail2.InvestorItem) {
        val itemView = holder.itemView

        val tvCompanyName = itemView.findViewById<TextView>(R.id.tvCompanyName)
        tvCompanyName.bindText(itemBean.name)

        val tvCompanyStockScaleDesc= itemView.findViewById<TextView>(R.id.tvCompanyStockScaleDesc)
        tvCompanyStockScaleDesc.bindText("持股 ${itemBean.holdPercent}%")

        val pbCompanyStockScale = itemView.findViewById<ProgressBar>(R.id.pbCompanyStockScale)
        // The bar and the label beside it both come from holdPercent, so both change together when
        // that field changes.
        pbCompanyStockScale.progress = itemBean.holdPercent.toPercentInt()

        val tvCompanyRunStatus = itemView.findViewById<ChangeStatusView>(R.id.tvCompanyRunStatus)
        tvCompanyRunStatus.setStatus(
            itemBean.status,
            itemBean.statusStr,
            "暂无"
        )

        // style 1 shows the logo in the user logo view instead of the company logo view
        if (itemBean.style == 1) {
            // Both views get their visibility set on every bind because rows are recycled. A view
            // hidden for an earlier item would stay hidden if only the shown one were touched.
            itemView.findViewById<FastImageView>(R.id.ivCompanyLogo).gone()
            itemView.findViewById<FastImageView>(R.id.ivUserLogo).visible()
            itemView.findViewById<FastImageView>(R.id.ivUserLogo).setUrl(itemBean.logo.orEmpty())
        } else {
            itemView.findViewById<FastImageView>(R.id.ivCompanyLogo).visible()
            itemView.findViewById<FastImageView>(R.id.ivUserLogo).gone()
            itemView.findViewById<FastImageView>(R.id.ivCompanyLogo).setUrl(itemBean.logo.orEmpty())
        }
        // This runs on every bind. Clicks are reported through the adapter's child-click callback
        // with clItem as the view id.
        holder.addOnClickListener(R.id.clItem)
    }

}
