/*
 * MqttException subtype that carries this library's own reason codes, so they pass through the
 * same per-code throttling in ExceptionUtils as MQTT errors.
 */
package com.lordera.mms.utils;

import org.eclipse.paho.client.mqttv3.MqttException;

public class TWLException extends MqttException{

	/**
	 * Codes are grouped by leading digits: 10000s, 20000s, 21000s, 22000s, 23000s and 30000.
	 */
	public static final int MMS_INIT = 10000;
	public static final int MMS_FOREGROUD = 10001;
	public static final int MMS_SUB_THRED = 20000;
	public static final int MMS_WATCHER = 20001;
	public static final int MMS_CLIENT = 22000;
	public static final int MMS_CLIENT_SERVER_DEAD = 22001;
	public static final int MMS_CLIENT_SERVER_OTHER = 22012;
	public static final int MMS_CLIENT_START_MMS = 22013;
	public static final int MMS_CLIENT_BIND_MMS = 22014;
	public static final int MMS_CLIENT_SEND_FAIL = 22015;
	public static final int MMS_CLIENT_CHANGETOSINGLETON = 22016;
	public static final int MMS_CLIENT_DIE_TO_MANY = 22017;
	public static final int MMS_CLIENT_START_MMS_TOO_LONG = 22018;
	public static final int MMS_COMMON_ASM_WRITE = 23001;
	public static final int MMS_COMMON_ASM_READ = 23002;
	public static final int MMS_SERVER = 21000;
	public static final int MMS_SERVER_NET_ERROR = 21001;
	public static final int MMS_SERVER_SEND_MESSAGE = 21002;
	public static final int MMS_SERVER_2_CLIENT_REMOTE = 21003;
	public static final int MMS_SERVER_2_CLIENT_THROWABLE = 21004;
	public static final int MMS_SERVER_PING_NO_FIND = 21005;
	public static final int MMS_SERVER_TCP_2_HTTP = 21006;
	public static final int MMS_SERVER_HTTP_RESULT = 21007;
	public static final int MMS_SERVER_HTTP_2_TCP = 21008;
	public static final int MAIN_APP = 30000;
	public TWLException(int reasonCode) {
		super(reasonCode);
	}
	
	/**
	 * Used by MMSHandler to wrap any Throwable that escapes message dispatch; the reason code is
	 * whatever the MqttException cause constructor assigns.
	 */
	public TWLException(Throwable cause) {
		super(cause);
	}

	/**
	 * The watcher in ThreadManager uses this form with MMS_WATCHER and a plain Exception as the
	 * cause.
	 */
	public TWLException(int reasonCode, Throwable throwable) {
		super(reasonCode, throwable);
	}

}
