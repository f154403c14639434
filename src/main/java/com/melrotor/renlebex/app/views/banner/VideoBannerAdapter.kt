/*
 * Shows VideoImageBannerBean entries as banner pages inflated from a layout with a cover and a
 * play button. The cover loads without cache, the button appears only for video entries, and a tap
 * anywhere on the page passes the cover view, bean and position to bannerClick.
 */
package com.melrotor.renlebex.app.views.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlNoCacheDefault
import com.youth.banner.adapter.BannerAdapter
import app.ui.extensions.setVisibleOrGone

class VideoBannerAdapter(
    private val list: List<VideoImageBannerBean> = emptyList(),
    private var bannerClick: ((ImageView, VideoImageBannerBean, Int) -> Unit)
) : BannerAdapter<VideoImageBannerBean, VideoBannerHolder>(list) {
    override fun onBindView(
        holder: VideoBannerHolder,
        data: VideoImageBannerBean,
        position: Int,
        size: Int
    ) {
        holder.coverView.loadUrlNoCacheDefault(data.url)
        // Set on every bind so a reused holder hides the button for non-video entries.
        holder.videoButton.setVisibleOrGone(data.isVideo())
        holder.itemView.setOnClickListener { bannerClick(holder.coverView, data, position) }
    }


    //适配器连接数据和你自己的xml布局
    override fun onCreateHolder(group: ViewGroup?, viewType: Int): VideoBannerHolder {
        // Inflated without attaching to the parent, since the pager attaches the view itself.
        val mItemView =
            LayoutInflater.from(group?.context)
                .inflate(R.layout.job_kd_publish_topic_banner_item, group, false)
        return VideoBannerHolder(
            mItemView,
            mItemView.findViewById(R.id.ivCover),
            mItemView.findViewById(R.id.ivPlayButton)
        )

    }

}
