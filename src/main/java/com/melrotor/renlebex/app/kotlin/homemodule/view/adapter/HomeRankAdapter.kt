/*
 * Binds home ranking rows: a label and a cover from the row's bannerConfig, a description, and up
 * to three ranked thumbnails from pics. A tap logs a home_rank_list event with topId and the row
 * position, then opens the banner's page link through PushRouter.handleScheme. Every view is reset
 * before it is set, because recycled rows would otherwise keep the previous item's state.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.adapter

import android.view.View
import androidx.annotation.LayoutRes
import analytics.ActiveLogRequest
import app.push.PushRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import home.recommend.HomeRankBean
import kotlinx.android.synthetic.main.item_home_rank.view.*

class HomeRankAdapter(@LayoutRes layoutResId: Int = R.layout.item_home_rank) : BaseQuickAdapter<HomeRankBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: HomeRankBean) {
        // With no bannerConfig, the label is hidden, the cover image is invisible and the row has no click listener.
        helper.itemView?.tvLabel?.visibility = View.GONE
        helper.itemView?.fiv_image?.visibility = View.INVISIBLE
        helper.itemView?.setOnClickListener(null)
        item.bannerConfig?.run {
            helper.itemView?.tvLabel?.apply {
                // rStyle 0 hides the label. A value of 1 shows it on the red background, and any
                // other value shows it on the yellow one, with rContent as its text.
                visibility = if (rStyle == 0) View.GONE else View.VISIBLE
                text = rContent
                setBackgroundResource(if (rStyle == 1) R.drawable.shape_home_rank_label_rect_red else R.drawable.shape_home_rank_label_rect_yellow)
            }
            helper.itemView?.fiv_image?.visibility = View.VISIBLE
            helper.itemView?.fiv_image?.setUrl(tiny_img)
            helper.itemView?.setOnClickListener { v ->
                //埋点
                ActiveLogRequest.builder()
                        .setAction("home_rank_list")
                        .setParam2(item.topId)
                        .setParam4(helper.adapterPosition)
                        .build()
                        .send()
                PushRouter.handleScheme(page_url)
            }
        }

        helper.itemView?.tv_look_and_count?.text = item.desc

        // All three thumbnails are reset to INVISIBLE, which keeps their space, and are then shown
        // according to the count.
        helper.itemView?.fiv_rank_first?.visibility = View.INVISIBLE
        helper.itemView?.fiv_rank_second?.visibility = View.INVISIBLE
        helper.itemView?.fiv_rank_third?.visibility = View.INVISIBLE

        // For example, two pics show the first and second thumbnails and leave the third
        // invisible. Pics past the third are not shown, and null pics counts as zero.
        val itemSize = item.pics?.size ?: 0
        if (itemSize > 0) {
            helper.itemView?.fiv_rank_first?.visibility = View.VISIBLE
            helper.itemView?.fiv_rank_first?.setUrl(item.pics!![0])
        }

        if (itemSize > 1) {
            helper.itemView?.fiv_rank_second?.visibility = View.VISIBLE
            helper.itemView?.fiv_rank_second?.setUrl(item.pics!![1])
        }

        if (itemSize > 2) {
            helper.itemView?.fiv_rank_third?.visibility = View.VISIBLE
            helper.itemView?.fiv_rank_third?.setUrl(item.pics!![2])
        }

    }
}
