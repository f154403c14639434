/*
 * Fills one shareholder row of a company holder list from an InvestorItem: the holder name, a
 * share-percentage label with a matching progress bar, one of two logo views, and a tap handler
 * that may open a company detail page. The adapter inflates the row from getItemLayoutId and then
 * calls convert for each bound position. Every view looked up in convert must therefore exist in
 * item_company_holder. A null holder or itemView skips the whole bind.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.CompanyDetail2
import app.multiitem.ItemConverter
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.router.navigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.FastImageView

class CompanyBusinessHolderItemBinder : ItemConverter<CompanyDetail2.InvestorItem> {

    override fun getItemLayoutId(): Int {
        return R.layout.item_company_holder
    }

    override fun convert(
        itemBean: CompanyDetail2.InvestorItem,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        holder?.itemView?.run {
            val tvCompanyName = findViewById<TextView>(R.id.tvCompanyName)
            tvCompanyName.setRichTextWithClick(itemBean.coms?.toMutableList(), itemBean.name)

            findViewById<TextView>(R.id.tvCompanyStockScaleDesc)
                .setTextOrGone("持股 "+(itemBean.holdPercent ?: "0.00") + "%")

            findViewById<ProgressBar>(R.id.pbCompanyStockScale)
                .progress = DimenUtils.percentToProgress(itemBean.holdPercent)

            // Only style 1 shows the user logo view, and any other value, null included, shows the
            // company logo. Both views get their visibility set on every bind because a reused row
            // keeps whatever visibility an earlier item left.
            when (itemBean.style) {
                1 -> {
                    findViewById<FastImageView>(R.id.ivCompanyLogo).goneView()
                    findViewById<FastImageView>(R.id.ivUserLogo).visibleView()
                    findViewById<FastImageView>(R.id.ivUserLogo).setUrl(itemBean.logo ?: "")
                }

                else -> {
                    findViewById<FastImageView>(R.id.ivCompanyLogo).visibleView()
                    findViewById<FastImageView>(R.id.ivUserLogo).goneView()
                    findViewById<FastImageView>(R.id.ivCompanyLogo).setUrl(itemBean.logo ?: "")
                }
            }


            findViewById<ConstraintLayout>(R.id.holderLayout).setOnClickListener {
                // A null or zero companyId makes the tap do nothing, so the row stays clickable
                // but does not navigate.
                itemBean.companyId?.let {
                    if (it != 0L) {
                        navigator.openCompanyDetail(it)
                    }
                }
            }
        }
    }
}
