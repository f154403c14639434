package app.logconfig

import android.content.Context
import java.nio.charset.Charset

/**
 * Settings of the app log: debug output on or off, the charset of written logs.
 */
class LoggerConfig private constructor(val context: Context, val debug: Boolean, val charset: Charset) {

    class Builder(private val context: Context) {
        private var debug = false
        private var charset: Charset = Charsets.UTF_8

        fun setDebug(debug: Boolean) = apply { this.debug = debug }

        fun setCharset(charset: Charset) = apply { this.charset = charset }

        fun build() = LoggerConfig(context.applicationContext, debug, charset)
    }
}
