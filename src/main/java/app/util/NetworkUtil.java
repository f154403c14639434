/*
 * Reports whether the device's active network is Wi-Fi.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
	/**
	 * Any failure, including a null context, is logged and turned into a null result.
	 */
	public static NetworkInfo getActiveNetworkInfo(Context context) {
		try {
			ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			return cm.getActiveNetworkInfo();
		} catch (Throwable e) {
			Logger.error("Qp.NU", 0, e.toString());
		}
		return null;
	}

	/**
	 * Returns false for a null context, for no active network, and for any network type other than
	 * Wi-Fi.
	 */
	public static boolean isWifi(Context context) {
		if (context == null) return false;
		NetworkInfo ni = getActiveNetworkInfo(context);
		if ((ni != null) && (ni.getType() == ConnectivityManager.TYPE_WIFI)) {
			return true;
		}
		return false;
	}
}
