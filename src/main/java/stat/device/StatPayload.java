/*
 * Builds the JSON body for a stat event under names from StatKeys.key. It holds the event type,
 * app identifiers and secret from ServiceApi, OS level, version name, channel, timestamp,
 * architecture and device token. Any throwable while building returns null, so callers must handle
 * a null result.
 */
package stat.device;

import android.os.Build;

import org.json.JSONObject;

import app.service.ServiceApi;

public class StatPayload {

    public static JSONObject buildStatJson(int type) {
        JSONObject json = new JSONObject();
        try {
            json.put(StatKeys.key(0), type);
            json.put(StatKeys.key(1), ServiceApi.getAppKey());
            json.put(StatKeys.key(2), ServiceApi.getChannelId());
            json.put(StatKeys.key(3), ServiceApi.getAppName());
            json.put(StatKeys.key(4), ServiceApi.getAppSecret());

            json.put(StatKeys.key(5), Build.VERSION.SDK_INT);
            json.put(StatKeys.key(6), AppInfoUtils.getVersionName());
            json.put(StatKeys.key(7), AppInfoUtils.getChannel());
            json.put(StatKeys.key(8), System.currentTimeMillis());
            json.put(StatKeys.key(9), 1);
            // Sent as the string "1" or "0", unlike the numeric values around it.
            json.put(StatKeys.key(10), AppInfoUtils.is64Bit() ? "1" : "0");
            json.put(StatKeys.key(11), ServiceApi.getDeviceToken());
            return json;
        }catch (Throwable e){
            e.printStackTrace();
            return null;
        }
    }
}
