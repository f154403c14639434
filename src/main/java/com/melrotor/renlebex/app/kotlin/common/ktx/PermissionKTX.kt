package com.melrotor.renlebex.app.kotlin.common.ktx

import com.melrotor.renlebex.app.utils.preferences.SPUtils

class PermissionKTX {
    companion object {
        /**
         * Read from preferences once when the companion initializes. Assigning this var does not
         * write it back to preferences.
         */
        var showedPhoneStatePop = SPUtils.getBooleanData("show_read_phone_state_permission",false)
    }
}
