/*
 * On each click, posts the value 1 on a fixed LiveEventBus channel to ask for a tab switch.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus

object SwitchTabClickAction : (View) -> Unit {

    override fun invoke(it: View) {
        LiveEventBus.get<Any>("com_techowlf_kanzhuncompany_switch_tab").post(1)
    }

}
