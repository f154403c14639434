package log;

import android.util.Log;

/**
 * The app log under all the names its callers use (LL and AppLogger are this class too). Lines go
 * to the printer that startup sets, logcat until then; verbose and debug lines only while enabled.
 */
public class Logger {
    public interface Printer {
        void print(int priority, String tag, String msg);
    }

    private static final String TAG = "KZ";
    private static Printer printer;
    private static boolean verboseEnabled;
    private static boolean debugEnabled;

    public static void setPrinter(Printer logPrinter) {
        printer = logPrinter;
    }

    public static void setVerboseEnabled(boolean enabled) {
        verboseEnabled = enabled;
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    private static void print(int priority, String tag, String msg, Object... args) {
        if (priority == Log.VERBOSE && !verboseEnabled || priority == Log.DEBUG && !debugEnabled) return;
        String text = msg == null ? "null" : args.length == 0 ? msg : String.format(msg, args);
        Printer p = printer;
        if (p != null) p.print(priority, tag, text);
        else Log.println(priority, tag, text);
    }

    public static String createTag(String name) {
        return TAG + "-" + name;
    }

    public static String makeTag(String name) {
        return createTag(name);
    }

    public static String tag(String name) {
        return createTag(name);
    }

    public static String buildLogTag(String name) {
        return createTag(name);
    }

    public static String getStackTraceString(Throwable t) {
        return Log.getStackTraceString(t);
    }

    public static void log(String msg) {
        print(Log.DEBUG, TAG, msg);
    }

    public static void log(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void logTagged(String tag, String msg) {
        log(tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        log(tag, msg);
    }

    public static void debug(String msg) {
        print(Log.DEBUG, TAG, msg);
    }

    public static void debug(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void d(String msg) {
        print(Log.DEBUG, TAG, msg);
    }

    public static void d(String tag, String msg, Object... args) {
        print(Log.DEBUG, tag, msg, args);
    }

    public static void info(String msg) {
        print(Log.INFO, TAG, msg);
    }

    public static void info(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void logInfo(String msg) {
        print(Log.INFO, TAG, msg);
    }

    public static void logInfo(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void i(String msg) {
        print(Log.INFO, TAG, msg);
    }

    public static void i(String tag, String msg, Object... args) {
        print(Log.INFO, tag, msg, args);
    }

    public static void warn(String msg) {
        print(Log.WARN, TAG, msg);
    }

    public static void warn(String tag, String msg) {
        print(Log.WARN, tag, msg);
    }

    public static void w(String tag, String msg) {
        print(Log.WARN, tag, msg);
    }

    public static void error(String msg) {
        print(Log.ERROR, TAG, msg);
    }

    public static void error(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        print(Log.ERROR, tag, msg + '\n' + Log.getStackTraceString(t));
    }

    public static void error(Throwable t) {
        print(Log.ERROR, TAG, Log.getStackTraceString(t));
    }

    public static void errorFormat(String tag, String format, Object... args) {
        print(Log.ERROR, tag, format, args);
    }

    public static void e(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        error(tag, msg, t);
    }

    public static void e(Throwable t) {
        error(t);
    }

    public static void e(String tag, Throwable t) {
        print(Log.ERROR, tag, Log.getStackTraceString(t));
    }

    public static void logError(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    public static void logError(Throwable t) {
        error(t);
    }

    public static void exception(Throwable t) {
        error(t);
    }

    public static void logException(Throwable t) {
        error(t);
    }

    public static void logThrowable(Throwable t) {
        error(t);
    }

    public static void printStackTrace(Throwable t) {
        error(t);
    }

    public static void reportException(Throwable t) {
        error(t);
    }
}
