/*
 * Handles taps on an answer's image grid by opening a full-screen image viewer over all of
 * imageUrls. The viewer starts at the tapped cell and offers save and swipe-to-dismiss.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.view.View
import android.widget.AdapterView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.views.frescoimageviewer.ImageViewer
import com.melrotor.renlebex.view.scroll.CGridView

/**
 * Opens the answer's images in the image viewer, starting at the tapped one.
 */
internal class AnswerImageClickListener(val imageUrls: List<String>, val activity: AnswerDetailActivity) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The grid is looked up in the activity's header on each tap, only to supply a context for
        // the viewer.
        val rvImages: CGridView = activity.headerView.findViewById(R.id.rvImages)
        // position is used as an index into imageUrls, so the grid cells must keep the list's
        // order.
        ImageViewer.ImageViewerBuilder(rvImages.context, imageUrls).setShowSaveButton(true).allowSwipeToDismiss(true).setStartPosition(position).show()
    }

}
