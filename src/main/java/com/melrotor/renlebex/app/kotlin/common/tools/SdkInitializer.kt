package com.melrotor.renlebex.app.kotlin.common.tools

import android.app.Application

/**
 * Starts the vendor SDKs (push, sharing, maps) after privacy consent. None of those SDKs is
 * part of this build, so there is nothing to start.
 */
object SdkInitializer {
    fun init(application: Application) {
    }
}
