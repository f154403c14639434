package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.LayoutRes

abstract class BaseInterviewItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This runs inside the base constructor, so subclasses must return interviewItemId from a
     * function. A property initialized in the subclass would still read 0 here.
     */
    init {
        addView(LayoutInflater.from(context).inflate(getInterviewItemId(), this, false))
    }

    @LayoutRes
    abstract fun getInterviewItemId(): Int

    /**
     * @param position 当前字段值的索引
     */
    abstract fun bind(position: Int, interviewItemBean: InterviewItemBean)
}
