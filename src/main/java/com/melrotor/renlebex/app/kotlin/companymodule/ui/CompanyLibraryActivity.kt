package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyLibraryFragment

/**
 * The company library (route /kz/company_library): hosts CompanyLibraryFragment.
 */
class CompanyLibraryActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_library)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_content, CompanyLibraryFragment())
                .commit()
        }
    }
}
