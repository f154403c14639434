/*
 * Static logging front end that filters by level, prefixes each message with its module in
 * brackets, and passes it to a replaceable LogPrinter under the fixed tag MMSService. The level
 * comes from the printer's getLevel. Thresholds are 1 for debug, 2 for info, 4 for error and 5 for
 * errorWithThrowable, and a null printer turns every call into a no-op. The static block installs
 * a default printer that applies the same thresholds against logLevel (0) and writes through
 * android.util.Log.
 */
package app.lanlevik;

import android.util.Log;

public final class MMSLog {
    private static int logLevel = 0;
    private static MMSLog.LogPrinter defaultPrinter = new MMSLog.LogPrinter() {
        @Override
        public void error(String moduleX, String logX) {
            if (MMSLog.logLevel <= 4) {
                Log.e(moduleX, logX);
            }

        }

        @Override
        public void debug(String moduleX, String logX) {
            if (MMSLog.logLevel <= 1) {
                Log.d(moduleX, logX);
            }

        }

        @Override
        public int getLevel() {
            return MMSLog.logLevel;
        }

        @Override
        public void info(String moduleX, String logX) {
            if (MMSLog.logLevel <= 2) {
                Log.i(moduleX, logX);
            }

        }

        @Override
        public void flush() {
        }
    };
    private static MMSLog.LogPrinter printer;

    public MMSLog() {
    }

    public static void debug(String module, String log) {
        // Passing null for the arguments skips String.format, so a literal % in log is not read as
        // a format specifier.
        debugFormatted(module, log, (Object[])null);
    }

    public static void debugFormatted(String module, String log, Object... objects) {
        if (printer != null && getLogLevel() <= 1) {
            if (objects != null) {
                // Formatting runs only when arguments were passed; a specifier that doesn't match
                // them throws out of the logging call.
                log = String.format(log, objects);
            }

            if (log == null) {
                log = "";
            }

            // Example: module "Net" and log "ok" become "[Net] ok", built on a builder from
            // StringBuilderPool.
            log = formatMessage(module, log);
            printer.debug("MMSService", log);
        }
    }

    public static void error(String module, String log) {
        errorFormatted(module, log, (Object[])null);
    }

    public static void errorFormatted(String module, String log, Object... objects) {
        if (printer != null && getLogLevel() <= 4) {
            if (objects != null) {
                log = String.format(log, objects);
            }

            if (log == null) {
                log = "";
            }

            log = formatMessage(module, log);
            printer.error("MMSService", log);
        }
    }

    public static void flush() {
        LogPrinter printer = MMSLog.printer;
        if (printer != null) {
            printer.flush();
        }

    }

    private static String formatMessage(String module, String log) {
        return StringBuilderPool.createBuilder().append("[").append(module).append("]").append(" ").append(log).toString();
    }

    public static int getLogLevel() {
        LogPrinter printer = MMSLog.printer;
        // 6 is above every threshold, so all output stops when no printer is set.
        return printer != null ? printer.getLevel() : 6;
    }

    public static void infoFormatted(String module, String log, Object... objects) {
        if (printer != null && getLogLevel() <= 2) {
            if (objects != null) {
                log = String.format(log, objects);
            }

            if (log == null) {
                log = "";
            }

            log = formatMessage(module, log);
            printer.info("MMSService", log);
        }
    }

    public static void errorWithThrowable(String module, Throwable throwable, String log, Object... objects) {
        // Threshold 5 lets stack traces through at level 5, where errorFormatted (4 or below) is
        // already silent.
        if (printer != null && getLogLevel() <= 5) {
            if (objects != null) {
                log = String.format(log, objects);
            }

            if (log == null) {
                log = "";
            }

            log = formatMessage(module, log);
            String message = log + "  " + Log.getStackTraceString(throwable);
            printer.error("MMSService", message);
        }
    }

    public static void setPrinter(LogPrinter logPrinter) {
        printer = logPrinter;
    }

    static {
        printer = defaultPrinter;
    }

    public interface LogPrinter {
        int getLevel();

        void debug(String tag, String message);

        void info(String tag, String message);

        void error(String tag, String message);

        void flush();
    }
}
