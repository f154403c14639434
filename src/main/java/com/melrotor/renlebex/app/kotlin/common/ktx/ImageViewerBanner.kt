package com.melrotor.renlebex.app.kotlin.common.ktx

import android.view.View
import android.widget.ImageView
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.melrotor.renlebex.app.kotlin.common.view.viewpager.KZBanner
import com.youth.banner.Banner

/**
 * ImageViewer and Banner Extensions
 *
 * Provides Kotlin extension functions for image viewing with banners.
 */

/**
 * Move the banner to [position] and use the first child of its RecyclerView
 * as this viewer's source image view
 */
fun ImageViewerPopupView.scrollToPage(banner: KZBanner, position: Int) {
    // Jumps without animation, then updates the indicator directly. When the indicator is null,
    // only the page moves.
    banner.setCurrentItem(position,false)
    banner.indicator?.onPageSelected(position)
    val recyclerView =
        (banner.viewPager2[0] as RecyclerView)
    updateSrcView(
        recyclerView[0] as ImageView
    )
}

/**
 * Alternative scroll method with custom image view getter
 */
fun ImageViewerPopupView.scrollToPageWithImageGetter(
    banner: Banner<*,*>,
    position: Int,
    getImageView: (View) -> ImageView
) {
    banner.setCurrentItem(position,false)
    banner.indicator?.onPageSelected(position)
    val recyclerView =
        (banner.viewPager2[0] as RecyclerView)
    // The caller's getter picks the ImageView inside the first attached child.
    updateSrcView(getImageView(recyclerView[0])
    )
}
