/*
 * Shows a tip by sliding slideView in from slideOffset, holding it, then sliding it out, at most
 * once per day. The day of the month is stored in PreferenceStore under spKey before any animation
 * runs, so a second call on the same day returns early. tipView becomes visible when the slide-in
 * starts and is hidden when the slide-out ends.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.animation.Animator
import android.view.View
import app.prefs.PreferenceStore
import com.melrotor.renlebex.app.base.App
import java.util.Calendar

class TipSlideAnimator(
    val slideView: View?,
    val tipView: View?,
    private val spKey: String,
    private val slideOffset: Float
) {
    // Runs at most once per day of the month, remembered under spKey
    fun slideOncePerDay() {
        // Only the day of the month is compared. If the tip last ran on 5 January and no call came
        // until 5 February, the stored 5 matches and nothing is shown. The default 0 matches no
        // day, so the first call always runs.
        val day = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        val lastDay = PreferenceStore.getInt(spKey, 0)
        if (day == lastDay) {
            return
        }
        // The day is saved before animating, so it is used up even if slideView is null.
        PreferenceStore.putInt2(spKey, day)

        slideView?.translationX = slideOffset
        //动画显示
        slideView?.animate()?.translationX(0f)
            ?.setDuration(1000)
                ?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    tipView?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    // After the 1000 ms slide-in, the view waits 3000 ms on the main handler, then
                    // moves to translationX 800 over 1000 ms.
                    App.getInstance().mainHandler.postDelayed({
                        slideView?.animate()?.translationX(800f)
                            ?.setDuration(1000)
                            ?.setListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {}
                                override fun onAnimationEnd(animation: Animator) {
                                    tipView?.visibility = View.GONE
                                }
                                override fun onAnimationCancel(animation: Animator) {}
                                override fun onAnimationRepeat(animation: Animator) {}
                            })
                    }, 3000)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })?.start()
    }
}
