/*
 * Switches a frame between an empty-data state and its normal content by toggling each child's
 * visibility according to its tag. The empty-state layout is inflated into the frame at
 * construction, and an optional height attribute resizes it. setShowBlur then chooses which
 * children are visible and records the choice for getIsShowBlur.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.melrotor.renlebex.app.R
import app.ui.extensions.goneView
import app.ui.extensions.visibleView

class EmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var blurView: View
    private var isShowBlur: Boolean = false
    private var blurHeight = 0f

    /**
     * Returns the last state requested through setShowBlur, not a measured visibility.
     */
    fun getIsShowBlur(): Boolean = isShowBlur

    private fun showBlur() {
        isShowBlur = true
        // Only children whose tag string is "EmptyStateView" stay visible; every untagged or
        // differently tagged child is hidden.
        for (i in 0 until childCount) {
            if (getChildAt(i).tag != null &&
                (getChildAt(i).tag == null || getChildAt(i).tag.toString() == "EmptyStateView")
            ) {
                getChildAt(i)?.visibleView()
            } else {
                getChildAt(i)?.goneView()
            }
        }

    }

    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        blurView = LayoutInflater.from(context).inflate(R.layout.layout_binder_empty_data, this, true)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.EmptyStateView,
            defStyleAttr,
            0
        )

        blurHeight = typedArray.getDimension(R.styleable.EmptyStateView_height, 0f)
        // A height of 0, the default when the attribute is missing, keeps the layout's own height;
        // any other value is truncated to whole pixels, so 120.6 becomes 120.
        if(0f != blurHeight) {
            val layoutParams = findViewById<ConstraintLayout>(R.id.emptyStateView).layoutParams
            layoutParams?.height = blurHeight.toInt()
            findViewById<ConstraintLayout>(R.id.emptyStateView).layoutParams = layoutParams
        }

        typedArray.recycle()

    }


    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    private fun hideBlur() {
        isShowBlur = false
        for (i in 0 until childCount) {
            // The reverse of showBlur: children tagged "EmptyStateView" are hidden and all others
            // are shown.
            if (getChildAt(i).tag != null && getChildAt(i).tag.toString() == "EmptyStateView") {
                getChildAt(i).goneView()
            } else {
                getChildAt(i).visibleView()
            }
        }
    }

    fun setShowBlur(ifShow: Boolean) {
        if (ifShow) showBlur() else hideBlur()
    }

}
