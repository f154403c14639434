/*
 * Hosts a `DraftListFragment` under the title 草稿箱. The static `intent()` returns no Intent; it
 * opens the screen through `Navigator.openDrafts`.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.widget.TextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.DraftListFragment
import app.ui.extensions.setStatusBarLight

class DraftsActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun intent() {
            Navigator.openDrafts()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drafts)
        setStatusBarLight()
        findViewById<TextView>(R.id.tvTitleKt).text = "草稿箱"
        // Runs on every `onCreate`, including recreation, and replaces whatever fragment sits in
        // `fl_content` with a new instance.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, DraftListFragment.newInstance()).commit()

    }

}
