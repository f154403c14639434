/*
 * Binds a LessonCardBean into a card that shows its text and only the first image of picUrlList. A
 * badge shows the image count, and tapping the image opens a full-size preview of the whole list.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.binder

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.previewBigImageList
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrl
import com.melrotor.renlebex.app.kotlin.novicemodule.LessonCardBean
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class ImageTextCardBinder : KZViewBinder<LessonCardBean> {
    override fun getItemLayoutId(): Int {
        return R.layout.exercise_image_text_card
    }

    override fun convert(
        item: LessonCardBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // If either the holder or the item is null, nothing is bound.
        if (holder != null && item != null) {
            holder.itemView.findViewById<TextView>(R.id.tvCartContent).text = item.content
            // A null list counts as zero images.
            val count = item.picUrlList?.size ?: 0
            holder.itemView.findViewById<SuperTextView>(R.id.tvImgCount).text = "共${count}张图片"
            // The badge shows only when there is more than one image. For example, 3 URLs show
            // "共3张图片", while a single image hides the badge.
            holder.itemView.findViewById<SuperTextView>(R.id.tvImgCount).visible(count > 1)
            holder.itemView.findViewById<FrameLayout>(R.id.flImage)
                .visible(!item.picUrlList.isNullOrEmpty())
            // With an empty list the frame is hidden, but the image and click listener set by an
            // earlier bind stay on the view.
            if (!item.picUrlList.isNullOrEmpty()) {
                val url = item.picUrlList?.get(0)
                holder.itemView.findViewById<ImageView>(R.id.ivImageTextCartImg)
                    .setUrl(url, placeHolder = R.mipmap.img_default)
                holder.itemView.findViewById<ImageView>(R.id.ivImageTextCartImg).clickWithTrigger {
                    // The preview opens at index 0 with the full list, so every image can be
                    // reached from the single cover.
                    it.previewBigImageList(0, item.picUrlList)
                }
            }
        }

    }
}
