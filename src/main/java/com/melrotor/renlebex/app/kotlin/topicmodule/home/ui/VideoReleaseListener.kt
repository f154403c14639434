/*
 * Releases the video player inside a RecyclerView row whenever that row is detached from the
 * window; attaching a row does nothing.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dueeeke.videoplayer.player.VideoView
import com.melrotor.renlebex.app.R

internal class VideoReleaseListener : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewDetachedFromWindow(view: View) {
        // Rows without an mVideo view give null here and are skipped.
        val videoPlayer: VideoView? = view.findViewById(R.id.mVideo)
        if (videoPlayer != null) {
            videoPlayer.release()
        }
    }

    override fun onChildViewAttachedToWindow(view: View) {}
}
