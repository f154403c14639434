/*
 * Binds home header icons from BannerConfig items: the icon, the name and a badge picked by
 * rStyle. A tap clears the badge, routes to the item's page_url and type, then logs an
 * f1-click-icon event.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.adapter

import android.view.View
import analytics.ActiveLogRequest
import app.push.PushRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlainDefault
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import home.recommend.BannerConfig
import kotlinx.android.synthetic.main.item_home_head.view.*

class HomeHeadIconAdapter(layoutResId: Int = R.layout.item_home_head) : BaseQuickAdapter<BannerConfig, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: BannerConfig?) {
        // A null item returns early, leaving the recycled cell as it was last bound.
        item ?: return
        // rStyle 2 shows only the red dot, 3 shows only the hot image loaded from rContent, and
        // anything else shows neither. Each branch sets both views, so no stale badge survives
        // recycling.
        when (item.rStyle) {
            2 -> {
                helper.itemView?.redPoint?.visibility = View.VISIBLE
                helper.itemView?.ivHot?.visibility = View.GONE
            }
            3 -> {
                helper.itemView?.redPoint?.visibility = View.GONE
                helper.itemView?.ivHot?.visibility = View.VISIBLE
                helper.itemView?.ivHot?.setUrl(item.rContent)
            }
            else -> {
                helper.itemView?.redPoint?.visibility = View.GONE
                helper.itemView?.ivHot?.visibility = View.GONE
            }
        }

        helper.itemView?.icon?.loadUrlPlainDefault(item.tiny_img)
        helper.itemView?.iconName?.text = item.name
        // Clearing the badges changes only the views. rStyle stays the same, so a rebind shows the
        // badge again. The log sends param1 as 2 when identity is 0 and 1 otherwise.
        helper.itemView?.setOnClickListener { v ->
            helper.itemView?.redPoint?.visibility = View.GONE
            helper.itemView?.ivHot?.visibility = View.GONE
            PushRouter.route(item.page_url, item.type)
            //添加事件埋点
            ActiveLogRequest.builder()
                    .setAction("f1-click-icon")
                    .setParam1(if (UserManagerV2.identity == 0) 2 else 1)
                    .setParam2(item.name)
                    .setParam3(mData.indexOf(item))
                    .build()
                    .send()
        }
    }

}
