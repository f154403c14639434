package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import android.view.View

/**
 * Tab selection listener of the search result tabs: hands the selected tab to the activity, which
 * treats a tab the user selects again as a repeat tap.
 */
class PagerTabItemListener(private val activity: SearchActivityV4) :
        (View?, List<View>, Boolean, Boolean) -> Unit {

    override fun invoke(fromView: View?, selectViewList: List<View>, reselect: Boolean, fromUser: Boolean) {
        activity.onTabFocusChanged(selectViewList.firstOrNull(), reselect, fromUser)
    }
}
