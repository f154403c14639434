/*
 * Binds each grid cell either as the add placeholder or as a picked image or video. The click,
 * preview and delete listeners are built anew on every tap, from the item bound to that cell.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickView
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlain
import com.melrotor.renlebex.app.kotlin.common.view.image.RoundImageView
import com.melrotor.renlebex.app.network.result.UploadImgResult
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible

class ImageListAdapter(
    private val activity: BaseEditTextActivity,
    data: List<UploadImgResult.ListDataBean>?
) : BaseQuickAdapter<UploadImgResult.ListDataBean, BaseViewHolder>(R.layout.item_review_list_img, data) {
    override fun convert(holder: BaseViewHolder, thisRun: UploadImgResult.ListDataBean?) {
        if (thisRun == null) return
        // The image part becomes invisible rather than gone for the placeholder, keeping its
        // layout space, while the add part is fully gone for real items.
        holder.itemView.findViewById<ConstraintLayout>(R.id.rlImage).setVisibleOrInvisible(!thisRun.showAddView)
        holder.itemView.findViewById<RelativeLayout>(R.id.rlAddImage).setVisibleOrGone(thisRun.showAddView)
        if (thisRun.showAddView) {
            holder.itemView.clickView { AddImageClickListener(activity).invoke(it) }
        } else {
            // Uses imgUrl, falling back to imgThumbFileUrl when empty; the same URL becomes the
            // cover passed to the video player.
            val imgCoverUrl = if (TextUtils.isEmpty(thisRun.imgUrl)) {
                thisRun.imgThumbFileUrl
            } else {
                thisRun.imgUrl
            }
            holder.itemView.findViewById<RoundImageView>(R.id.ivSelect).loadUrlPlain(imgCoverUrl)
            holder.itemView.findViewById<ImageView>(R.id.ivPlayVideo).setVisibleOrGone(thisRun.isVideo)
            holder.itemView.clickView {
                // thisRun is passed twice, as the tapped item and as the item whose index is
                // looked up.
                ImageClickListener(thisRun, imgCoverUrl, holder, this@ImageListAdapter, thisRun).invoke(it)
            }
            holder.itemView.findViewById<ImageView>(R.id.ivDelete).clickView {
                ImageDeleteListener(this@ImageListAdapter, thisRun, activity).invoke(it)
            }
        }
    }
}
