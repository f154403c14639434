/*
 * Two-part useful/useless control for a UGC article. It tracks a count, a type and a checked flag,
 * and draws one of three looks from them. bind sets these fields, derives the ReviewUsefulness
 * state and redraws through updateStyle. Both halves are wired with setOnLoginRequiredClick.
 * handleClick then decides what to report through clickListener: a status code and the checked
 * flag. The useful path waits for its Lottie animation to finish before reporting. Clicks do not
 * change the stored state; it changes only through bind.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.widget

import com.melrotor.renlebex.app.R
import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ColorUtils
import com.melrotor.renlebex.app.databinding.UgcDetailUsefulViewBinding
import com.melrotor.renlebex.app.kotlin.common.ktx.formatCountCapped999
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnLoginRequiredClick
import com.melrotor.renlebex.app.kotlin.common.ktx.resetLottie

/**
 * UGC文章底部用户交互未登录状态下限制
 */
class UsefulView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = UgcDetailUsefulViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Filled by bind and read by the click handlers and updateStyle.
     */
    private var checked = false
    private var count = 0
    private var type = 0
    private var state: ReviewUsefulness = ReviewUsefulness.NONE

    /**
     * Receives a status code and the checked flag; it is empty by default, so clicks before a host
     * sets it do nothing.
     */
    var clickListener: (Int, Boolean) -> Unit = { status: Int, checked: Boolean ->
    }

    init {
        if (!isInEditMode) {
            // Caps the Lottie progress at the end frame, matching the 1.0 progress used for the
            // USEFUL look.
            binding.ivUsefulIcon.setMaxProgress(1.0f)
            updateStyle()
            binding.llUseful.setOnLoginRequiredClick("登录后互动", false) {
                handleClick(type, checked, true)
            }
            binding.llUseless.setOnLoginRequiredClick("登录后互动", false) {
                handleClick(type, checked, false)
            }
        }
    }

    private fun handleClick(type: Int, checked: Boolean, isUseful: Boolean) {
        // Ignores clicks while the useful animation plays, so a double tap cannot report twice.
        if (binding.ivUsefulIcon.isAnimating()) return
        // When already checked, either half reports the stored type with checked true, and the
        // host decides what that click means.
        if (checked) {
            clickListener.invoke(type, this.checked)
        } else {
            if (isUseful) {
                // For an unchecked useful click, 1 is reported only after the animation ends.
                binding.ivUsefulIcon.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                    }

                    override fun onAnimationEnd(p0: Animator) {
                        clickListener.invoke(if (isUseful) 1 else 5, this@UsefulView.checked)
                        // Removing the listener after it fires stops listeners from piling up
                        // across clicks; otherwise one animation end would report once per stored
                        // listener.
                        binding.ivUsefulIcon.removeAllAnimatorListeners()
                    }

                    override fun onAnimationCancel(p0: Animator) {
                    }

                    override fun onAnimationRepeat(p0: Animator) {
                    }
                })
                binding.ivUsefulIcon.playAnimation()
            } else {
                // An unchecked useless click reports 5 right away, with no animation.
                clickListener.invoke(if (isUseful) 1 else 5, this@UsefulView.checked)
            }
        }
    }

    private fun updateStyle() {
        when (state) {
            ReviewUsefulness.NONE -> {
                val color = ColorUtils.getColor(R.color.text_hint_gray)
                binding.llUsefulView.setBackgroundResource(R.drawable.usefull_view_bg)
                // Rewinds the Lottie icon so an animation played earlier does not stay on its
                // final frame.
                binding.ivUsefulIcon.resetLottie()
                binding.ivUsefulIcon.visibleView()
                // With count 0 only the label shows; with count 12 the label is followed by a
                // space and the count as formatted by formatCountCapped999.
                binding.tvUsefulCount.text = if (count > 0) StringUtils.getString(R.string.useful_text) + " " + count.formatCountCapped999() else StringUtils.getString(R.string.useful_text)
                binding.tvUsefulCount.setTextColor(color)
                binding.tvUsefulCount.visibleView()
                binding.vUseDivider.visibleView()
                binding.ivUselessIcon.setImageResource(R.mipmap.ic_useless_normal)
                binding.tvUselessCount.setTextColor(color)
                binding.ivUselessIcon.visibleView()
                binding.tvUselessCount.goneView()
            }

            ReviewUsefulness.USEFUL -> {
                binding.llUsefulView.setBackgroundResource(R.color.link_highlight)
                val color = ColorUtils.getColor(R.color.text_green)
                binding.ivUsefulIcon.progress = 1.0f
                binding.ivUsefulIcon.visibleView()
                binding.tvUsefulCount.text = StringUtils.getString(R.string.useful_text) + " " + count.formatCountCapped999()
                binding.tvUsefulCount.setTextColor(color)
                binding.tvUsefulCount.visibleView()
                // In USEFUL and USELESS the other half and the divider are hidden, so only the
                // chosen side remains visible.
                binding.vUseDivider.goneView()
                binding.ivUselessIcon.goneView()
                binding.tvUselessCount.goneView()
            }

            ReviewUsefulness.USELESS -> {
                binding.llUsefulView.setBackgroundResource(R.color.link_highlight)
                val color = ColorUtils.getColor(R.color.tag_orange)
                binding.ivUsefulIcon.goneView()
                binding.tvUsefulCount.goneView()
                binding.vUseDivider.goneView()
                binding.ivUselessIcon.visibleView()
                binding.ivUselessIcon.setImageResource(R.mipmap.ic_useless_selected)
                binding.tvUselessCount.setTextColor(color)
                binding.tvUselessCount.visibleView()
            }

        }
    }

    fun bind(count: Int, type: Int, checked: Boolean) {
        this.count = count
        this.type = type
        this.checked = checked
        // Checked with type 1 gives USEFUL, checked with any other type gives USELESS, and
        // unchecked gives NONE whatever the type. For example, bind(12, 5, true) shows the useless
        // look and hides the count of 12.
        this.state = if (checked) {
            if (type == 1) {
                ReviewUsefulness.USEFUL
            } else {
                ReviewUsefulness.USELESS
            }
        } else {
            ReviewUsefulness.NONE
        }
        updateStyle()
    }
}
