/*
 * Builds a JSON object holding one fixed key with a constant string value. A JSONException is
 * logged and printed, and the object is still returned, possibly empty.
 */
package app.info;

import com.renlebex.zpsdksupport.utils.SupportLog;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkVersionInfo {

    public static JSONObject buildVersionJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("zp-sdk-support_android", "8.6.1");
        } catch (JSONException e) {
            SupportLog.error("sp_info", "e=" + e);
            e.printStackTrace();
        }
        return object;
    }
}
