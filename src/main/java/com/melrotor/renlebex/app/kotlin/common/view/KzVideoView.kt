/*
 * Provides a VideoView that reads a listPlayEnabled flag from XML, defaulting to true, and exposes
 * the inherited controller for outside use.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import com.dueeeke.videoplayer.controller.BaseVideoController
import com.dueeeke.videoplayer.player.VideoView
import com.melrotor.renlebex.app.R

class KzVideoView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : VideoView(context, attr, defStyleAttr) {

    var listPlayEnabled = true

    init {
        context.obtainStyledAttributes(
            attr,
            R.styleable.KzVideoView,
            defStyleAttr,
            0
        ).run {
            // Index 0 is the first attribute in the KzVideoView styleable. The typed array is
            // recycled right after it is read.
            listPlayEnabled = getBoolean(0, true)
            recycle()
        }

    }

    fun getVideoController(): BaseVideoController? {
        return mVideoController
    }
}
