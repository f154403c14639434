/*
 * Shows one GuruFragment in the activity_guru layout and passes it the launching intent's integer
 * extra, which is 0 when the extra is absent.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.guru

import android.os.Bundle
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.utils.view.ActivityHelper

class GuruActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guru)
        ActivityHelper.initStatusBar(this)

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the tagged "guru" fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(
                        R.id.content_container,
                        GuruFragment.newInstance(intent.getIntExtra("com.melrotor.renlebex.bundle_INTEGER", 0)),
                        "guru"
                    )
                    .commit()
        }
    }
}
