/*
 * On a click, reports event 164 with the request's userId and then opens the personal page of
 * claimerId using the request's auth value.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter

import android.view.View
import com.melrotor.renlebex.app.module.activity.personal.PersonalPageNavigator
import com.melrotor.renlebex.app.network.tracking.ActionTracker
import com.melrotor.renlebex.app.network.result.Request

internal class RequestClaimerClickListener(
    private val request: Request,
    private val claimerId: Long
) : View.OnClickListener {

    override fun onClick(v: View?) {
        ActionTracker.track(164, null, request.userId, null, null)
        PersonalPageNavigator.open(claimerId, request.auth)
    }
}
