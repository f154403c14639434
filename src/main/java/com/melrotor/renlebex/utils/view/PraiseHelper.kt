package com.melrotor.renlebex.utils.view

import android.app.Activity
import androidx.constraintlayout.motion.widget.MotionLayout
import com.melrotor.renlebex.app.R

/**
 * The praise animation of a detail screen: runs the praise button's MotionLayout (`mlPraise`) to
 * its end; the screen runs it back when the praise is confirmed.
 */
object PraiseHelper {

    @JvmStatic
    fun playAnimation(activity: Activity) {
        activity.findViewById<MotionLayout?>(R.id.mlPraise)?.transitionToEnd()
    }
}
