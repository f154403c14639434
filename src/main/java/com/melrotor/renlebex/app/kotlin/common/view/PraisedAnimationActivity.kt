/*
 * Plays a one-shot Lottie "like" animation and closes itself when the animation ends. isAnimation
 * is true while playing; it blocks the back key during that time and tells onDestroy whether a
 * cancel is needed.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.animation.Animator
import android.os.Bundle
import com.airbnb.lottie.LottieAnimationView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.utils.CrashReporter

class PraisedAnimationActivity: BaseActivity() {

    /**
     * Set in onCreate before playback and cleared when the animation ends or is cancelled.
     */
    var isAnimation = false

    override fun finish() {
        super.finish()
        // Passing 0 for both animations removes the exit transition.
        overridePendingTransition(0, 0);
    }

    override fun onBackPressed() {
        // Back presses are ignored until the animation has ended or been cancelled.
        if (isAnimation) return
        super.onBackPressed()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_praised_animation)
        isAnimation = true
        findViewById<LottieAnimationView>(R.id.ivAnimation).setScale(1.5f)
        findViewById<LottieAnimationView>(R.id.ivAnimation).addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // Ending is the normal way this screen closes; the flag is cleared first so the
            // onDestroy this finish leads to does not cancel again.
            override fun onAnimationEnd(animation: Animator) {
                isAnimation = false
                finish()
            }

            // A cancel only clears the flag and does not close the screen.
            override fun onAnimationCancel(animation: Animator) {
                isAnimation = false
            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        // Asset loading or playback errors are reported and not rethrown, so the flag stays true
        // and back stays blocked.
        try {
            findViewById<LottieAnimationView>(R.id.ivAnimation).apply {
                this.setAnimation("like.json")
                this.playAnimation()
            }
        } catch (e: Exception) {
            CrashReporter.reportException(e)
        }
    }

    override fun onDestroy() {
        // Cancels only when playback is still running at destroy time.
        if (isAnimation) {
            findViewById<LottieAnimationView>(R.id.ivAnimation)?.cancelAnimation()
        }
        super.onDestroy()
    }
}
