package com.melrotor.renlebex.app.kotlin.common.ktx

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.youth.banner.Banner

/**
 * Points the image viewer opened from a banner at the banner page's image (found by findImage), so
 * the viewer closes onto the picture it shows.
 */
fun updateBannerSrcView(pop: ImageViewerPopupView, banner: Banner<*, *>, position: Int, findImage: (View) -> ImageView?) {
    val pages = banner.viewPager2.getChildAt(0) as? RecyclerView ?: return
    val page = pages.findViewHolderForAdapterPosition(banner.currentItem)?.itemView ?: return
    findImage(page)?.let { pop.setSrcView(it, position) }
}
