/*
 * Binds a company summary into a card with a rounded logo, name, industry and description. Tapping
 * the card opens the item's url as a website. Binding and the click listener are skipped entirely
 * for a null item, so a recycled row keeps its earlier content and listener.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.ImageView
import android.widget.TextView
import app.model.CompanyWeiboResult
import app.multiitem.ItemConverter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrlDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.setThrottledClick
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

class CompanyBriefBinder : ItemConverter<CompanyWeiboResult> {

    override fun getItemLayoutId(): Int {
        return R.layout.company_home_item_brief_layout
    }

    override fun convert(
        item: CompanyWeiboResult?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        item?.apply {
            helper.itemView.apply {
                val mQrCodeImageView = findViewById<ImageView>(R.id.ivCompanyLogo)
                // The corner radius is 4dp, converted to pixels for the current screen density.
                mQrCodeImageView.loadRoundedUrlDefault(icon, DimenUtils.dpToPx(4))
                // These lookups are non-null calls, so the layout must contain tvCompanyName and
                // tvIndustry. A null name or industry leaves the TextView empty.
                findViewById<TextView>(R.id.tvCompanyName).text = name
                findViewById<TextView>(R.id.tvIndustry).text = industry
                findViewById<TextView>(R.id.tvDesc).apply {
                    setTextOrGone(desc)
                }

            }
            // The lambda reads url when the tap happens, not when the row is bound.
            helper.itemView.setThrottledClick {
                // When url is null or empty, a tap does nothing.
                if (url.isNullOrEmpty()) {
                    return@setThrottledClick
                }
                Navigator.openWebsite(url!!)
            }

        }

    }


}
