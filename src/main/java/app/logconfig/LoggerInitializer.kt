package app.logconfig

import app.logging.Logger

/**
 * Hands the log settings to the app log.
 */
object LoggerInitializer {
    var config: LoggerConfig? = null
        private set

    fun init(config: LoggerConfig) {
        this.config = config
        Logger.debugEnabled = config.debug
    }
}
