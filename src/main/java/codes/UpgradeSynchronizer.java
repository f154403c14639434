/*
 * Sends the upgrade check to the server and, before that, reports rollout activation once the app
 * has moved to a higher version. requestUpgrade first runs activateGrayIfNeeded, which parses the
 * "strategyId:versionCode:type" record saved through UpgradeSupplier. If the saved version code is
 * lower than the current one, it posts the strategy id and type, and a result code of 0 clears the
 * record. requestUpgrade then gathers network, client, user, version, device and app key
 * parameters and hands any non-null response to UpgradeSupplier. Both requests are queued
 * asynchronously, and exceptions are logged rather than thrown.
 */
package codes;

import android.text.TextUtils;

import com.mitera.apm.Apm;

import java.util.HashMap;
import java.util.Map;

import app.apm.net.ApmHttpClient;
import app.apm.net.ApmResponse;
import app.apm.net.ApmUrlProvider;
import app.apm.net.ObjectCallbackRequest;
import app.config2.SdkConfig;
import app.functional.ValueSupplier;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import report.ErrorReporter;
import util.AppUtils;
import util.CpuUtils;
import util.Encryptor;
import log.Logger;
import util.StringUtils2;

/**
 * 请求接口
 *
 */
public class UpgradeSynchronizer {
    private static final String TAG = Logger.tag("UpgradeSynchronizer");

    /**
     * 通知灰度生效
     *
     * @param strategyId 灰度策略id
     * @param type       更新类型
     */
    private static void reportGrayActive(final long strategyId, final int type) {
        try {
            final Map<String, String> params = new HashMap<>();
            params.put("deviceId", Apm.getInstance().getConfig().getUniqueIdSupplier().get());
            params.put("strategyId", String.valueOf(strategyId));
            params.put("appKey", Apm.getInstance().getConfig().getSKey());
            params.put("type", String.valueOf(type));

            // The request is queued, so the callback runs later. Only a result with code 0 clears
            // the saved record. Any other result leaves the record in place, so the report is sent
            // again on the next requestUpgrade while the current version still exceeds the saved
            // one.
            ApmHttpClient.enqueueUnsignedObject(new ObjectCallbackRequest<ApmResponse>() {
                @Override
                public void onResponse(Call call, ApmResponse result) {
                    if (result != null) {
                        Logger.debug(ObjectCallbackRequest.TAG, "Gray active: " + result);
                        if (result.code == 0) {
                            UpgradeSupplier.clearPreAppVersionCode();
                        }
                    } else {
                        Logger.debug(ObjectCallbackRequest.TAG, "Gray active: response is null");
                    }
                }

                @Override
                public String getUrl() {
                    return ApmUrlProvider.getInstance().getGrayActivateUrl();
                }

                @Override
                public Map<String, String> getParams() {
                    return params;
                }
            });

        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }
    }

    /**
     * 请求升级
     */
    public static void requestUpgrade() {
        // Activation is checked on every upgrade request. It catches its own exceptions, so a
        // failure there cannot stop the check below.
        activateGrayIfNeeded();

        try {
            final Map<String, String> params = new HashMap<>();
            final SdkConfig options = Apm.getInstance().getConfig();


            //network
            ValueSupplier<String> extSupplier = options.getExtraStringSupplier();
            if (extSupplier != null) {
                try {
                    // The extra string is parsed as JSON and only its network key is sent;
                    // optString gives an empty string when that key is absent. If parsing fails,
                    // the stack trace is printed and network is simply left out of the parameters.
                    JSONObject jsonObject = new JSONObject(extSupplier.get());
                    String network = jsonObject.optString("network");
                    params.put("network", network);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            //machine
            if (extSupplier != null) {
                // The same extra string is also sent whole as clientInfo, but only when it is not
                // empty.
                String machineInfo = extSupplier.get();
                if (!TextUtils.isEmpty(machineInfo)) {
                    params.put("clientInfo", machineInfo);
                }
            }

            //euid
            ValueSupplier<Long> userSupplier = options.getUserIdSupplier();

            // The user id is converted with String.valueOf, so a null Long becomes "null". The
            // string is then encrypted before it is sent as euid.
            params.put("euid", Encryptor.getInstance().encrypt(String.valueOf(userSupplier.get())));
            //versionCode
            params.put("versionCode", AppUtils.getVersionCode());

            //deviceId
            params.put("deviceId", options.getUniqueIdSupplier().get());

            //version
            params.put("version", AppUtils.getVersionName());

            //appKey
            params.put("appKey", options.getSKey());

            //did
            String did = (String) options.getStoredValue("did");
            // did is added only when a stored value exists. Otherwise the key is absent from the
            // request.
            if (did != null) {
                params.put("did", did);
            }

            //abi64
            params.put("cpuBitType",
                    String.valueOf(CpuUtils.is64Bit() ? 1 : 0));

            // A non-null response is handed to UpgradeSupplier, which caches it only when it
            // brings a new strategy with update set.
            ApmHttpClient.enqueueUnsignedObject(new ObjectCallbackRequest<UpgradeResponse>() {
                @Override
                public void onResponse(Call call, UpgradeResponse result) {
                    if (result != null) {
                        UpgradeSupplier.getInstance().updateUpgradeResponse(result);
                    }
                }

                @Override
                public String getUrl() {
                    return ApmUrlProvider.getInstance().getGrayCheckUrl();
                }

                @Override
                public Map<String, String> getParams() {
                    return params;
                }
            });

        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
            // Besides being logged, a failure while building the request is reported under the
            // "type_request" key.
            ErrorReporter.report("type_request", String.valueOf(e));
        }
    }


    /**
     * 判断是否需要请求灰度激活
     */
    private static void activateGrayIfNeeded() {
        try {
            //检查是否灰度,判断是否需要请求激活接口
            String currentCode = AppUtils.getVersionCode();
            //从上次的版本号解析
            String preAppSVersionCode = UpgradeSupplier.getPreAppVersionCode();
            // Splitting on ":" yields up to three parts. For example, "5:1013010:1" gives strategy
            // 5, version 1013010 and type 1, while a record with fewer than two parts is skipped.
            String[] all = preAppSVersionCode.split(":");

            Logger.debug(TAG, "currentAppVersionCode: " + currentCode);
            Logger.debug(TAG, "preAppSVersionCode: " + preAppSVersionCode);

            int len = all.length;
            //格式: 策略id:版本号:类型
            if (len >= 2) {
                // Version codes are compared as longs. For example, a saved 1013010 against a
                // current 1014010 sends the report, while an equal or higher saved version does
                // not.
                String strategyId = all[0];
                String preVersionCode = all[1];
                int type = 0;
                // A two-part record carries no type, so type stays 0.
                if (len >= 3) {
                    type = StringUtils2.parseInt(all[2]);
                }
                //进行版本判断
                if (StringUtils2.parseLong(preVersionCode) < StringUtils2.parseLong(currentCode)) {
                    //是灰度的，通知灰度生效的接口
                    reportGrayActive(StringUtils2.parseLong(strategyId), type);
                    Logger.debug(TAG, "Gray, start active...");
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }
    }

}
