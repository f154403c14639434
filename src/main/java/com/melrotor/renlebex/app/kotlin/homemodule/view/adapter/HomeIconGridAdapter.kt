/*
 * Binds a grid of home icons from BannerConfig items through BaseListAdapter's getLayoutId and
 * bindView hooks, setting the image, the name and an rStyle badge. A tap clears the badge, routes
 * to the item's page_url and type, then logs a home_icon event.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.adapter

import android.view.View
import android.view.ViewGroup
import analytics.ActiveLogRequest
import app.push.PushRouter
import com.melrotor.renlebex.app.R
import company.list.BaseListAdapter
import company.list.BaseListViewHolder
import home.recommend.BannerConfig
import kotlinx.android.synthetic.main.item_home_icon_podcast.view.*

class HomeIconGridAdapter(list: MutableList<BannerConfig>?) : BaseListAdapter<BannerConfig>(list) {

    override fun getLayoutId(): Int = R.layout.item_home_icon_podcast

    override fun bindView(position: Int, item: BannerConfig, holder: BaseListViewHolder, parent: ViewGroup?) {
        // rStyle 2 shows only the red dot, 3 shows only the hot image from rContent, and any other
        // value shows neither. Both views are set in every branch, so reused cells lose old
        // badges.
        when (item.rStyle) {
            2 -> {
                holder.itemView?.redPoint?.visibility = View.VISIBLE
                holder.itemView?.ivHot?.visibility = View.GONE
            }
            3 -> {
                holder.run {
                    itemView?.redPoint?.visibility = View.GONE
                    itemView?.ivHot?.visibility = View.VISIBLE
                    itemView?.ivHot?.setUrl(item.rContent)
                }
            }
            else -> {
                holder.itemView?.redPoint?.visibility = View.GONE
                holder.itemView?.ivHot?.visibility = View.GONE
            }
        }

        holder.itemView?.icon?.setUrl(item.tiny_img)
        holder.itemView?.iconName?.text = item.name
        // position is captured at bind time, and the logged param3 is rStyle, not a position. The
        // hidden badge returns on the next bind because rStyle is unchanged.
        holder.itemView?.setOnClickListener { v ->
            holder.itemView?.redPoint?.visibility = View.GONE
            holder.itemView?.ivHot?.visibility = View.GONE
            PushRouter.route(item.page_url, item.type)
            //添加事件埋点
            ActiveLogRequest.builder()
                    .setAction("home_icon")
                    .setParam2(item.name)
                    .setParam3(item.rStyle)
                    .setParam6(position)
                    .build()
                    .send()
        }
    }
}
