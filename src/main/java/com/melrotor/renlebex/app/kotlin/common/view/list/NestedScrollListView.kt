package com.melrotor.renlebex.app.kotlin.common.view.list

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * A list inside a scrolling parent: it measures all its rows, so the parent scrolls it whole.
 */
class NestedScrollListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ListView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
