/*
 * Binds a list of image URL strings to the card layout, loading each into its ImageView with
 * rounded corners of radius 10 via loadRoundedUrl.
 */
package com.melrotor.renlebex.app.kotlin

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl

class CardAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_card) {
    override fun convert(holder: BaseViewHolder, item: String?) {
        val imageView = holder.itemView.findViewById<ImageView>(R.id.ivcard)
        imageView.loadRoundedUrl(item, 10)
    }

}
