/*
 * Click handler for one guru card. It finds the activity's CompanyGuruViewModel and opens the
 * guru's personal page with a lid built by joining parentLid and the user's own lid. It then logs
 * the company id and the user id.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.analytics.LidHelper
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodel.CompanyGuruViewModel
import com.melrotor.renlebex.app.module.activity.personal.PersonalPageLauncher
import com.melrotor.renlebex.app.network.result.UserHelpV2

/**
 * Opens the guru's personal page and reports the click.
 */
internal class GuruUserClickListener(val entity: MultiItemEntity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The view's context must be a FragmentActivity, or this cast fails.
        val activity = v?.context as FragmentActivity
        val viewModel = ViewModelProviders.of(activity).get(CompanyGuruViewModel::class.java)
        (entity as UserHelpV2).apply {
            PersonalPageLauncher.launch(this.userId, this.auth, LidHelper.join(viewModel.parentLid, this.lid))
        }
        // entity.userId compiles here because the earlier cast smart-casts entity to UserHelpV2.
        EventTracker.builder().addAction("company_home_ugc").addFirstParam(viewModel.companyId).addSecondParam(entity.userId).build().send()
    }

}
