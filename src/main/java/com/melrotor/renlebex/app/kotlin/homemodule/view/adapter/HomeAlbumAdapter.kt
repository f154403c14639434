/*
 * Binds home album rows to a title, a description and the banner's small image, with a divider
 * above every row except the first. A tap logs a home_album event with the banner id and the row
 * position, then hands the banner's page link to PushRouter.handleScheme.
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
import kotlinx.android.synthetic.main.item_home_album.view.*

class HomeAlbumAdapter(@LayoutRes layoutResId: Int = com.melrotor.renlebex.app.R.layout.item_home_album) : BaseQuickAdapter<HomeRankBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: HomeRankBean) {
        helper.itemView.apply {
            albumDivider.visibility = if (helper.adapterPosition == 0) View.GONE else View.VISIBLE
            tv_title.text = item.title
            tv_look_and_count.text = item.desc
            fiv_image.setUrl(item.bannerConfig?.tiny_img)

            // adapterPosition is read at tap time, so the logged position reflects the row's
            // current place, not where it was first bound.
            setOnClickListener { v ->
                //埋点
                ActiveLogRequest.builder()
                        .setAction("home_album")
                        .setParam2(item.bannerConfig?.banner_id)
                        .setParam4(helper.adapterPosition)
                        .build()
                        .send()
                PushRouter.handleScheme(item.bannerConfig?.page_url);
            }
        }
    }
}
