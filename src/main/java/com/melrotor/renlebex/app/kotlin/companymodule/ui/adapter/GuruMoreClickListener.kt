/*
 * Singleton handler for the more card. It reads companyId from the CompanyGuruViewModel shared by
 * the hosting activity, opens the guru list for that company and logs the click.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodel.CompanyGuruViewModel
import com.melrotor.renlebex.app.module.activity.company.v2.CompanyGuruActivity

/**
 * Opens the full guru list of the company and reports the click.
 */
internal object GuruMoreClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // The view's context must be a FragmentActivity; a null view or any other context fails
        // this cast.
        val activity = v?.context as FragmentActivity
        // Activity scope yields the same instance the screen uses, so this reads the companyId
        // that the screen set.
        val viewModel = ViewModelProviders.of(activity).get(CompanyGuruViewModel::class.java)
        CompanyGuruActivity.start(viewModel.companyId)
        EventTracker.builder().addAction("company_bird_list").addFirstParam(viewModel.companyId).addThirdParam(1).build().send()
    }
}
