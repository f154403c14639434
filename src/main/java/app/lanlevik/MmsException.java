/*
 * Defines the numeric reason codes the app reports, grouped by component range (10000s init,
 * 20000s client threads and watcher, 21000s server, 22000s client, 23000s common, 30000 main app),
 * and extends Paho's MqttException so app failures carry a reason code like the library's own
 * errors.
 */
package app.lanlevik;

import org.eclipse.paho.client.mqttv3.MqttException;

public class MmsException extends MqttException {
	
	// MMS INIT
	
	public static final int MMS_INIT = 10000;

	public static final int MMS_FOREGROUD = MMS_INIT + 1;

	// Main Thred
	
	public static final int MAIN_APP = 30000;	
	
	// MMS Client

	public static final int MMS_SUB_THRED = 20000;


	public static final int MMS_WATCHER = 20001;

	public static final int MMS_CLIENT = 22000;
	
	public static final int MMS_CLIENT_SERVER_DEAD = 22001;

	public static final int MMS_CLIENT_SERVER_OTHER = 22012;
	

	

	// MMS Server
	
	public static final int MMS_SERVER = 21000;
	
	public static final int MMS_SERVER_NET_ERROR = 21001;

    public static final int MMS_SERVER_SEND_MESSAGE = 21002;
    public static final int MMS_SERVER_2_CLIENT_REMOTE = 21003;
    public static final int MMS_SERVER_2_CLIENT_THROWABLE =21004;
    public static final int MMS_SERVER_PING_NO_FIND = 21005;
    public static final int MMS_SERVER_TCP_2_HTTP = 21006;
    public static final int MMS_SERVER_HTTP_RESULT = 21007;
    public static final int MMS_SERVER_HTTP_2_TCP = 21008;

	/**
	 * The client codes 22013 to 22018 sit below the server block and out of order, so scan every
	 * constant before adding one to keep codes unique.
	 */
	public static final int MMS_CLIENT_BIND_MMS = 22014;

	public static final int MMS_CLIENT_START_MMS = 22013;

	public static final int MMS_CLIENT_SEND_FAIL = 22015;

	public static final int MMS_CLIENT_CHANGETOSINGLETON = 22016;

	public static final int MMS_CLIENT_DIE_TO_MANY = 22017;
	
	
	public static final int MMS_CLIENT_START_MMS_TOO_LONG = 22018;

	// Common

	public static final int MMS_COMMON_ASM_READ = 23002;

	public static final int MMS_COMMON_ASM_WRITE = 23001;
	
	

	public MmsException(int code) {
		super(code);
	}
	
	/**
	 * Paho sets its generic client-exception reason code here, not one of the constants above.
	 */
	public MmsException(Throwable cause) {
		super(cause);
	}
	
	public MmsException(int code, Throwable cause) {
		super(code, cause);
	}
}
