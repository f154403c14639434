package com.melrotor.renlebex.app.kotlin.common.view.list

import android.content.Context
import android.util.AttributeSet
import com.melrotor.renlebex.view.scroll.CListView

/**
 * A list inside a scrolling parent: a CListView, which measures all its rows, so the parent
 * scrolls it whole.
 */
class NestedScrollListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CListView(context, attrs, defStyleAttr)
