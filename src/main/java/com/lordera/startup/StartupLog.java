/*
 * Logging facade that formats each message, puts the caller's tag in brackets in front of it and
 * hands it to a pluggable LogImp under one shared tag. Each level method returns early when no
 * LogImp is set or the LogImp's level is above that method's level. The default LogImp checks the
 * static level again and writes to android.util.Log, sending fatal messages to Log.e.
 */
package com.lordera.startup;

import android.util.Log;

public final class StartupLog {

    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_FATAL = 5;

    /***
     * 表示该级别日志不输出
     * 仅作为控制台日志级别定义
     */
    public static final int LEVEL_NONE = 6;

    /**
     * Threshold for the default LogImp, starting at VERBOSE so everything prints. Setting it to
     * LEVEL_NONE (6) silences even fatal messages.
     */
    static private int level = LEVEL_VERBOSE;

    /**
     * The caller's tag is kept as a bracketed prefix inside the message instead.
     */
    private static final String TAG = "MMSService"; //统一使用一个Tag

    private static LogImp debugLog = new LogImp() {
        @Override
        public void logV(String tag, String message) {
            if (level <= LEVEL_VERBOSE) {
                Log.v(tag, message);
            }
        }

        @Override
        public void logI(String tag, String message) {
            if (level <= LEVEL_INFO) {
                Log.i(tag, message);
            }
        }

        @Override
        public void logD(String tag, String message) {
            if (level <= LEVEL_DEBUG){
                Log.d(tag, message);
            }
        }

        @Override
        public void logW(String tag, String message) {
            if (level <= LEVEL_WARNING) {
                Log.w(tag, message);
            }
        }

        @Override
        public void logE(String tag, String message) {
            if (level <= LEVEL_ERROR){
                Log.e(tag, message);
            }
        }

        @Override
        public void logF(String tag, String message) {
            if (level <= LEVEL_FATAL){
                Log.e(tag, message);
            }
        }

        @Override
        public int getLogLevel() {
            return level;
        }

        @Override
        public void flush() {
        }
    };

    private static LogImp logImp = debugLog;

    static public void setLogImp(LogImp newLogImp) {
        // Passing null turns every logging call into a no-op, including flush.
        logImp = newLogImp;
    }

    static public LogImp getImpl() {
        return logImp;
    }


    public static int getLogLevel() {
        // With no LogImp set this reports LEVEL_NONE, so every level method stays silent.
        return logImp != null ? logImp.getLogLevel() : LEVEL_NONE;
    }


    public static void f(String tag, String msg) {
        // Casting null to Object[] passes a null array rather than a one-element array, so the
        // message skips String.format and is logged as it is.
        f(tag, msg, (Object[])null);
    }

    public static void e(String tag, String msg) {
        e(tag, msg, (Object[])null);
    }

    public static void w(String tag, String msg) {
        w(tag, msg, (Object[])null);
    }

    public static void i(String tag, String msg) {
        i(tag, msg, (Object[])null);
    }

    public static void d(String tag, String msg) {
        d(tag, msg, (Object[])null);
    }

    public static void v(String tag, String msg) {
        v(tag, msg, (Object[])null);
    }

    public static void f(String tag, String msg, Object... obj) {
        if (logImp == null || getLogLevel() > LEVEL_FATAL)
            return;
        // Example: f("X", "n=%d", 5) sends "[X] n=5" to logF.
        msg = formatTag(tag,  (obj != null ? String.format(msg, obj) : msg));
        logImp.logF(TAG, msg);
    }

    public static void e(String tag, String msg, Object... obj) {
        if (logImp == null || getLogLevel() > LEVEL_ERROR)
            return;
        // A null message with no arguments is logged with an empty body, for example "[Tag] ".
        msg = formatTag(tag, (obj != null ? String.format(msg, obj) : (msg == null ? "" : msg)));
        logImp.logE(TAG, msg);
    }

    public static void w(String tag, String msg, Object... obj) {
        if (logImp == null || getLogLevel() > LEVEL_WARNING)
            return;
        msg = formatTag(tag, (obj != null ? String.format(msg, obj) : (msg == null ? "" : msg)));
        logImp.logW(TAG, msg);
    }

    public static void i(String tag, String msg, Object... obj) {
        if (logImp == null || getLogLevel() > LEVEL_INFO)
            return;
        msg = formatTag(tag, (obj != null ? String.format(msg, obj) : (msg == null ? "" : msg)));
        logImp.logI(TAG, msg);
    }

    public static void d(String tag, String msg, Object... obj) {
        if (logImp == null || getLogLevel() > LEVEL_DEBUG)
            return;
        msg = formatTag(tag, (obj != null ? String.format(msg, obj) : (msg == null ? "" : msg)));
        logImp.logD(TAG, msg);
    }

    public static void v(String tag, String msg, Object... obj) {
        if (logImp == null || getLogLevel() > LEVEL_VERBOSE)
            return;
        msg = formatTag(tag, (obj != null ? String.format(msg, obj) : (msg == null ? "" : msg)));
        logImp.logV(TAG, msg);
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... obj) {
        // This is gated at the fatal level but sent through logE, so the default LogImp still
        // applies its error threshold.
        if (logImp == null || getLogLevel() > LEVEL_FATAL)
            return;

        format = formatTag(tag, (obj != null ? String.format(format, obj) : (format == null ? "" : format)));
        // The stack trace is appended after two spaces, in the same log entry as the message.
        format = format + "  "+Log.getStackTraceString(tr);
        logImp.logE(TAG, format);
    }

    private static String formatTag(String tag, String message) {
        // Example: formatTag("Startup", "initialize: [12]") gives "[Startup] initialize: [12]".
        return "[" + tag + "] " + message;
    }

    public static void flush() {
        if (logImp != null) {
            logImp.flush();
        }
    }

    /**
     * Pluggable sink. Its getLogLevel drives the early-return checks in every level method, and
     * StartupLog.flush forwards to its flush.
     */
    public interface LogImp {
        void logV(String TAG, String msg);
        void logI(String TAG, String msg);
        void logD(String TAG, String msg);
        void logW(String TAG, String msg);
        void logE(String TAG, String msg);
        void logF(String TAG, String msg);
        int getLogLevel();
        void flush();
    }
}
