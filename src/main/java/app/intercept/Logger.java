/*
 * A static logging facade that forwards each call to one pluggable LogPrinter. Until setPrinter
 * supplies one, or after it is set to null, every call is dropped silently. The debug and verbose
 * flags are only stored here. None of this class's logging methods consult them, so callers such
 * as RealInterceptorChain check them before logging.
 */
package app.intercept;

public class Logger {
    private static LogPrinter printer;

    /**
     * These flags start false and change only through their setters.
     */
    private static boolean debugEnabled;
    private static boolean verboseEnabled;

    public static void debug(String tag, Object... args) {
        // Reading the field once means the null check and the call use the same printer even if
        // setPrinter runs in between.
        LogPrinter logPrinter = printer;
        if (logPrinter != null) {
            logPrinter.debug(tag, args);
        }
    }

    public static void info(String tag, Object... args) {
        LogPrinter logPrinter = printer;
        if (logPrinter != null) {
            logPrinter.info(tag, args);
        }
    }

    public static void logException(Throwable exception) {
        LogPrinter logPrinter = printer;
        if (logPrinter != null) {
            logPrinter.logException(exception);
        }
    }

    public static void warn(String tag, Object... args) {
        LogPrinter logPrinter = printer;
        if (logPrinter != null) {
            logPrinter.warn(tag, args);
        }
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static boolean isVerboseEnabled() {
        return verboseEnabled;
    }

    public static void setDebugEnabled(boolean debugEnabled) {
        Logger.debugEnabled = debugEnabled;
    }

    public static void setVerboseEnabled(boolean verboseEnabled) {
        Logger.verboseEnabled = verboseEnabled;
    }

    public static void setPrinter(LogPrinter logPrinter) {
        printer = logPrinter;
    }

    public static void logThrowable(Throwable e) {
        LogPrinter logPrinter = printer;
        if (logPrinter != null) {
            logPrinter.logThrowable(e);
        }
    }

    public interface LogPrinter {
        void info(String tag, Object... args);

        void debug(String tag, Object... args);

        void logException(Throwable exception);

        void warn(String tag, Object... args);

        void logThrowable(Throwable e);
    }

}
