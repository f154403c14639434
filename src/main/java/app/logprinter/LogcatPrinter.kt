package app.logprinter

import android.util.Log
import log.Logger

/**
 * Prints the levelled log to logcat.
 */
class LogcatPrinter : Logger.Printer {
    override fun print(priority: Int, tag: String, msg: String) {
        Log.println(priority, tag, msg)
    }
}
