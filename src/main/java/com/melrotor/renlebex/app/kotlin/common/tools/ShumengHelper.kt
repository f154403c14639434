package com.melrotor.renlebex.app.kotlin.common.tools

import android.content.Context

/**
 * Starts the vendor device-identity SDK after privacy consent; that SDK is not part of this
 * build, so there is nothing to start.
 */
object ShumengHelper {
    fun init(context: Context) {
    }
}
