package account

import android.os.SystemClock

/**
 * Repeat guard of the vote taps (VoteView), like labels.AppLabels.isEnabled(): isLogin() is true while the vote tap
 * before is under half a second old, so a quick tap on another option of the same vote is not sent as a second vote.
 */
object AppLabels {
    private const val MIN_INTERVAL_MS = 500L
    private var last = -MIN_INTERVAL_MS

    @JvmStatic
    fun isLogin(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val repeated = now - last < MIN_INTERVAL_MS
        last = now
        return repeated
    }
}
