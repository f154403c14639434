package startupkit;

import com.lordera.startup.StartupLog;

/**
 * Log calls of the newer startup classes, written through StartupLog.
 */
public final class TraceLog {

    private TraceLog() {
    }

    public static void debug(String tag, String msg) {
        StartupLog.d(tag, msg);
    }

    public static void debugFormatted(String tag, String format, Object... args) {
        StartupLog.d(tag, format, args);
    }

    public static void infoFormatted(String tag, String format, Object... args) {
        StartupLog.i(tag, format, args);
    }

    public static void warn(String tag, String msg) {
        StartupLog.w(tag, msg);
    }
}
