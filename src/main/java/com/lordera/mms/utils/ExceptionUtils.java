/*
 * Throttles caught exceptions and forwards them to a reporter installed through setPostExecption.
 * Occurrences are counted per reason code, and only the 1st, 51st, 101st and so on of each code
 * are logged and forwarded. At most 50 codes are tracked.
 */
package com.lordera.mms.utils;

import android.util.SparseIntArray;

import org.eclipse.paho.client.mqttv3.MqttException;

public class ExceptionUtils {

	private final static int REPORT_THRESHOLD = 50;
	private final static String TAG = "ExceptionUtils";
	private static PostExecption sPostExecption;
	/**
	 * Maps each reason code to its occurrence count; guarded by the class lock.
	 */
	private static SparseIntArray gThrowables = new SparseIntArray();

	public static void setPostExecption(PostExecption execption) {
		sPostExecption = execption;
	}

	public interface PostExecption {
		void postCatchedException(Throwable throwable, boolean reportText);

		void reportAction(String action);
	}

	public static void postCatchedException(MqttException e) {
		postCatchedException(e, false);
	}

	public static void postCatchedException(MqttException e, boolean reportText) {

		if (e == null) {
			return;
		}
		boolean shouldReport = true;

		if (e instanceof MqttException) {
			synchronized (ExceptionUtils.class) {
				int v = gThrowables.get(((MqttException) e).getReasonCode());
				// Checked before the increment: count 0 reports, counts 1 to 49 do not, and count
				// 50 reports again.
				shouldReport = (v % REPORT_THRESHOLD == 0);
				v++;
				gThrowables.put(((MqttException) e).getReasonCode(), v);
				compressThrowables();
			}
		}

		if (shouldReport) {
			BLog.printErrStackTrace(TAG, e, "");
			// Read once into a local, so a concurrent setPostExecption cannot change it between
			// the null check and the call.
			PostExecption pe = sPostExecption;
			if (pe != null) {
				pe.postCatchedException(e, reportText);
			}else{
				BLog.e(TAG, "sPostExecption  == null" );
			}
		}
	}
	
	public static void reportAction(String action){
		
		PostExecption pe= sPostExecption;
		if(pe!=null){
			pe.reportAction(action);
		}
	}

	private static void compressThrowables() {
		if (gThrowables.size() > REPORT_THRESHOLD) {
			// SparseIntArray keeps keys sorted, so index 0 is the lowest reason code, and that
			// code's count restarts at zero.
			gThrowables.removeAt(0);
		}
	}
}
