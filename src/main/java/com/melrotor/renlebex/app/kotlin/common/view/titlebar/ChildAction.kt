/*
 * Callback that receives an AppBarLayout and a float progress value.
 */
package com.melrotor.renlebex.app.kotlin.common.view.titlebar

import com.google.android.material.appbar.AppBarLayout

interface ChildAction {

    fun onAction(appBarLayout: AppBarLayout, percent: Float)

}
