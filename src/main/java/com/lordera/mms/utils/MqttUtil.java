/*
 * Static helpers that classify MQTT and socket exceptions, inspect running processes and handle
 * IPv4 strings. Exceptions are sorted by reason code and by keywords in the lowercased text of the
 * exception or its cause. Some keywords count only while AppStatus.gIsOnline is set. gBufferInfo
 * is assigned from outside and feeds one of these checks.
 */
package com.lordera.mms.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;

import com.lordera.mms.common.EndpointInfo;
import com.lordera.mms.service.AppStatus;
import com.lordera.net.NetUtils;

import java.util.List;

import org.eclipse.paho.client.mqttv3.MqttException;

public class MqttUtil {

	/**
	 * Read by isChanageType, where null counts as zero noWrite.
	 */
	public static NetUtils.BufferInfo gBufferInfo;

	public static boolean isAccountErrorException(Throwable e) {
		boolean b = false;
		if (e == null) {
			return b;
		}

		if (e instanceof MqttException) {
			b = ((MqttException) e).getReasonCode() == MqttException.REASON_CODE_FAILED_AUTHENTICATION;
		}
		return b;
	}

	public static boolean isServerException(Exception ex) {

		boolean isServerException = false;
		if (ex != null) {

			// Matches substrings of the whole toString, so both the class name and the message
			// count; e.g. a message containing "Connection refused" returns true.
			String extStr = ex.toString().toLowerCase();
			BLog.d("isServerException", extStr);
			if (extStr.indexOf("unresolved") > -1 /* in DNS */
					|| extStr.indexOf("reset") > -1
					|| extStr.indexOf("refused") > -1
					|| extStr.indexOf("enotsock") > -1
					|| extStr.indexOf("enobufs") > -1
					|| (extStr.indexOf("enetunreach") > -1 && AppStatus.gIsOnline) /* network is unreachable */
					|| (extStr.indexOf("ehostunreach") > -1 && AppStatus.gIsOnline) /* No route to host / host is unreachable */
					|| (extStr.indexOf("unreachable") > -1 && AppStatus.gIsOnline)
					|| (extStr.indexOf("noroutetohost") > -1 && AppStatus.gIsOnline)
					|| (extStr.indexOf("software") > -1 && AppStatus.gIsOnline) /* 软件造成连接中断 */
					|| extStr.indexOf("etimedout") > -1
					|| extStr.indexOf("ebadf") > -1) {
				isServerException = true;
			}

		}
		return isServerException;
	}

	public static boolean isChanageType(Exception ex) {
		boolean isChangeNetType = false;
		if (ex != null && ex instanceof MqttException) {

			MqttException me = (MqttException) ex;

			switch (me.getReasonCode()) {
			case 6: {
				isChangeNetType = true;
				break;
			}

			case 32000: {
				// Code 32000 counts only when the shared buffer info reports noWrite above zero.
				long numetWriter = (gBufferInfo != null ? gBufferInfo.noWrite
						: 0);
				if (numetWriter > 0) {
					isChangeNetType = true;
				}
				break;
			}

			// Needs a cause whose text contains reset or eof; any other cause, or no cause, leaves
			// the result false.
			case 32109: {
				Throwable t = me.getCause();
				if (t != null) {
					String msg = t.toString().toLowerCase();
					if (msg.contains("reset") || msg.contains("eof")) {
						isChangeNetType = true;
					}
				}

			}

			}
		}
		return isChangeNetType;
	}

	/**
	 * Returns REASON_CODE_SERVER_CONNECT_ERROR for that code, for 32109 or for 32000. Returns 0
	 * for reason code 0 when the cause mentions timeout, timed out, permission or errnoexception.
	 * Otherwise, or for null, it returns -1.
	 */
	public static short getNetExceptionType(MqttException ex) {

		short type = -1;
		try {
			if (ex != null) {
				String ce = "";
				Throwable t = ex.getCause();
				if (t != null) {
					ce = t.toString().toLowerCase();
				}

				if (ex.getReasonCode() == MqttException.REASON_CODE_SERVER_CONNECT_ERROR
						|| ex.getReasonCode() == 32109
						|| 32000 == ex
								.getReasonCode()) {

					type = MqttException.REASON_CODE_SERVER_CONNECT_ERROR;

				} else if (ex.getReasonCode() == 0) {

					if (ce.contains("timeout") || ce.contains("timed out")
							|| ce.contains("permission")
							|| ce.contains("errnoexception")) {
						type = 0;
					}

				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return type;
	}

	public static boolean isMainProcessRuning(Context context) {
		boolean isRuning = false;
		try {

			if (context != null) {
				String pn = context.getPackageName();
				ActivityManager am = (ActivityManager) context
						.getSystemService(Context.ACTIVITY_SERVICE);
				List<ActivityManager.RunningAppProcessInfo> processes = am
						.getRunningAppProcesses();
				if (null != processes) {
					for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : processes) {

						// Exact match, so only a process named exactly as the package counts, not
						// its suffixed processes.
						if (pn.equals(runningAppProcessInfo.processName)) {
							isRuning = true;
							break;
						}
					}
				}

			}
		} catch (Exception e) {
		}
		return isRuning;
	}

	public static boolean isMMSRuning(Context context) {

		int pid = MqttUtil.getMMSPid(context);
		return pid != -1;
	}

	public static int getMMSPid(Context context) {

		int pid = -1;
		try {

			if (context != null) {
				String pn = context.getPackageName();
				ActivityManager am = (ActivityManager) context
						.getSystemService(Context.ACTIVITY_SERVICE);
				List<ActivityManager.RunningAppProcessInfo> processes = am
						.getRunningAppProcesses();
				if (null != processes) {
					for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : processes) {

						// The first process whose name starts with the package name and ends with
						// mms wins; the result is -1 if none matches, on a null context or on any
						// exception.
						if (runningAppProcessInfo.processName.startsWith(pn)
								&& runningAppProcessInfo.processName
										.endsWith("mms")) {
							pid = runningAppProcessInfo.pid;
							break;
						}
					}
				}

			}
		} catch (Exception e) {
		}
		return pid;

	}
	
	public static boolean isMiPhone() {
		// True when either the brand or the manufacturer equals the fixed name.
		if ("Xiaomi".equals(Build.BRAND) || "Xiaomi".equals(Build.MANUFACTURER)) {
		    return true;
		}
		return false;
	}
	
	public static boolean isIP(String ip) {
		if(ip.trim().matches("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}"))
			return true;
		else
			return false;
	}
	
	public static WifiInfo getWifiInfo(Context context){
		Log.i("KZChatManager", "getWifiInfo");
		WifiInfo wifiinfo = null;
		try {
				WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
				if (wifi != null) {
					// Null when no WifiManager is returned or any Throwable is raised.
					wifiinfo = wifi.getConnectionInfo();
				}
		} catch (Throwable t) {
			
		}
		
		return wifiinfo;
	}
	
	public static String int2ip(int param) { 
        
		StringBuilder ipaddress = new StringBuilder();
		// The lowest byte comes first; e.g. 0x0100A8C0 gives 192.168.0.1. Masking keeps each group
		// in 0-255 even for negative input.
		ipaddress.append(param & 0xFF).append(".").append(
			      (param >> 8) & 0xFF).append(".").append(
			      (param >> 16) & 0xFF).append(".").append(
			      (param >> 24) & 0xFF);
        return ipaddress.toString();
    }
	
	public static String formatUrl(EndpointInfo.Endpoint endPoint) {
		
		String url = null;
		// May reuse this thread's cached buffer when StringUtils caching is open for the thread.
		StringBuilder sb = StringUtils.obtainStringBuilder();
		sb.append(endPoint.getProcotol());
		// The result is protocol, host, colon, port. The host is the first backup IP when any
		// exist, otherwise the server URL.
		List<String> backupIpList = endPoint.getBackupIPList();
		if(backupIpList != null && backupIpList.size()>0)
			sb.append(backupIpList.get(0));
		else
			sb.append(endPoint.getServerUrl());
		
		sb.append(":").append(endPoint.getPort());
		
		url = sb.toString();

		return url;

	}
	
	public static boolean isRemoteIP(String ip){
		boolean b = false;
		try {
			if(ip != null){
				String [] segment = ip.split("\\.");
				// False for null, or for input that fails to parse, such as fewer than two groups
				// or non-numeric text; otherwise true outside the private ranges.
				b = !internalIp(segment);
			}
		} catch (Exception e) {
			
		}
		return b;
	}
	
	
	/** IPv4局域网 IP段
     *      10.0.0.0 - 10.255.255.255
     *      172.16.0.0 - 172.31.255.255
     *      192.168.0.0 - 192.168.255.255
     *
     * @param param 点分式的四位IP地址
     * @return 是否是不是外网IP
     */
    public static boolean internalIp(String[] param) {
        // Narrowing to byte lines up with the byte-cast case labels; e.g. "172" becomes -84, which
        // equals (byte) 172. Only the first two groups are read.
        final byte section1 = (byte) Short.valueOf(param[0]).shortValue();
        final byte section2 = (byte) Short.valueOf(param[1]).shortValue();

        switch (section1) {
            case (byte) 10:
                return true;
            case (byte) 172:
                // Values 16 to 31 stay positive after narrowing, so a plain compare works; e.g.
                // 172.20.x.x returns true.
                if (section2 >= 16 && section2 <= 31) {
                    return true;
                }
                return false;
            case (byte) 192:
                return (section2 == (byte) 168);
            default:
                return false;
        }
    }
}
