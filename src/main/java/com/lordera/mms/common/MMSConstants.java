/*
 * Constants shared across the package: process modes, connection state codes read by
 * Receiver.onConnected, broadcast action and extra names used by the broadcast path, statistics
 * tags and hang-up delta times.
 */
package com.lordera.mms.common;

public interface MMSConstants {

    int PROCESS_MULTI = 0;
    int PROCESS_SINGLETON = 1;

    int CONECTION_NONE = -1;
    int CONECTION_FAILED = 1;
    int CONECTION_SUCCESS = 2;
    int CONECTION_IN = 0;
    /**
     * Has the same value as CONECTION_FAILED, so the two can't be told apart by value.
     */
    int CONECTION_CODE_FAILED_AUTHENTICATION = 1;

    String ACTION_PUSH = "msg_com.lordera.PUSH";
    String ACTION_DELIVERED = "com.lordera.DELIVERED";
    String ACTION_CONNECT = "com.lordera.CONNECT";
    String ACTION_LOST = "com.lordera.LOST";

    /**
     * These extra keys must match between the sender of the broadcasts and Receiver.BRReceive.
     */
    String EXTRA_ID = "msg_id";
    String EXTRA_RESULT = "msg_result";
    String EXTRA_DATA = "msg_data";

    String STATISTICS_DEFAULT_START = "mms_default";
    String STATISTICS_JOBSERVICE_MMS = "mms_job";
    String STATISTICS_RECEIVE_MMS = "mms_receive";

    long DEFAULT_PROCESS_HUANGUP_DELTA_TIME = 10_000L;
    long MIN_PROCESS_HUANGUP_DELTA_TIME = 10_000L;
}
