package com.melrotor.renlebex.app.kotlin.common.view.titlebar

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class AppBarLayoutListener(val list: List<ChildAction>) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // With a null layout no child is called. Otherwise each child gets abs(offset) /
        // totalScrollRange, which is 0 when expanded and 1 when fully collapsed. A zero range
        // gives 0.
        val totalScrollRange = appBarLayout?.totalScrollRange ?: return
        for (childAction in list) {
            childAction.onAction(appBarLayout, if (totalScrollRange == 0) 0f else abs(verticalOffset)
                .toFloat() / totalScrollRange)
        }
    }
}
