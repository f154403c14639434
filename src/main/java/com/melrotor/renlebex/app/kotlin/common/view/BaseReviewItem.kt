/*
 * Base row view for review entries: while being built it inflates the layout named by getItemId()
 * as its single child on a white background, and subclasses fill that layout in bind.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.melrotor.renlebex.app.R
import app.model.ReviewItem

abstract class BaseReviewItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // getItemId() is called from this constructor before any subclass initializer runs, so
        // overrides should return constants and not read subclass fields.
        val view = LayoutInflater.from(getContext()).inflate(getItemId(), this, false)
        setBackgroundResource(R.color.white)
        addView(view)
    }

    abstract fun bind(position: Int, bean: ReviewItem)

    abstract fun getItemId(): Int
}
