package logger

import android.util.Log

/**
 * Info and error log of the privacy and push code; a call without a tag logs under "KZ".
 */
object Logger {
    @JvmStatic
    @JvmOverloads
    fun logInfo(tag: String, msg: String? = null) {
        if (msg == null) Log.i("KZ", tag) else Log.i(tag, msg)
    }

    @JvmStatic
    fun logError(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
