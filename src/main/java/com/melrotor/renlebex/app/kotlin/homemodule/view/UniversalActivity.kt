package com.melrotor.renlebex.app.kotlin.homemodule.view

import android.os.Bundle
import android.view.View
import analytics.ActiveLogRequest
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity

class UniversalActivity : BaseStateActivity() {

    override fun getContentLayout(): Int {
        return R.layout.activity_universal
    }

    override fun injectTarget(): View? {
        return null
    }

    override fun initActivity(bundle: Bundle) {
        // The opener (KzRouter, RouteNavigator, push 137) puts the parameter in the intent under the
        // key UniversalPageFragment.newInstance and createViewModel use; it is passed on as is and
        // may be null.
        val universalData =
            intent.getSerializableExtra("com.melrotor.renlebex.bundle_universal_param_data")
        val universalFragment = UniversalPageFragment.newInstance(universalData)
        supportFragmentManager.beginTransaction()
            .add(R.id.container, universalFragment)
            .commitAllowingStateLoss()
        // An activity log entry is sent on every initActivity call.
        ActiveLogRequest.builder()
            .action("ugc-common-home")
            .build()
            .send()
    }
}
