/*
 * Covers content with a blurred overlay that asks the user to act, and removes the overlay after a
 * tap; whether it starts shown depends on the login state. The overlay layout is inflated into the
 * frame at construction and styled from XML attributes for background, hint text, height and a
 * click tracking type. Once inflation from XML finishes, showBlur or hideBlur toggles every child
 * by its tag, so children declared in XML are included.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clClick
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import analytics.ActiveLogRequest
import app.ui.extensions.goneView
import app.ui.extensions.visibleView

/**
 * description: 模糊背景的View
 */
class FastBlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var blurView: View
    private var isShowBlur: Boolean = false
    private var blurHeight = 0f

    private fun showBlur() {
        isShowBlur = true
        // isShowBlur is set before this check, so the flag changes even when the overlay is
        // already visible and nothing else is touched.
        if (findViewById<ConstraintLayout>(R.id.clFastBlur).isVisible) return
        for (i in 0 until childCount) {
            // Children whose tag string is "BlurViewTag" are shown and all others are hidden.
            if (getChildAt(i).tag != null && (getChildAt(i).tag == null || getChildAt(i).tag.toString() == "BlurViewTag")) {
                getChildAt(i)?.visibleView()
            } else {
                getChildAt(i)?.goneView()
            }
        }

    }

    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val inflater = LayoutInflater.from(context)
        // blurView is this frame itself, because inflate returns the root when attachToRoot is
        // true, so the listener below reacts to taps anywhere on the frame.
        blurView = inflater.inflate(R.layout.view_fast_blur, this, true)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.FastBlurView,
            defStyleAttr,
            0
        )

        val backgroundResource =
            typedArray.getResourceId(R.styleable.FastBlurView_blurViewBackground, 0)

        val hintText =
            typedArray.getString(R.styleable.FastBlurView_blurViewHintText)
        blurHeight = typedArray.getDimension(R.styleable.FastBlurView_blurViewHeight, 0f)

        val blurViewClickType = typedArray.getInteger(R.styleable.FastBlurView_blurViewClickType, 0)

        findViewById<TextView>(R.id.tvHint).text = hintText

        // A resource id of 0 means the attribute is missing, and the layout's own background is
        // kept.
        if (backgroundResource != 0) findViewById<ConstraintLayout>(R.id.clFastBlur).setBackgroundResource(
            backgroundResource
        )

        blurView.setOnClickListener {
            // The tap is logged before hideBlur is handed to clClick.
            trackClick(blurViewClickType)
            clClick {
                hideBlur()
            }
        }

        if(0f != blurHeight) {
            val layoutParams = findViewById<ConstraintLayout>(R.id.clFastBlur).layoutParams
            layoutParams?.height = blurHeight.toInt()
            findViewById<ConstraintLayout>(R.id.clFastBlur).layoutParams = layoutParams
        }
        typedArray.recycle()
    }

    private fun trackClick(blurViewClickType: Int) {
        // Type 0, the default, turns logging off; any other value is sent as the parameter.
        if (blurViewClickType == 0) return
        ActiveLogRequest.builder().action("company-login-block").param(blurViewClickType).build().send()
    }

    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    fun hideBlur() {
        isShowBlur = false
        // Returns early when the overlay container is already gone, after clearing the flag.
        if (findViewById<ConstraintLayout>(R.id.clFastBlur).isGone) return
        for (i in 0 until childCount) {
            if (getChildAt(i).tag != null && getChildAt(i).tag.toString() == "BlurViewTag") {
                getChildAt(i).goneView()
            } else {
                getChildAt(i).visibleView()
            }
        }
    }

    fun getIsShowBlur(): Boolean = isShowBlur

    override fun onFinishInflate() {
        super.onFinishInflate()

        // onFinishInflate runs only for XML inflation, so a view built in code leaves its
        // children's visibility unchanged until hideBlur is called or the frame is tapped.
        if (UserManagerV2.isLoggedIn) {
            hideBlur()
        } else {
            showBlur()
        }
    }
}
