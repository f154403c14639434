package labels

import android.os.SystemClock

/**
 * Repeat guard for taps: isEnabled() is true while the last call is under half a second old,
 * so a quick second tap is ignored by the callers that check it.
 */
object AppLabels {
    private const val MIN_INTERVAL_MS = 500L
    private var last = -MIN_INTERVAL_MS

    @JvmStatic
    fun isEnabled(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val repeated = now - last < MIN_INTERVAL_MS
        last = now
        return repeated
    }

    /** The word the company timeline puts before a row title whose payload holds no date (the liquidation row). */
    @JvmStatic
    fun label(): String = "公司"
}
