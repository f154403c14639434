/*
 * Binds shareholder rows. convert casts each item to InvestorItem, and bindItem sets the name,
 * share label, relation count, progress bar and one of two logo views. It follows the investment
 * adapter except that it adds the relation count, has no status view, and gives a null share
 * percent a text fallback.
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
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.image.FastImageView

/**
 * Every bound item must be a non-null CompanyDetail2.InvestorItem, or the cast in convert throws.
 */
class CompanyBusinessStockHolderItemAdapter(layoutResId: Int = R.layout.company_business_item_stockholder_item) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: Any?) {
        bindItem(holder, item as CompanyDetail2.InvestorItem)
    }

    protected fun bindItem(holder: BaseViewHolder, itemBean: CompanyDetail2.InvestorItem) {
        val itemView = holder.itemView

        itemView.findViewById<TextView>(R.id.tvCompanyName).bindText(itemBean.name)
        // A null holdPercent is shown as "0.00". The progress bar below still receives the raw
        // nullable value.
        itemView.findViewById<TextView>(R.id.tvCompanyStockScaleDesc).bindText("持股 ${itemBean.holdPercent ?: "0.00"}%")

        // The count goes through toString, so it is written as-is, with no formatting or unit.
        itemView.findViewById<TextView>(R.id.tvCompanyRelevanceCount).text = itemBean.relationCount.toString()

        itemView.findViewById<ProgressBar>(R.id.pbCompanyStockScale)
            .progress = itemBean.holdPercent.toPercentInt()

        // style 1 shows the logo in the user logo view instead of the company logo view
        if (itemBean.style == 1) {
            // Each branch sets both logo views' visibility, so a recycled row never keeps the
            // other branch's view showing.
            itemView.findViewById<FastImageView>(R.id.ivCompanyLogo).gone()
            itemView.findViewById<FastImageView>(R.id.ivUserLogo).visible()
            itemView.findViewById<FastImageView>(R.id.ivUserLogo).setUrl(itemBean.logo.orEmpty())
        } else {
            itemView.findViewById<FastImageView>(R.id.ivCompanyLogo).visible()
            itemView.findViewById<FastImageView>(R.id.ivUserLogo).gone()
            itemView.findViewById<FastImageView>(R.id.ivCompanyLogo).setUrl(itemBean.logo.orEmpty())
        }
        holder.addOnClickListener(R.id.clItem)
    }

}
