/*
 * Shows a full-screen Lottie animation loaded from the like.json asset, then closes itself when
 * the animation ends. The animating flag is set in onCreate and cleared by the listener's end or
 * cancel callbacks. While the flag is true, back presses are ignored and onDestroy calls e() on
 * the view.
 */
package com.melrotor.renlebex.app.kotlin.views

import android.animation.Animator
import android.os.Bundle
import com.airbnb.lottie.LottieAnimationView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.util.log.AppLogger
import com.melrotor.renlebex.app.kotlin.base.BaseActivity
import kotlinx.android.synthetic.main.activity_praised_animation.*

class PraisedAnimationActivity : BaseActivity() {
    private var animating: Boolean = false


    fun setAnimating(animating: Boolean) {
        this.animating = animating
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_praised_animation)
        animating = true
        ivAnimation.scale = 1.5f
        ivAnimation.a(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // The flag is cleared before finish, so onBackPressed and onDestroy treat the
            // animation as done.
            override fun onAnimationEnd(animation: Animator) {
                setAnimating(false)
                finish()
            }

            override fun onAnimationCancel(animation: Animator) {
                setAnimating(false)
            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
        // A failure while loading the asset is logged and not rethrown, so the activity stays
        // open.
        try {
            ivAnimation.setAnimation("like.json")
            ivAnimation.b()
        } catch (e: Exception) {
            AppLogger.logThrowable(e)
        }

    }

    // Back is ignored while the animation is still playing
    override fun onBackPressed() {
        if (!animating) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        if (animating) {
            ivAnimation?.let {
                ivAnimation.e()
            }
        }
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Passing zero for both resources removes the exit transition, so the screen closes
        // without a slide or fade.
        overridePendingTransition(0, 0)
    }
}
