/*
 * Shows company photos and videos as fixed-size cards, each screen width minus 36dp wide and 190dp
 * tall, with the cover image loaded from imageUrl. Items whose fileType is 1 show a play icon.
 * Tapping one of them opens the video detail screen with its video path, cover and watermark, then
 * logs an event with the company id from the activity's CompanyDetailViewModel. All other items
 * hide the icon and do nothing when tapped.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyDetailViewModel
import app.model.VideoPhotoData
import com.melrotor.renlebex.view.image.FastImageView
import util.screen.ScreenUtils
import com.melrotor.renlebex.utils.display.DensityUtils
import analytics.ActiveLogRequest

class CompanyMediaAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.app_item_media) :
    BaseQuickAdapter<VideoPhotoData, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, media: VideoPhotoData?) {
        // A null item is skipped entirely, leaving the recycled view as it was.
        if (media == null) {
            return
        }

        // The size does not depend on item count, unlike the executive cards; on a 1080px screen
        // at density 3 each card is 972 by 570 pixels.
        helper.itemView.layoutParams = RecyclerView.LayoutParams(
            ScreenUtils.getScreenWidth(App.instance) - DensityUtils.dpToPx(36f),
            DensityUtils.dpToPx(190f)
        )

        val play: ImageView = helper.itemView.findViewById(R.id.ivPlay)
        // Both cases are set explicitly because one holder may be reused for a video and then a
        // photo.
        play.visibility = if (media.fileType == 1) View.VISIBLE else View.GONE
        val image: FastImageView = helper.itemView.findViewById(R.id.image)
        image.setUrl(media.imageUrl)

        // Every item gets a listener, but only fileType 1 reacts; the ViewModel is resolved lazily
        // on tap and needs a FragmentActivity context.
        helper.itemView.setOnClickListener {
            if (media.fileType == 1) {
                val model = ViewModelProviders.of(helper.itemView.context as FragmentActivity)
                        .get(CompanyDetailViewModel::class.java)
                Navigator.openVideoDetail(media.videoPath, media.imageUrl, media.watermark)
                // The event is sent after navigation has been requested.
                ActiveLogRequest.builder().eventName("company_play_video")
                    .companyId(model.companyId).build().send()
            }
        }
    }
}
