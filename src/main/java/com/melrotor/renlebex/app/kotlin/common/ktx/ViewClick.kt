package com.melrotor.renlebex.app.kotlin.common.ktx

import androidx.fragment.app.FragmentActivity

/**
 * runWithLogin under the name the report dialogs and detail pages call it by.
 */
fun FragmentActivity.runAfterLogin(loginTipStr: String, clickAfterLogin: Boolean, block: Runnable) =
    runWithLogin(loginTipStr, clickAfterLogin) { block.run() }
