/*
 * Activity that makes the status bar transparent and hosts MyHomePageFragment, created with false,
 * in its fl_container.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.user

import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity

class MyHomePageActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.uc_activity_myhomepage)
        BarUtils.transparentStatusBar(this)
        // Needs setContentView to have run first, so that fl_container exists.
        loadRootFragment(R.id.fl_container, MyHomePageFragment.newInstance(false))
    }

}
