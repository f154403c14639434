/*
 * Overlay that plays a guide animation once on the UGC detail page when there is more than one
 * item, then records in PreferenceStore that it has been seen. showGuideIfNeeded runs its logic at
 * most once per view instance. The overlay closes either on a tap or when the animation finishes.
 * Both paths hide the view and store false under the same preference key, so the guide is not
 * shown again.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.prefs.PreferenceStore
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.melrotor.renlebex.app.databinding.UgcDetailGuideViewBinding
import com.melrotor.renlebex.app.kotlin.common.ktx.onViewClick

class UgcDetailGuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = UgcDetailGuideViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var guideShown: Boolean = false

    /**
     * Hides the overlay and stops the animation only if it is still running, so a tap during
     * playback ends it.
     */
    private fun hideGuide() {
        goneView()
        if (binding.lavGuide.isAnimating()) {
            binding.lavGuide.cancelAnimation()
        }
    }

    fun showGuideIfNeeded(itemCount: Int) {
        if (!guideShown) {
            // Set before the item check, so a first call with itemCount of 1 still uses up the
            // single chance and later calls do nothing. It also keeps the animator listener from
            // being added twice.
            guideShown = true
            if (itemCount > 1) {
                // A missing key defaults to true, so the guide shows until it has been dismissed
                // once.
                if (PreferenceStore.getBoolean("com.melrotor.renlebex.UGC_DETAIL_GUIDE", true)) {
                    visibleView()
                    onViewClick {
                        hideGuide()
                        PreferenceStore.putBoolean("com.melrotor.renlebex.UGC_DETAIL_GUIDE", false)
                    }
                    binding.lavGuide.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            hideGuide()
                            PreferenceStore.putBoolean("com.melrotor.renlebex.UGC_DETAIL_GUIDE", false)
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    binding.lavGuide.playAnimation()
                } else {
                    hideGuide()
                }
            }
        }
    }
}
