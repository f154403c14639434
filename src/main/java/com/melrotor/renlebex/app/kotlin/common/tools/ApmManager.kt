package com.melrotor.renlebex.app.kotlin.common.tools

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import analytics.storage.DaoSessionManager
import app.config2.SdkConfig
import app.functional.Consumer
import app.functional.ValueSupplier
import app.host.HostEnv
import app.host.HostManager
import codes.UpgradeSupplier
import codes.UpgradeSynchronizer
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.kotlin.common.UserManager
import com.melrotor.renlebex.app.utils.devices.MobileUtil
import com.mitera.apm.Apm
import com.mitera.apm.upgrade.rollout.UpgradeDialog
import com.tencent.tinker.lib.tinker.TinkerInstaller
import java.io.File
import patch.PatchUpdater

/**
 * Starts the maker's APM SDK with the app's key, user, device and host, and asks it to sync:
 * sync runs the SDK's upgrade check against the APM server of the app's current host. When the
 * SDK keeps an update the server offered, its UpgradeDialog is shown on the current activity.
 * Sync also runs the SDK's patch check; a patch it downloaded and verified is handed to Tinker.
 */
object ApmManager {
    private const val APP_KEY = "YOUR_APM_KEY_016"
    private const val IV_PARAMETER = "YOUR_APM_IV_0016"

    private const val UPGRADE_RESPONSE_KEY = "com.mitera.apm.upgrade.rollout.UpgradeSupplier-key_upgrade_response"
    private const val UPGRADE_DIALOG_TAG = "apm_upgrade_dialog"

    private var application: Application? = null

    /** UpgradeSupplier stores a response it keeps in the SDK's preferences; called on the main thread. */
    private val upgradeKept = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == UPGRADE_RESPONSE_KEY) {
            offerUpgrade()
        }
    }

    fun start(application: Application) {
        this.application = application
        Apm.init(application, SdkConfig.builder()
            .setAuthority(application.packageName + ".fileProvider")
            .setSKey(APP_KEY)
            .setIvParameter(IV_PARAMETER)
            .setUserIdSupplier { UserManager.getUserId() }
            .setUniqueIdSupplier { MobileUtil.getDid() }
            .addSupplier("the_host", ValueSupplier<String> { hostKey() })
            .addConsumer("key_on_install_patch", Consumer<File> { TinkerInstaller.onReceiveUpgradePatch(application, it.absolutePath) })
            .build())
        DaoSessionManager.getInstance().init(application)
        application.getSharedPreferences("com.mitera.apm", Context.MODE_MULTI_PROCESS)
            .registerOnSharedPreferenceChangeListener(upgradeKept)
    }

    /** Shows the SDK's upgrade offer on the current activity when the held response says update. */
    private fun offerUpgrade() {
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        val manager = activity.supportFragmentManager
        if (UpgradeSupplier.getInstance().upgradeResponse.update && !manager.isStateSaved
            && manager.findFragmentByTag(UPGRADE_DIALOG_TAG) == null) {
            UpgradeDialog().show(manager, UPGRADE_DIALOG_TAG)
        }
    }

    /** The SDK's key of the app's host; a self-defined host is passed as its address. */
    private fun hostKey(): String {
        val host = HostManager.getCurrentHost()
        return when (host.name) {
            HostEnv.ON_LINE.name -> "online"
            HostEnv.ON_LINE_TEST.name -> "preOnline"
            HostEnv.DEFINE.name -> host.apiHost
            else -> "qa"
        }
    }

    fun sync() {
        if (application != null) {
            UpgradeSynchronizer.requestUpgrade()
            PatchUpdater.checkPatch()
        }
    }
}
