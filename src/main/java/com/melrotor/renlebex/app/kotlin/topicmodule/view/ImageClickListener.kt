/*
 * Handles a tap on a filled grid cell: a video opens in the player, and an image opens the viewer
 * at its position among the grid's images.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadImageList
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator as Router
import com.melrotor.renlebex.app.kotlin.common.view.image.RoundImageView
import com.melrotor.renlebex.app.network.result.UploadImgResult

class ImageClickListener(
    val thisRun: UploadImgResult.ListDataBean,
    val imgCoverUrl: String,
    val holder: BaseViewHolder,
    val adapter: ImageListAdapter,
    val imageData: UploadImgResult.ListDataBean
) : (View) -> Unit {
    override fun invoke(p1: View) {
        if (thisRun.isVideo) {
            // fileName is preferred, with videoUrl as the fallback when it is empty.
            val file = if (TextUtils.isEmpty(thisRun.fileName)) {
                thisRun.videoUrl
            } else {
                thisRun.fileName
            }
            Router.openVideo(file, imgCoverUrl, thisRun.waterMark)
        } else {
            val iv = holder.itemView.findViewById<RoundImageView>(R.id.ivSelect)
            // The placeholder is only appended at the end, so filtering it out does not shift this
            // index.
            val index = adapter.data.indexOf(imageData)
            val imageList = adapter.data.filter { !it.showAddView }.map { it.imgUrl }
            iv.loadImageList(index, imageList)
        }
    }

}
