package app.logconfig

import log.Logger

/**
 * Hands the log settings to the app log.
 */
object LoggerInitializer {
    var config: LoggerConfig? = null
        private set

    fun init(config: LoggerConfig) {
        this.config = config
        Logger.setDebugEnabled(config.debug)
    }
}
