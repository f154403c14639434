/*
 * List view that installs its own SettingItemAdapter at construction. It shows itself only while
 * the latest data is non-empty.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.setting

import android.content.Context
import android.util.AttributeSet
import app.interview.UserPageBean
import com.melrotor.renlebex.view.scroll.CListView
import app.ui.extensions.setVisibleOrGone
import app.util3.ListUtils

class SettingBlockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        CListView(context, attrs, defStyleAttr) {


    private val adapter = SettingItemAdapter()

    init {
        setAdapter(adapter)
    }


    fun updateData(newData: List<UserPageBean>) {
        adapter.replaceData(newData)
        // Visibility is decided by the same list just given to the adapter, so an empty group
        // leaves this view gone.
        setVisibleOrGone(!ListUtils.isNullOrEmpty(newData))
    }
}
