package app.logging

import android.util.Log

/**
 * The app log: info always reaches logcat, debug only while debug output is on.
 */
object Logger {
    private const val TAG = "KZ"

    @JvmStatic
    var debugEnabled = false

    @JvmStatic
    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun debug(msg: String) {
        if (debugEnabled) Log.d(TAG, msg)
    }
}
