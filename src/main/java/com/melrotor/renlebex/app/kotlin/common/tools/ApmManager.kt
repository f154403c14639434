package com.melrotor.renlebex.app.kotlin.common.tools

import android.app.Application
import app.config2.SdkConfig
import app.functional.ValueSupplier
import app.host.HostEnv
import app.host.HostManager
import codes.UpgradeSynchronizer
import com.melrotor.renlebex.app.kotlin.common.UserManager
import com.melrotor.renlebex.app.utils.devices.MobileUtil
import com.mitera.apm.Apm

/**
 * Starts the maker's APM SDK with the app's key, user, device and host, and asks it to sync:
 * sync runs the SDK's upgrade check against the APM server of the app's current host.
 */
object ApmManager {
    private const val APP_KEY = "YOUR_APM_KEY_016"
    private const val IV_PARAMETER = "YOUR_APM_IV_0016"

    private var application: Application? = null

    fun start(application: Application) {
        this.application = application
        Apm.init(application, SdkConfig.builder()
            .setAuthority(application.packageName + ".fileProvider")
            .setSKey(APP_KEY)
            .setIvParameter(IV_PARAMETER)
            .setUserIdSupplier { UserManager.getUserId() }
            .setUniqueIdSupplier { MobileUtil.getDid() }
            .addSupplier("the_host", ValueSupplier<String> { hostKey() })
            .build())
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
        }
    }
}
