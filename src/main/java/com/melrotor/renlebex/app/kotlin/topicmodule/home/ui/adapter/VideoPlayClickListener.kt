/*
 * Reports an f2-home-video event each time the custom video controller's play state changes.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter

import com.dueeeke.videoplayer.player.VideoView
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.view.CustomVideoController

class VideoPlayClickListener(private val view: VideoView?, private val videoId: Long) : CustomVideoController.PlayClickListener {
    override fun onPlayingChanged(isPlaying: Boolean) {
        // videoId goes to p, and p2 and p4 are fixed at 18 and 1. p3 is 1 while playing and 0
        // otherwise.
        EventTracker.builder()
                .action("f2-home-video")
                .p(videoId).p2(18).p3(if (isPlaying) 1 else 0).p4(1).build().report();
    }

}
