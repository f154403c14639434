/*
 * Binds a LessonCard to a text card that shows its content and, when there are pictures, the first
 * one as a preview. A picture-count label appears only for two or more pictures, and the image
 * frame appears for one or more. Tapping the preview passes the whole picUrlList to loadImageList,
 * starting at index 0.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.binder

import app.lesson.LessonCard
import app.multiitem.ItemConverter
import app.ui.extensions.setVisibleOrGone
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadImageList
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlWithPlaceholder
import com.melrotor.renlebex.app.kotlin.common.ktx.setThrottleClickListener
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import kotlinx.android.synthetic.main.novice_item_lesson_txt_cart.view.*

class ImageTextCartBinder(): ItemConverter<LessonCard> {
    override fun getItemLayoutId(): Int = R.layout.novice_item_lesson_txt_cart

    // If either argument is null, the method returns before touching any view.
    override fun convert(model: LessonCard?, helper: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter) {
        if (helper == null || model == null) {
            return
        }

        helper.itemView.tvCartContent.text = model.content
        // A null list counts as 0, so a card with no pictures hides both the count label and the
        // image frame.
        val size = model.picUrlList?.size ?: 0
        helper.itemView.tvImgCount.text = "共${size}张图片"
        // For example, 1 picture shows the image without a count, while 3 pictures also show the
        // count label with 3.
        helper.itemView.tvImgCount.setVisibleOrGone(size > 1)

        val imgVisible = model.picUrlList.let { it != null && it.isNotEmpty() }
        helper.itemView.flImage.setVisibleOrGone(imgVisible)

        // The preview image is loaded and its click handler is attached only when the list has at
        // least one URL, and index 0 is read only after that check.
        if (model.picUrlList != null && model.picUrlList!!.isNotEmpty()) {
            val url = model.picUrlList?.get(0)
            helper.itemView.ivImageTextCartImg.loadUrlWithPlaceholder(url, R.drawable.novice_shape_bdd_7a7_r8)
            helper.itemView.ivImageTextCartImg.setThrottleClickListener {
                it.loadImageList(0, model.picUrlList)
            }
        }
    }
}
