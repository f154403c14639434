package com.melrotor.renlebex.app.utils.time

import android.text.format.DateUtils

/** Day and click-rate checks of the topic page. */
object TimeUtils {
    private var lastClickTime = 0L

    @JvmStatic
    fun isToday(timeMillis: Long): Boolean = DateUtils.isToday(timeMillis)

    /** True when called again within [interval] ms of the last call that was let through. */
    @JvmStatic
    fun isFastClick(interval: Long): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < interval) {
            return true
        }
        lastClickTime = now
        return false
    }
}
