package com.melrotor.renlebex.app.kotlin.common.view.titlebar

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class AppBarLayoutListener(val list: List<ChildAction>) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // With a null layout no child is called. Otherwise each child gets abs(offset) /
        // totalScrollRange, which is 0 when expanded and 1 when fully collapsed.
        val totalScrollRange = appBarLayout?.totalScrollRange ?: return
        for (childAction in list) {
            childAction.onAction(appBarLayout, abs(verticalOffset)
                .toFloat() / totalScrollRange)
        }
    }
}
