/*
 * Records whether the user accepted the privacy agreement, keeping an in-memory flag mirrored in
 * PreferenceStore. The flag starts false in each process, so syncAgreedFromStorage must run before
 * hasAgreed or isAgreed reflects an earlier acceptance. showAgreementDialog builds its dialog from
 * a JSON string resource. On confirm it saves the click flag and the agreement, then calls back
 * with true.
 */
package com.melrotor.renlebex.app.utils

import androidx.fragment.app.FragmentActivity
import app.api.ApiClient
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.showConfirmDialog
import com.melrotor.renlebex.app.kotlin.loginmodule.UserProtocolBean
import log.Logger
import app.prefs.PreferenceStore

class PrivacyManager {

    companion object PrivacyAgreement {
        /**
         * Volatile so that a write from one thread is seen by readers on other threads. Only
         * markAgreed and syncAgreedFromStorage assign it.
         */
        @Volatile
        private var hasAgreeProtocol = false

        private fun markAgreed() {
            hasAgreeProtocol = true
            PreferenceStore.putBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", true)
        }

        @JvmStatic
        fun hasAgreed(): Boolean {
            return isAgreed()
        }

        fun syncAgreedFromStorage() {
            hasAgreeProtocol =
                PreferenceStore.getBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", false)
            Logger.logInfo("PrivacyManager", "checkAgreeProtocol hasAgreeProtocol = $hasAgreeProtocol")
        }

        fun showAgreementDialog(context: FragmentActivity, agreeCallback: (Boolean) -> Unit) {
            val protocolJson = context.resources.getString(R.string.user_protocol)
            val bean = ApiClient.gson.fromJson(
                protocolJson, UserProtocolBean::class.java
            )
            // A missing title or content list falls back to empty, so the dialog still opens.
            val title = bean.title.orEmpty()
            val contents = bean.contents ?: ArrayList()
            // Rejecting only reports false and writes nothing, so the same dialog can be shown
            // again later.
            context.showConfirmDialog(
                title = title,
                contents,
                cancelCallback = { agreeCallback(false) },
                conFirmCallback = {
                    PreferenceStore.putBoolean("com.melrotor.renlebex.bundle_user_click_splash_agree", true)
                    markAgreed()
                    agreeCallback(true)
                },
                leftTitle = "拒绝"
            )
        }

        fun isAgreed(): Boolean {
            return hasAgreeProtocol
        }
    }
}
