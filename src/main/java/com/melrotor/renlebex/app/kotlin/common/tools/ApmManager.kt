package com.melrotor.renlebex.app.kotlin.common.tools

import android.app.Application

/**
 * Starts the app's performance monitoring and asks it to sync its config. The monitoring service
 * and its server are not part of this build: start records the application, sync has nothing to
 * ask until the service has started.
 */
object ApmManager {
    private var application: Application? = null

    fun start(application: Application) {
        this.application = application
    }

    fun sync() {
    }
}
