/*
 * Wraps Android logging and stays silent until setEnabled(true) is called. The level argument is
 * ignored, and each method logs under the TAG it is passed, not the static TAG.
 */
package app.util;

import android.util.Log;

public class Logger {
	public static String TAG = "Qp.Log";
	private static boolean enabled;

	public static void debug(String TAG, int level, String msg) {
		if (enabled) Log.d(TAG, msg);
	}

	public static void setEnabled(boolean enabled) {
		Logger.enabled = enabled;
	}

	public static void error(String TAG, int level, String msg) {
		if (enabled) Log.e(TAG, msg);
	}

	public static void verbose(String TAG, int level, String msg) {
		if (enabled) Log.v(TAG, msg);
	}

	public static void warn(String TAG, int level, String msg) {
		if (enabled) Log.w(TAG, msg);
	}
}
