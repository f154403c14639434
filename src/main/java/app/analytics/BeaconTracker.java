/*
 * Wraps the Beacon reporting library as a process-wide singleton that sends named events with
 * string parameters. init must run first. It creates the instance once and remembers the default
 * app key and debug flag. Because isEnabled returns true, it then configures Beacon with audit,
 * bid, qmsp and page-path collection off, turns off the identifier fields listed in the Qimei
 * strategy, and starts the reporter. report builds one NORMAL event per call and falls back to the
 * stored key. In debug mode it logs the parameters together with the returned event id and error
 * code.
 */
package app.analytics;

import android.content.Context;

import com.tencent.beacon.event.open.BeaconConfig;
import com.tencent.beacon.event.open.BeaconEvent;
import com.tencent.beacon.event.open.BeaconReport;
import com.tencent.beacon.event.open.EventResult;
import com.tencent.beacon.event.open.EventType;
import com.tencent.qimei.sdk.QimeiSDK;

import java.util.Map;

import log.Logger;

/**
 * 基于腾讯大数据的行为统计采集
 */

public class BeaconTracker {

    /**
     * Set once by the first init call; report falls back to it when given a null app key.
     */
    private static String defaultAppKey;

    /**
     * Null until init runs, so getInstance returns null before then.
     */
    private static BeaconTracker instance;
    /**
     * Drives both Beacon's own logging and whether report writes a debug line.
     */
    private static boolean debugEnabled;

    private Context context;

    private BeaconTracker(Context context) {
        // Keeps the application context rather than the one passed in, so holding it in a static
        // field does not pin an activity or service.
        this.context = context.getApplicationContext();
    }

    public static BeaconTracker getInstance() {
        return instance;
    }

    public static void init(final Context context, final String appKey, boolean debugEnabled) {
        // The lock plus the null check make only the first init take effect; later calls, even
        // with a different key or debug flag, change nothing.
        synchronized (BeaconTracker.class) {
            if (instance == null) {
                instance = new BeaconTracker(context);
                defaultAppKey = appKey;
                BeaconTracker.debugEnabled = debugEnabled;
                    if (BeaconTracker.isEnabled()) {
                        BeaconConfig config = BeaconConfig.builder()
                                .auditEnable(false)
                                .bidEnable(false)
                                .qmspEnable(false)
                                .pagePathEnable(false)
                                .setNormalPollingTime(30 * 1000)
                                .build();
                        // This local shadows the static instance field and refers to Beacon's
                        // reporter, not to BeaconTracker.
                        BeaconReport instance = BeaconReport.getInstance();

                        instance.setLogAble(debugEnabled);

                        // 旧版本SDK可能不存在setCollectProcessInfo方法
                        try {
                            instance.setCollectProcessInfo(false);
                        } catch (NoSuchMethodError error) {
                            // ignore
                        }

                        // A failure while configuring Qimei or starting the reporter is printed
                        // and swallowed, so init still leaves the tracker instance in place and
                        // report keeps calling Beacon.
                        try {
                            QimeiSDK.getInstance(appKey).getStrategy()
                                    .enableOAID(false)
                                    .enableIMEI(false)
                                    .enableIMSI(false)
                                    .enableAndroidId(false)
                                    .enableMAC(false)
                                    .enableCid(false)
                                    .enableProcessInfo(false)
                                    .enableBuildModel(false);

                            instance.start(context, appKey, config);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // setCollectProcessInfo(false) is applied again after start, with the same
                        // guard for SDKs that lack the method.
                        try {
                            instance.setCollectProcessInfo(false);
                        } catch (NoSuchMethodError error) {
                            // ignore
                        }
                    }
            }
        }
    }

    public void report(String appKey, String eventCode, Map<String, String> params) {
        if (!BeaconTracker.isEnabled()) {
            return;
        }

        // A null key falls back to the one stored by the first init; an empty string is passed
        // through as given.
        String realAppKey = (appKey == null ? BeaconTracker.defaultAppKey : appKey);

        BeaconEvent.Builder eventBuilder = BeaconEvent.builder()
                .withAppKey(realAppKey)
                .withCode(eventCode)
                .withType(EventType.NORMAL)
                .withParams(params);

        BeaconReport instance = BeaconReport.getInstance();
        EventResult result = instance.report(eventBuilder.build());

        // Example: params a=1 and b=2 give "{a=1, b=2}" once the trailing separator is trimmed,
        // and an empty map gives "{}"; entry order follows the map's key iteration.
        if (debugEnabled) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("{");
            for (String k : params.keySet()) {
                stringBuilder.append(k + "=" + params.get(k) + ", ");
            }
            // 去掉末尾多余的", "
            if (!params.isEmpty()) {
                stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length());
            }
            stringBuilder.append("}");
            Logger.d("TrackService", "eventCode: %s, params: %s => " +
                            "result{ eventID: %s, errorCode: %d, errorMsg: %s}",
                    eventCode, stringBuilder, result.eventID,
                    result.errorCode, result.errMsg);
        }
    }

    /**
     * Hard-wired to true, so init and report never take their disabled branches.
     */
    public static boolean isEnabled() {
        return true;
    }
}
