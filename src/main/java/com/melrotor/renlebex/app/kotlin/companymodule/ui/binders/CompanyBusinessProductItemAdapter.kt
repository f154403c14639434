/*
 * Binds one product profile per row: name and introduction text, a logo taken from the product's
 * photos, and a child click on tvStatus. BaseQuickAdapter passes that click to whatever item-child
 * click listener the adapter's owner registers.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.view.image.FastImageView
import app.model.CompanyDetail2

class CompanyBusinessProductItemAdapter(layoutResId: Int = R.layout.company_business_info_item_product) :
    BaseQuickAdapter<CompanyDetail2.ProductProfile, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CompanyDetail2.ProductProfile?) {
        // The safe call skips a view the layout lacks, and a null item passes null text to
        // setTextOrGone.
        holder.itemView.findViewById<TextView>(R.id.tvCompanyName)?.let {
            it.setTextOrGone(item?.name)
        }
        holder.itemView.findViewById<TextView>(R.id.tvCompanyDesc)?.let {
            it.setTextOrGone(item?.introduction)
        }
        // Only the first photo becomes the logo. A null or empty list loads an empty URL, as does
        // a null path.
        holder.itemView.findViewById<FastImageView>(R.id.ivCompanyLogo).setUrl(item?.photos?.firstOrNull()?.photoPath ?: "")
        holder.addOnClickListener(R.id.tvStatus)
    }
}
