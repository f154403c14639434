/*
 * Shows MyFragment as the only content of the shared root layout, with a light status bar and a
 * title bar that displays the my-page title string.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.os.Bundle
import app.ui.extensions.setStatusBarLight
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.view.TitleView

class MyActivity : BaseActivity() {
    /**
     * Lazy, so one MyFragment instance is created the first time onCreate needs it.
     */
    private val fragment by lazy { MyFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_root)
        setStatusBarLight()
        findViewById<TitleView>(R.id.titleView).setCenterText(getString(R.string.my_page_title))
        loadRootFragment(R.id.container, fragment)
    }
}
