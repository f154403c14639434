/*
 * Shows a title bar over a container into which onCreate adds a GuruFragment.
 */
package com.melrotor.renlebex.app.module.activity.guru

import android.os.Bundle
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.utils.statusbar.StatusBarUtil
import com.melrotor.renlebex.utils.view.ViewUtils
import kotlinx.android.synthetic.main.activity_guru.*

class GuruActivity: BaseActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_guru)

    StatusBarUtil.applyToActivity(this)
    ViewUtils.addStatusBarPadding(ivBack)

    tvTitle.text = "老鸟"

    // The integer extra falls back to 0 when the intent lacks it, and the fragment is added under
    // the tag guru rather than replacing one.
    supportFragmentManager.beginTransaction()
        .add(R.id.fragContainer, GuruFragment.newInstance(intent.getIntExtra("com.melrotor.renlebex.bundle_INTEGER", 0)), "guru")
        .commit()
  }
}
