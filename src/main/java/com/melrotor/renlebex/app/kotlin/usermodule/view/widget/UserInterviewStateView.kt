/*
 * Inflates the interview-progress layout into this frame on construction and keeps two icons that
 * are loaded lazily.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.ResourceUtils
import com.melrotor.renlebex.app.R

/**
 * 面试进展View
 */
class UserInterviewStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Loaded on first access only. Bounds are set from the drawable's minimum size because a
     * drawable drawn through bounds-based APIs shows nothing without them.
     */
    private val positiveIcon by lazy {
        val drawable = ResourceUtils.getDrawable(R.drawable.ic_user_interview_positive)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        drawable
    }
    private val negativeIcon by lazy {
        val drawable = ResourceUtils.getDrawable(R.drawable.ic_user_interview_negative)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        drawable
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_layout_user_interview_state, this, true)
    }

}
