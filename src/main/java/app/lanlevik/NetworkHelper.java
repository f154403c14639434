package app.lanlevik;

import android.app.ActivityManager;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.lordera.net.NetUtils;
import app.messaging.ServerEndpoints.EndpointInfo;
import app.core.AppConfig;

import java.util.List;

import org.eclipse.paho.client.mqttv3.MqttException;

public class NetworkHelper {

	/**
	 * Format an endpoint as a string.
	 * @param info EndpointInfo
	 * @return String result
	 */
	public static String formatEndpoint(EndpointInfo info) {
		// On a thread with pooling enabled this builder writes into that thread's shared char
		// array, so the string must be taken before the next builder is created on the same
		// thread.
		StringBuilder buff = StringBuilderPool.createBuilder();
		buff.append(info.getScheme());
		List<String> fallbacks = info.getFallbackIps();
		if(fallbacks != null && fallbacks.size() > 0) {
			buff.append(fallbacks.get(0));
		} else { 
			buff.append(info.getHost()); 
		}
		buff.append(":").append(info.getPort());
		return buff.toString();
	}
	
	/**
	 * Check if we have a valid IP.
	 * @param ip
	 * @return True when ip is valid.
	 */
	public static boolean isValidIp(String ip) {
		// Returns false for null, for non-numeric text such as a host name, for fewer than two
		// dot-separated parts, and for private ranges. Parse errors are swallowed and read as "not
		// valid".
		boolean result = false;
		if(ip != null) {
			try {
				String[] ipv = ip.split("\\.");
				result = !NetworkHelper.isPrivateIp(ipv);
			} catch(Exception e) { }
		}
		return result;
	}
	
	/**
	 * Test if this is a private IP address. These are reserved IP ranges
	 * and are invalid for internet routing.
	 * @param ip Array of IP parts
	 * @return True when this is a reserved IP address
	 */
	public static boolean isPrivateIp(String[] ip) {
		// Only the first two parts are read, so the array needs at least two elements. Each part
		// must parse as a short, and is then narrowed to a byte, so 172 becomes (byte)0xAC, which
		// is -84. The case labels are cast the same way so they compare against the narrowed
		// value.
		byte d0 = (byte)Short.valueOf(ip[0]).shortValue();
		byte d1 = (byte)Short.valueOf(ip[1]).shortValue();
		switch(d0) {
			// 10.0.0.0 - 10.255.255.255
			case 10:
				return true;
			// 172.16.0.0 - 172.31.255.255
			case (byte)0xAC:
				return d1 >= 0x10 && d1 <= 0x1F;
			// 192.168.0.0 - 192.168.255.255
			case (byte)0xC0:
				return d1 == (byte)0xA8;
		}
		return false;
	}
	
	// Block of code for checking the application process
	
	/**
	 * Check to see if the application's main process
	 * is running.
	 * @param ctx Context
	 * @return Flag represents existence
	 */
	public static boolean isAppProcessRunning(Context ctx) {
		if(ctx != null) {
			try {
				// Only an exact match on the package name counts, so processes whose names carry a
				// suffix, such as the one ending in "mms", are not counted here.
				final String packageName = ctx.getPackageName();
				ActivityManager manager = (ActivityManager)ctx.getSystemService(
					Context.ACTIVITY_SERVICE);
				List<ActivityManager.RunningAppProcessInfo> procInfos = manager.getRunningAppProcesses();
				if(procInfos != null) {
					for(ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
						// Check for package name
						if(packageName.equals(procInfo.processName)) {
							return true;
						}
					}
				}
			} catch(final Exception e) {
			}
		}			
		return false;
	}
	
	/**
	 * Check to see if this application has a MMS process
	 * running on this device.
	 * @param ctx Context
	 * @return Flag represents MMS process running
	 */
	public static boolean hasMmsProcess(Context ctx) {
		return (getProcessPid(ctx) != -1);	
	}
	
	/**
	 * Get the pid of the MMS process. We have to enumerate
	 * all application processes to find ours. The MMS process
	 * name starts with the package name and ends with "mms".
	 * @param ctx Context
	 * @return Current pid or -1
	 */
	public static int getProcessPid(Context ctx) {
		if(ctx != null) {
			try {
				final String packageName = ctx.getPackageName();
				ActivityManager manager = (ActivityManager)ctx.getSystemService(
					Context.ACTIVITY_SERVICE);
				List<ActivityManager.RunningAppProcessInfo> procInfos = manager.getRunningAppProcesses();
				if(procInfos != null) {
					for(ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
						// Check for package name
						if(procInfo.processName.startsWith(packageName) &&
							procInfo.processName.endsWith("mms"))
						{
							return procInfo.pid;
						}
					}
				}
			} catch(final Exception e) {
			}
		}
		return -1;	
	}
	
	/**
	 * Boolean method to check if response is a auth
	 * failure response.
	 * @return true when auth failure
	 */
	public static boolean isAuthFailure(Throwable e) {
		if(e == null) return false;
		// Only the MqttException's own reason code is checked. A wrapped cause is never inspected.
		if(!(e instanceof MqttException)) return false;
		return (((MqttException)e).getReasonCode() 
			== MqttException.REASON_CODE_FAILED_AUTHENTICATION);
	}
	
	/**
	 * Check for an exception that indicates
	 * a forced reset from the network.
	 * @param e Exception
	 * @return Flag represents network reset
	 */
	public static boolean isNetworkReset(Exception e) {
		if(e != null && e instanceof MqttException) {
			MqttException mqttEx = (MqttException)e;
			int reasonCode = mqttEx.getReasonCode();
			switch(reasonCode) {
				case MqttException.REASON_CODE_UNEXPECTED_ERROR:
					return true;
				// Timeout counts only when writes were pending
				case MqttException.REASON_CODE_CLIENT_TIMEOUT:
					// A timeout counts only after bufferInfo has been assigned. While it is null,
					// a timeout is never treated as a reset.
					if(bufferInfo != null &&
						bufferInfo.noWrite > 0) return true;
					break;
				// Check to see if the cause is a reset or eof
				case MqttException.REASON_CODE_CONNECTION_LOST:
					Throwable cause = mqttEx.getCause();
					if(cause != null) {
						// The cause's text is lowercased, so "Connection reset" and "EOF" both
						// match.
						String msg = cause.toString().toLowerCase();
						if(msg.contains("reset") ||
							msg.contains("eof"))
						{
							return true;
						}
					}
					break;
			}
		}
		// Not a network reset problem
		return false;
	}
	public static NetUtils.BufferInfo bufferInfo;
	
	/**
	 * Convert int representation of IP address into
	 * String format aaa.bbb.ccc.ddd.
	 * @param ip int
	 * @return String in IP format
	 */
	public static String intToIp(int ip) {
		StringBuilder ipOut = new StringBuilder();
		ipOut.append(ip & 0xFF).
			append('.').append((ip >> 8) & 0xFF).
			append('.').append((ip >> 16) & 0xFF).
			append('.').append((ip >> 24) & 0xFF);
		return ipOut.toString();
	}
	
	/**
	 * Get the current WIFI details. Returns null
	 * if unable to query WIFI.
	 * @param ctx
	 * @return WifiInfo
	 */
	public static WifiInfo getWifiInfo(Context ctx) {
		Log.i("KZChatManager", "getWifiInfo");
		// Any Throwable, including a null context, gives null instead of an exception.
		try {
			WifiManager manager = (WifiManager)ctx.getSystemService(
				Context.WIFI_SERVICE);
			if(manager != null) {
				return manager.getConnectionInfo();
			}
		} catch(Throwable e) { }
		return null;
	}

	public static boolean isServerException(Exception e) {
		if(e != null) {
			// The match runs on the lowercased toString(), which includes both the class name and
			// the message. The unreachable-style and "software" matches count only when
			// AppConfig.online is set.
			String exception = e.toString().toLowerCase();

			MMSLog.debug("isServerException", exception);

			if(exception.indexOf("unresolved") > -1 ||
					exception.indexOf("reset") > -1 ||
					exception.indexOf("refused") > -1 ||
					exception.indexOf("enotsock") > -1 ||
					exception.indexOf("enobufs") > -1 ||
					(exception.indexOf("enetunreach") > -1 && AppConfig.online) ||
					(exception.indexOf("ehostunreach") > -1 && AppConfig.online) ||
					(exception.indexOf("unreachable") > -1 && AppConfig.online) ||
					(exception.indexOf("noroutetohost") > -1 && AppConfig.online) ||
					(exception.indexOf("software") > -1 && AppConfig.online) ||
					exception.indexOf("etimedout") > -1 ||
					exception.indexOf("ebadf") > -1) {
				return true;
			}
		}
		return false;
	}
}
