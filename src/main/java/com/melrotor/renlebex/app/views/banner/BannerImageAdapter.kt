/*
 * Shows BannerItem images in a banner carousel, one page per item. Each page is a full-size,
 * center-cropped ImageView loaded with the given corner radius. A tap passes the bound position,
 * the view and the item to banerItemClick.
 */
package com.melrotor.renlebex.app.views.banner

import android.view.ViewGroup
import android.widget.ImageView
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrlDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListener
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter(
    items: List<BannerItem>? = arrayListOf(),
    private val radius: Int = 0,
    val banerItemClick: (position: Int, view: ImageView, item: BannerItem) -> Unit = { _, _, _ -> }
) : BannerAdapter<BannerItem, BannerImageHolder>(items) {

    override fun onBindView(
        holder: BannerImageHolder?,
        data: BannerItem?,
        position: Int,
        size: Int
    ) {
        // A null holder or item skips binding and leaves the page showing what it had.
        val imageHolder = holder ?: return
        val imageData = data ?: return
        imageHolder.imageView.loadRoundedUrlDefault(imageData.imgUrl, radius)
        // The listener is set again on every bind, so a reused holder reports its current item and
        // position.
        imageHolder.imageView.setClickListener { banerItemClick(position, it, imageData) }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerImageHolder(imageView)
    }

    override fun setDatas(datas: List<BannerItem>?) {
        super.setDatas(datas)
        // Forces a full redraw after the data list is swapped.
        notifyDataSetChanged()
    }
}
