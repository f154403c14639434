/*
 * Animator listener whose cancel, end and start callbacks are all empty; HomeFloatAdBehavior
 * attaches it to its hide animation.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.behavior

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class HomeFloatAdAnimatorListener : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
