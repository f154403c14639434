package com.melrotor.renlebex.view

import com.dueeeke.videoplayer.player.VideoView

/** Small checks on a video player view. */
object VideoViewUtils {
    /** True while the player is playing; false for a missing player. */
    @JvmStatic
    fun isPlaying(videoView: VideoView?): Boolean = videoView?.isPlaying == true
}
