/*
 * Opens a full-screen image viewer over the whole image list of a row, starting at whichever image
 * was tapped.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.views.frescoimageviewer.ImageViewer

class ImagePreviewClickListener(private val holder: BaseViewHolder, private val list: List<String>) : View.OnClickListener {

    override fun onClick(v: View?) {
        // the viewer opens at the tapped image
        val index = when (v?.id) {
            R.id.ivMiddle -> 1
            R.id.ivRight -> 2
            else -> 0
        }
        // The viewer takes its context from the row's item view.
        ImageViewer.ImageViewerBuilder(holder.itemView.context, list)
            .hideStatusBar(false)
            .allowZooming(true)
            .allowSwipeToDismiss(true)
            .setStartPosition(index).show()
    }
}
