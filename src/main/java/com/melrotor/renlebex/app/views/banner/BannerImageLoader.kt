/*
 * Adapts a list of IBannerBean items into full-size image pages for the banner: onCreateHolder
 * builds a bare ImageView per page, onBindView loads each item's image URL with the shared radius
 * and wires taps to banerItemClick, and setDatas swaps in a new list and refreshes the pages.
 */
package com.melrotor.renlebex.app.views.banner

import android.view.ViewGroup
import android.widget.ImageView
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.youth.banner.adapter.BannerAdapter

class BannerImageLoader(
    datas: List<IBannerBean> = arrayListOf(),
    var radius: Int = 0,
    var banerItemClick: (position: Int, view: ImageView, bean: IBannerBean) -> Unit = { _: Int, _: ImageView, _: IBannerBean -> }
) :
    BannerAdapter<IBannerBean, BannerImageHolder>(datas) {
    override fun onBindView(holder: BannerImageHolder?, data: IBannerBean?, position: Int, size: Int) {
        // Binding is skipped when either argument is null, so the view keeps whatever image and
        // click handler it had before.
        if (holder != null && data != null) {
            holder.imageView.setUrlAsRound(data.getImgUrl(), radius)
            // The handler captures this bind's position and bean.
            holder.imageView.clickWithTrigger {
                banerItemClick(position, it, data)
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
        val imageView = ImageView(parent.context)
        // The image fills the page on both sides; CENTER_CROP then trims any overflow.
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerImageHolder(imageView)
    }

    override fun setDatas(datas: List<IBannerBean>?) {
        super.setDatas(datas)
        this.notifyDataSetChanged()
    }


}
