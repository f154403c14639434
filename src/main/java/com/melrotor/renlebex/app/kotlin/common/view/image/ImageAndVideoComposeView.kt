/*
 * Shows one company media list in one of three inflated children: a video cover, a single
 * self-sizing image or a three-column image grid. bindImages picks a mode from the first item's
 * fileType and from imageCount, shows that child and hides the others. With no items it hides the
 * whole view.
 */
package com.melrotor.renlebex.app.kotlin.common.view.image

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.model.CompanyMediaBean
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlain
import com.melrotor.renlebex.view.layout.round.KZFrameLayout

class ImageAndVideoComposeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var inflateView: View

    init {
        inflateLayout(context, attrs)
    }

    private fun inflateLayout(context: Context, attrs: AttributeSet?) {
        // With attachToRoot true, inflate returns this container, so the lookups through
        // inflateView search the inflated children.
        inflateView = LayoutInflater.from(context).inflate(R.layout.view_image_and_video_compose, this, true)
    }

    /**
     * imageCount defaults to the list size, but a caller can pass a different count. The grid
     * receives that count along with the full URL list.
     */
    fun bindImages(images: MutableList<CompanyMediaBean>? = null, imageCount: Int = images?.size ?: 0) {
        this.visibleView()
        val firstImage = if ((images?.size ?: 0) > 0) images!![0] else null
        // Only the first item decides the mode. When it has fileType 1, its imageUrl is loaded as
        // the cover, whatever the other items are.
        if (firstImage != null && firstImage.fileType == 1) {
            // 视频
            val videoContainer = inflateView.findViewById<KZFrameLayout>(R.id.flVideoLayout)
            videoContainer.visibleView()
            val imageView = inflateView.findViewById<AutoScaledImageView>(R.id.sivImage)
            imageView.goneView()
            val threeColumnView = inflateView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeEvaluation)
            threeColumnView.goneView()
            image@ run {
                val cover = inflateView.findViewById<ImageView>(R.id.ivVideo)
                cover.loadUrlPlain(firstImage.imageUrl)
            }
        } else {

            val videoContainer = inflateView.findViewById<KZFrameLayout>(R.id.flVideoLayout)
            videoContainer.goneView()
            if (imageCount > 1) {
                val imageView = inflateView.findViewById<AutoScaledImageView>(R.id.sivImage)
                imageView.goneView()
                val threeColumnView = inflateView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeEvaluation)
                threeColumnView.visibleView()
                // Null URLs become empty strings, so the list keeps one entry per item.
                threeColumnView.setPictures(
                    images!!.map { it.imageUrl ?: "" }, imageCount
                )
            } else if (imageCount == 1) {
                val imageView = inflateView.findViewById<AutoScaledImageView>(R.id.sivImage)
                imageView.visibleView()
                // The item's stored pixel size lets AutoScaledImageView pick its layout size
                // before the image arrives.
                imageView.loadImage(firstImage!!.imageUrl, firstImage.imageWidth, firstImage.imageHeight)
                val threeColumnView = inflateView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeEvaluation)
                threeColumnView.goneView()
            } else {
                // Reached when imageCount is 0 or negative, including a null list with the default
                // count.
                this.goneView()
            }
        }
    }
}
