/*
 * Moves a header view out and a title view in as the app bar reports its collapse percent through
 * ChildAction.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.user

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.melrotor.renlebex.app.kotlin.common.view.titlebar.ChildAction
import com.melrotor.renlebex.utils.size.Scale

class HeaderViewAction(private val titleChild: View, private val headerChild: View) :
    ChildAction {
    private val titleTranslateY: Int = Scale.dip2px(10f)
    private val headerTranslateY: Int = -Scale.dip2px(40f)
    override fun onAction(
        appBarLayout: AppBarLayout,
        percent: Float
    ) {
        headerChild.alpha = 1 - percent
        // At percent 1 the header is fully transparent and raised by 40dp.
        headerChild.translationY = headerTranslateY * percent
        if (percent >= 0.7) {
            // This maps percent 0.7 to 1 onto 0 to 1. For example, 0.85 gives 0.5, so the title is
            // half visible and 5dp below its rest position.
            val value = (percent * 10 - 7) / 3
            titleChild.alpha = value
            titleChild.translationY = (1 - value) * titleTranslateY
        } else {
            titleChild.alpha = 0f
        }
    }

}
