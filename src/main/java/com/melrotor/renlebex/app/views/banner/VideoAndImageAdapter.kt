/*
 * Shows VideoImageBannerBean items as banner pages built from an inflated layout: onCreateHolder
 * finds the cover and play-button views once, and onBindView fills them from each item and routes
 * taps to bannerClick.
 */
package com.melrotor.renlebex.app.views.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlCenterInside
import com.melrotor.renlebex.utils.view.visible
import com.youth.banner.adapter.BannerAdapter

class VideoAndImageAdapter(
    val list: List<VideoImageBannerBean> = emptyList(),
    var bannerClick: (view: ImageView, data: VideoImageBannerBean, position: Int) -> Unit,
) : BannerAdapter<VideoImageBannerBean, VideoAndImageHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): VideoAndImageHolder {
        val view =
            LayoutInflater.from(parent?.context).inflate(R.layout.video_and_image_banner_item, parent, false)
        val coverView: ImageView = view.findViewById(R.id.ivCover)
        val videoButton: ImageView = view.findViewById(R.id.ivPlayButton)
        return VideoAndImageHolder(view, coverView, videoButton)
    }

    override fun onBindView(holder: VideoAndImageHolder, data: VideoImageBannerBean, position: Int, size: Int) {
        holder.coverView.setUrlCenterInside(data.url)
        // The play button appears only for items whose isVideo() is true.
        holder.videoButton.visible(data.isVideo())
        // The whole item is tappable, but the callback receives the cover image view.
        holder.itemView.setOnClickListener {
            bannerClick(holder.coverView, data, position)
        }
    }
}
