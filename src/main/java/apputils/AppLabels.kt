package apputils

import android.os.SystemClock

/**
 * Tab re-selection guard of the main screen: a repeated tap on the home tab counts once per
 * half second, so quick double taps send one back-to-top event.
 */
object AppLabels {
    private const val MIN_INTERVAL_MS = 500L
    private var lastReady = 0L

    @JvmStatic
    fun isTabReady(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastReady < MIN_INTERVAL_MS) return false
        lastReady = now
        return true
    }
}
