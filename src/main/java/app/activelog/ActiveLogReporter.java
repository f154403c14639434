/*
 * Builds a parameter map for an activity log entry and posts it asynchronously to the
 * "appActiveLog" endpoint through the shared API client. report delegates to reportWithExtra
 * without a fourth value. The response callback ignores both success and failure, so callers never
 * learn the outcome.
 */
package app.activelog;

import app.api.ApiClient;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;

import org.json.JSONObject;

public class ActiveLogReporter {

    public static void report(int type, Object p1, Object p2, Object p3) {
        reportWithExtra(type, p1, p2, p3, null);
    }

    public static void reportWithExtra(int type, Object p1, Object p2, Object p3, Object p4) {
        Params<String, Object> params = new Params<>();
        params.put("type", type);
        // p1 to p3 are put even when null, while p4 is added only when non-null, so report never
        // sends a "p4" key.
        params.put("p1", p1);
        params.put("p2", p2);
        params.put("p3", p3);
        if (p4 != null) {
            params.put("p4", p4);
        }
        send(params);
    }

    public static void send(Params<String, Object> params) {
        ApiClient.getInstance().postAsync("appActiveLog", params, new ApiCallback<ApiResult<JSONObject>>() {
            @Override
            public void onHttpSuccess(ApiResult<JSONObject> apiResult) {
            }

            @Override
            public void onHttpFail(int httpCode, String errorMsg) {
            }
        });
    }

}
