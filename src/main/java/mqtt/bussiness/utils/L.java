/*
 * Wraps android.util.Log with a global on/off switch, splitting of long messages and an optional
 * callback. Each public method does nothing unless setDebug(true) has been called, and the default
 * is off. The three-argument d, e and i split the message into 2000-character chunks and write
 * each chunk at their level. They then pass the whole message once to the callback with its LEVEL
 * value.
 */
package mqtt.bussiness.utils;

import android.util.Log;

/**
 * 自定义日志调试工具类
 */
public class L {
    private static final Object LOCK = new Object();
    /**
     * Chunk length used by makeList.
     */
    private static final int LINE_MAX_LENGTH = 2000;

    private static boolean DEBUG;

    /**
     * Tag used by the overloads that take no tag.
     */
    private static String TAG = "renlebex";

    private static OnLogPrintCallback callback;

    public interface OnLogPrintCallback {
        void callback(int level, String tag, String msg, Throwable t);

        void upload(String log);

        void start();

        void stop();
    }

    public interface LEVEL {
        int DEBUG = 0;
        int INFO = 1;
        int ERROR = 2;
    }

    public static void setDebug(boolean debug) {
        DEBUG = debug;
    }

    public static void d(String tag, String msg) {
        if (DEBUG) {
            d(tag, msg, null);
        }
    }

    /**
     * String.format runs only when debugging is on, so arguments are not formatted otherwise. A
     * bad format string throws here.
     */
    public static void debug(String tag, String format, Object... args) {
        if (DEBUG) {
            d(tag, String.format(format, args), null);
        }
    }

    public static void d(String msg) {
        if (DEBUG) {
            d(TAG, msg);
        }
    }

    public static void d(String tag, String msg, Throwable t) {
        if (DEBUG) {
            String[] msgs = makeList(msg);
            if (msgs.length == 1) {
                Log.d(tag, msgs[0], t);
            } else {
                // The lock keeps the chunks of one long message together against other multi-chunk
                // writes. Single-chunk writes do not take it.
                synchronized (LOCK) {
                    for (String s : msgs) {
                        // The throwable is attached to every chunk.
                        Log.d(tag, s, t);
                    }
                }
            }
            if (callback != null) {
                // The callback gets the full message, not the chunks.
                callback.callback(LEVEL.DEBUG, tag, msg, t);
            }
        }
    }

    public static void e(String msg) {
        if (DEBUG) {
            e(TAG, msg);
        }
    }

    public static void error(String tag, String format, Object... args) {
        if (DEBUG) {
            e(tag, String.format(format, args), null);
        }
    }

    public static void e(String tag, String msg) {
        if (DEBUG) {
            e(tag, msg, null);
        }
    }

    public static void e(String msg, Throwable t) {
        if (DEBUG) {
            e(TAG, msg, t);
        }
    }

    public static void e(String tag, String msg, Throwable t) {
        if (DEBUG) {
            String[] msgs = makeList(msg);
            if (msgs.length == 1) {
                Log.e(tag, msgs[0], t);
            } else {
                synchronized (LOCK) {
                    for (String s : msgs) {
                        Log.e(tag, s, t);
                    }
                }
            }
            if (callback != null) {
                callback.callback(LEVEL.ERROR, tag, msg, t);
            }
        }
    }

    public static void i(String tag, String msg) {
        if (DEBUG) {
            i(tag, msg, null);
        }
    }

    public static void info(String tag, String format, Object... args) {
        if (DEBUG) {
            i(tag, String.format(format, args), null);
        }
    }

    public static void i(String msg) {
        if (DEBUG) {
            i(TAG, msg);
        }
    }

    public static void i(String tag, String msg, Throwable t) {
        if (DEBUG) {
            String[] msgs = makeList(msg);
            if (msgs.length == 1) {
                Log.i(tag, msgs[0], t);
            } else {
                synchronized (LOCK) {
                    for (String s : msgs) {
                        Log.i(tag, s, t);
                    }
                }
            }
            if (callback != null) {
                callback.callback(LEVEL.INFO, tag, msg, t);
            }
        }
    }

    private static String[] makeList(Object msg) {
        String str = String.valueOf(msg);
        int len = str.length();
        // Integer division plus one: 4500 characters give n = 3 and chunks 0..2000, 2000..4000 and
        // 4000..4500. A null message becomes the text "null", and an empty one becomes a single
        // empty chunk.
        int n = len / LINE_MAX_LENGTH + 1;
        String[] list = new String[n];
        int index = 0;
        for (int i = 0; i < n; i++) {
            int end = i == n - 1 ? len : (index + LINE_MAX_LENGTH);
            list[i] = str.substring(index, end);
            index = end;
        }
        return list;
    }
}
