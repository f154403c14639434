package ba

import android.util.Log

/**
 * The levelled app log of the chat code and the app config loader: each line goes to logcat.
 */
object Logger {
    private const val TAG = "KZ"

    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun info(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun logInfo(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun logWithTag(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
