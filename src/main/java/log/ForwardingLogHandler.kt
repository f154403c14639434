/*
 * Bridges java.util.logging into LogDispatcher by passing on each record's logger name, mapped
 * level, message and throwable. flush and close do nothing because publish forwards each record at
 * once and buffers nothing.
 */
package log

import java.util.logging.Handler
import java.util.logging.LogRecord

object ForwardingLogHandler : Handler() {
    override fun publish(record: LogRecord) {
        LogDispatcher.log(
            tag = record.loggerName,
            level = LevelMapper.toLevel(record),
            message = record.message,
            throwable = record.thrown
        )
    }

    override fun flush() = Unit

    override fun close() = Unit
}
