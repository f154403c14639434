/*
 * Reports whether the device runs API level 33 (TIRAMISU) or newer.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

import android.os.Build

fun isAndroid13OrLater(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
