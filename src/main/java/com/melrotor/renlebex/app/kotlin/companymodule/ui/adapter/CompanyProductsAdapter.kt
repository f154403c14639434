/*
 * Binds product cards showing the product name, the introduction through OnceExtendTextView with
 * the item's isExtend flag, and a header image taken from the product's photos.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import app.model.CompanyProduct
import com.melrotor.renlebex.app.views.OnceExtendTextView
import com.melrotor.renlebex.view.image.FastImageView
import com.melrotor.renlebex.utils.collection.ListUtils

class CompanyProductsAdapter @JvmOverloads constructor(
        layoutResId: Int = R.layout.app_item_product) : BaseQuickAdapter<CompanyProduct, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: CompanyProduct) {
        helper.itemView.findViewById<TextView>(R.id.tvAppName).text = item.name
        // The expanded state comes from the item rather than the view, so it is reapplied on every
        // bind.
        helper.itemView.findViewById<OnceExtendTextView>(R.id.tvAppDesc)
                .setContentText(item.introduction, item.isExtend)
        // Only the first photo is shown; with no photos the header image is hidden.
        val ivHeader = helper.itemView.findViewById<FastImageView>(R.id.ivHeader)
        if (!ListUtils.isEmpty(item.photos)) {
            ivHeader.visibility = View.VISIBLE
            ivHeader.setUrl(item.photos[0].photoPath)
        } else {
            // INVISIBLE keeps the header's space, so cards without photos keep the same layout as
            // cards with one.
            ivHeader.visibility = View.INVISIBLE
        }
    }
}
