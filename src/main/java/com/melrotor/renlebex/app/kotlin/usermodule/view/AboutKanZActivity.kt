/*
 * Shows the about screen. After the layout and the light status bar are set, initView shows the
 * back button, sets the title and writes the installed version name into tvVersion. Tapping back
 * closes the screen with ChatJumpHelper's finish transition.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.os.Bundle
import android.view.View
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.utils.devices.MobileUtil
import app.chat.ChatJumpHelper
import kotlinx.android.synthetic.main.activity_about_kanz.*
import app.ui.extensions.setStatusBarLight

class AboutKanZActivity : BaseActivity(),View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_kanz)
        setStatusBarLight()
        // initView must run after setContentView, because the synthetic views it touches resolve
        // against the inflated layout.
        initView()
    }

    private fun initView() {
        ivBack.visibility = View.VISIBLE
        tvTitle.setText(R.string.about_kz)
        ivBack.setOnClickListener(this)
        val versionName = MobileUtil.getVersionName(this)
        // The label and version are joined with no separator, so a version name of 1.2.0 is shown
        // as Version1.2.0.
        tvVersion.text = "Version" + versionName
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> {
                ChatJumpHelper(this).finishWithTransition()
            }
        }
    }
}
