/*
 * Sets up a topic browsing screen from its layout. It applies the shared window setup, the topic
 * title and a status-bar margin on the back button, and hides the title divider.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.os.Bundle
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.utils.view.ActivityHelper
import com.melrotor.renlebex.utils.view.ViewUtils
import kotlinx.android.synthetic.main.activity_browse_topic.*

class BrowseTopicActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browse_topic)
        ActivityHelper.setupWindow(this)
        tvTitle.text = resources.getString(R.string.topic)
        ViewUtils.addStatusBarMargin(ivBack)
        ViewUtils.hide(title_divider)
    }
}
