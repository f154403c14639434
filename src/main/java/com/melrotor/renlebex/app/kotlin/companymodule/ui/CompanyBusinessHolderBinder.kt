/*
 * Fills one shareholder row with a linked name, the holding percentage as text and as a progress
 * bar, and a logo. The logo goes into one of two image views depending on the shareholder's style.
 * Tapping the row opens the shareholder's company page, but only when a non-zero companyId is
 * present.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import app.model.CompanyDetail2
import com.melrotor.renlebex.app.kotlin.common.toIntByDouble
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.image.FastImageView

class CompanyBusinessHolderBinder :
    KZViewBinder<CompanyDetail2.InvestorItem> {
    override fun getItemLayoutId(): Int {
        return R.layout.company_business_item_stockholder_item
    }

    override fun convert(
        itemBean: CompanyDetail2.InvestorItem,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // The item parameter is non-nullable here, so only a missing holder skips binding.
        if (holder != null) {
            holder.itemView?.run {
                findViewById<TextView>(R.id.tvCompanyName).setLinkText(
                    itemBean.coms,
                    itemBean.name
                )
                // A null holdPercent shows "持股 0.00%", and a value of 12.5 shows "持股 12.5%".
                findViewById<TextView>(R.id.tvCompanyStockScaleDesc).textAndVisible("持股 ${itemBean.holdPercent ?: "0.00"}%")
                // The bar's integer progress comes from the same holdPercent through
                // toIntByDouble.
                findViewById<ProgressBar>(R.id.pbCompanyStockScale).progress =
                    itemBean.holdPercent.toIntByDouble()
                // A style of 1 uses the user avatar view and any other style uses the company logo
                // view. Both branches set both visibilities, because a recycled row may still show
                // the other view.
                if (itemBean.style == 1) {
                    findViewById<FastImageView>(R.id.ivCompanyLogo).gone()
                    findViewById<FastImageView>(R.id.ivUserLogo).visible()
                    findViewById<FastImageView>(R.id.ivUserLogo).setUrl(itemBean.logo ?: "")
                } else {
                    findViewById<FastImageView>(R.id.ivCompanyLogo).visible()
                    findViewById<FastImageView>(R.id.ivUserLogo).gone()
                    findViewById<FastImageView>(R.id.ivCompanyLogo).setUrl(itemBean.logo ?: "")
                }

                // The listener is replaced on each bind, so it always reads the current item's
                // companyId.
                findViewById<ConstraintLayout>(R.id.holderLayout).setOnClickListener {
                    // A null or 0 companyId makes the tap do nothing.
                    if (itemBean.companyId != null && itemBean.companyId != 0L) {
                        itemBean.companyId?.let { it1 ->
                            KzRouter.intentCompanyActivity(it1)
                        }
                    }
                }
            }


        }
    }
}
