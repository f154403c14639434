/*
 * Binds member rows, each showing a rounded logo and a name. Each row's linear layout is
 * registered as a child click target, so taps reach the adapter's child-click listener and not the
 * item click listener.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import app.model.CompanyClearInfoMember

class ClearInfoItemAdapter(private var layoutId: Int = R.layout.company_clear_info_recycle_item) : BaseQuickAdapter<CompanyClearInfoMember, BaseViewHolder>(layoutId) {

    override fun convert(viewHolder: BaseViewHolder, item: CompanyClearInfoMember?) {
        viewHolder.itemView.apply {
            // A null item, logo or text falls back to an empty string, so the image and name are
            // still set on recycled rows.
            val imageURLStr = item?.logo ?: ""
            // Loaded with rounding 8.
            findViewById<ImageView>(R.id.ivUserAvatar).loadRoundedUrl(imageURLStr, 8)
            findViewById<TextView>(R.id.tvUserName).setTextOrDefault(item?.text ?: "")
        }
        viewHolder.addOnClickListener(R.id.item_linear_layout)
    }
}
