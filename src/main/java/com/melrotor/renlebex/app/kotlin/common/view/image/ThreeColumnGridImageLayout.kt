/*
 * Shows up to three image thumbnails in a row inflated from grid_image_layout, with a "+N" badge
 * when the source has more images than fit. setPictures stores the URLs, hides the whole layout on
 * an empty list, and loads each shown URL with corner rounding chosen by its slot and by how many
 * images exist in total. A click on a thumbnail goes either to this view's onClick, which opens
 * the full-screen ImageViewer at that slot's index over the stored list, or to a caller's
 * listener. Listeners are only attached in setPictures, so it must run before any click opens
 * something.
 */
package com.melrotor.renlebex.app.kotlin.common.view.image

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.views.frescoimageviewer.ImageViewer
import image.CornerStyle
import app.ui.extensions.goneView
import app.ui.extensions.invisibleView
import app.ui.extensions.visibleView

class ThreeColumnGridImageLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle), View.OnClickListener {

    /**
     * Last list passed to setPictures; onClick hands the whole list to the viewer.
     */
    private var pictures: List<String> = ArrayList()
    /**
     * The three thumbnails in slot order, filled once in init; a slot index equals the index into
     * pictures.
     */
    private val imageViews = ArrayList<ImageView>()
    private var clickEnabled: Boolean = true

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.grid_image_layout, this, true)
        imageViews.add(findViewById<ImageView>(R.id.fiv_image1))
        imageViews.add(findViewById<ImageView>(R.id.fiv_image2))
        imageViews.add(findViewById<ImageView>(R.id.fiv_image3))

        val attributes = context.obtainStyledAttributes(attrs,R.styleable.ThreeColumnGridImageLayout)
        // Reads the first attribute of the ThreeColumnGridImageLayout styleable, defaulting to
        // true; when it is false setPictures attaches no click listener at all.
        clickEnabled = attributes.getBoolean(0, true)
        attributes.recycle()

    }

    /**
     *
     * @param pics 图片地址
     * @param source 原始图片数量
     */
    fun setPictures(pics: List<String>, source: Int, hasRoundAngle: Boolean = true, onClickListener:OnClickListener? = null) {
        this.pictures = pics
        if (pics.isEmpty()) {
            this.goneView()
            return
        }
        // Total image count, never below the number of URLs given: source 0 with 2 URLs gives 2,
        // source 7 with 3 URLs gives 7.
        val originSize = if (source < pics.size) pics.size else source
        this.visibleView()
        imageViews.forEachIndexed { index, item ->
            if (index < pics.size) {
                item.visibleView()
                // With rounded corners this view handles the click itself; without them only a
                // caller-supplied listener is attached, and none if it is null.
                if(clickEnabled){
                    if (hasRoundAngle) {
                        item.setOnClickListener(this)
                    } else if (null != onClickListener) {
                        item.setOnClickListener(onClickListener)
                    }
                }
                item.visibleView()
                // The corners form one rounded strip: slot 0 rounds its left side, or every side
                // when source is 1; slot 1 rounds its right side with radius 8 only when it is the
                // last image, e.g. originSize 2, and uses radius 0 when a third follows; slot 2
                // always rounds its right side.
                when (index) {
                    0 -> {
                        item.loadRoundedUrl(pics[index], 8,
                            if (source == 1) CornerStyle.CornerSide.ALL else CornerStyle.CornerSide.LEFT
                        )
                    }
                    1 -> {
                        if (originSize > 2) {
                            item.loadRoundedUrl(pics[index], 0, CornerStyle.CornerSide.RIGHT)
                        } else {
                            item.loadRoundedUrl(pics[index], 8, CornerStyle.CornerSide.RIGHT)
                        }
                    }
                    2 -> {
                        item.loadRoundedUrl(pics[index], 8, CornerStyle.CornerSide.RIGHT)
                    }
                }
            } else {
                // Slots past the URL count are hidden with invisibleView while the used slots stay
                // in place.
                item.invisibleView()
            }
        }
        // 原始图片数量大于3显示图片数
        if (originSize > 3) {
            // The badge counts images beyond the three slots, e.g. originSize 5 gives "+2".
            findViewById<TextView>(R.id.tv_image_count).text = "+${originSize - 3}"
            findViewById<TextView>(R.id.tv_image_count).visibleView()
        } else {
            findViewById<TextView>(R.id.tv_image_count).invisibleView()
        }
    }

    override fun onClick(v: View?) {
        if (pictures.isEmpty()) return
        // Maps the clicked thumbnail back to its slot; fiv_image1 and any other or null view fall
        // to 0.
        val position = when (v?.id) {
            R.id.fiv_image2 -> 1
            R.id.fiv_image3 -> 2
            else -> 0
        }
        // Only opens the viewer when the slot has a URL in the current list, e.g. slot 2 with a
        // two-URL list opens nothing.
        if (position < pictures.size) {
            ImageViewer.ImageViewerBuilder(context, pictures)
                .setShowIndicator(false)
                .setEnableDrag(true).setShowSaveButton(true)
                .setStartPosition(position)
                .show()
        }
    }

}
