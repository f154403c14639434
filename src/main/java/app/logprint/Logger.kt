package app.logprint

/**
 * Settings of the levelled log: where it prints, and whether verbose and debug lines print.
 */
object Logger {

    interface Printer {
        fun print(priority: Int, tag: String, msg: String)
    }

    private var printer: Printer? = null
    private var verboseEnabled = false
    private var debugEnabled = false

    @JvmStatic
    fun setPrinter(printer: Printer) {
        this.printer = printer
    }

    @JvmStatic
    fun setVerboseEnabled(enabled: Boolean) {
        verboseEnabled = enabled
    }

    @JvmStatic
    fun setDebugEnabled(enabled: Boolean) {
        debugEnabled = enabled
    }
}
