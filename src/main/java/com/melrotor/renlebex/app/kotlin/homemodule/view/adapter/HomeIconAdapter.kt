/*
 * Binds each BannerConfig to a home icon list cell, showing its tiny_img icon, its name and a
 * badge chosen by rStyle. A tap hides both badges, passes the item's page_url and type to
 * KZProtocolHelper, then logs a home_icon event with the name, rStyle and position. The layout
 * comes from getItemLayout, and bindItem fills that cell for one item.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter.BaseListViewAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter.BaseListViewHolder
import com.melrotor.renlebex.app.kotlin.homemodule.bean.BannerConfig
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper
import com.melrotor.renlebex.view.image.FastImageView

class HomeIconAdapter(list: List<BannerConfig>?) : BaseListViewAdapter<BannerConfig>(list) {

    override fun getItemLayout(): Int {
        return R.layout.home_icon_item
    }

    override fun bindItem(position:Int,item: BannerConfig, holder: BaseListViewHolder, parent: ViewGroup?) {
        // rStyle 2 shows the red dot, 3 shows the hot badge image
        when (item.rStyle) {
            2 -> {
                holder.itemView.findViewById<View>(R.id.redPoint).visibility = View.VISIBLE
                holder.itemView.findViewById<FastImageView>(R.id.ivHot).visibility = View.GONE
            }
            3 -> {
                holder.itemView.findViewById<View>(R.id.redPoint).visibility = View.GONE
                holder.itemView.findViewById<FastImageView>(R.id.ivHot).visibility = View.VISIBLE
                // Only this branch loads the hot badge image, and it takes the URL from rContent.
                holder.itemView.findViewById<FastImageView>(R.id.ivHot).setUrl(item.rContent)
            }
            else -> {
                holder.itemView.findViewById<View>(R.id.redPoint).visibility = View.GONE
                holder.itemView.findViewById<FastImageView>(R.id.ivHot).visibility = View.GONE
            }
        }
        holder.itemView.findViewById<FastImageView>(R.id.icon).setUrl(item.tiny_img)
        holder.itemView.findViewById<TextView>(R.id.iconName).text = item.name
        // Hiding the badges here changes only the current view. The item's rStyle stays the same,
        // so binding this item again shows the badge again.
        holder.itemView.setOnClickListener {
            holder.itemView.findViewById<View>(R.id.redPoint).visibility=View.GONE
            holder.itemView.findViewById<FastImageView>(R.id.ivHot).visibility=View.GONE
            KZProtocolHelper.bannerDispatchTarget(item.page_url, item.type)
            // The event is logged after dispatch, and position is the value passed into bindItem.
            RenleBexPointer.builder().addAction("home_icon").addP2(item.name).addP3(item.rStyle).addP6(position).build().point()
        }
    }
}
