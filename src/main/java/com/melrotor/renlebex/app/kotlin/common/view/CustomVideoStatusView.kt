/*
 * Replaces the video player's default status view with a custom failure layout that shows a
 * message, a retry button and an optional replay icon. Construction clears the parent's children
 * and adds the inflated layout. The overrides then route the player's message and button calls to
 * that layout's views.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dueeeke.videoplayer.widget.StatusView
import com.melrotor.renlebex.app.R

class CustomVideoStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : StatusView(context, attrs) {

    private lateinit var view: View

    init {
        init()
    }

    private fun init() {
        // Drops any children the superclass added, so only the custom layout is shown.
        removeAllViews()
        view = LayoutInflater.from(context).inflate(R.layout.layout_video_fail_status_view, this, false)
        // Clickable, so taps on the overlay are consumed here rather than passed on to the views
        // beneath it.
        setClickable(true)
        addView(view, 0)
    }

    fun setReplayVisible(replayEnabled: Boolean) {
        view.findViewById<ImageView>(R.id.iv_replay).visibility =
            if (replayEnabled) View.VISIBLE else View.GONE
    }


    override fun setButtonTextAndAction(text: String, listener: OnClickListener) {
        view.findViewById<TextView>(R.id.tvRetry).text = text
        // The listener goes on the retry container, so the whole button area responds, not just
        // its text.
        view.findViewById<RelativeLayout>(R.id.rlRetryBtn).isClickable = true
        view.findViewById<RelativeLayout>(R.id.rlRetryBtn).setOnClickListener(listener);
    }

    override fun setMessage(msg: String) {
        view.findViewById<TextView>(R.id.tvTip).text = msg
    }
}
