/*
 * Static helpers that turn a ReporterRequest into the params, headers and URL for a log report;
 * the remaining helpers return fixed values and ignore their argument.
 */
package app.apm.net;

import android.text.TextUtils;

import com.mitera.apm.Apm;

import java.util.HashMap;
import java.util.Map;

import app.config2.SdkConfig;
import app.functional.ValueSupplier;
import log.Logger;
import util.StringUtils2;
import util.Encryptor;

public final class ReporterRequestSpec {
    private static final String TAG = "ReporterRequestSpec";

    /**
     * identity, ba and clientInfo are added only when available, while mode and pkId are always
     * present. A null pkId becomes the text "null" through String.valueOf. Example: mode 2 and
     * pkId "p1" with no config give {mode=2, pkId=p1}, plus ba if it is non-empty.
     */
    public static Map<String, String> buildParams(ReporterRequest request) {
        Map<String, String> map = new HashMap<>();
        SdkConfig config = Apm.getInstance().getConfig();
        {
            if (config != null) {
                String identity = null;
                ValueSupplier<Integer> supplier = config.getIntValueSupplier();
                if (supplier != null) {
                    identity = String.valueOf(supplier.get());
                    map.put("identity", identity);
                }
                Logger.log(TAG, "identity: " + identity);
            }
        }
        {
            String ba = request.getBa();
            if (!StringUtils2.isEmpty(ba)) {
                map.put("ba", ba);
            }
            Logger.log(TAG, "ba: " + ba);
        }
        {
            if (config != null) {
                String clientInfo = null;
                ValueSupplier<String> supplier = config.getExtraStringSupplier();
                if (supplier != null) {
                    clientInfo = supplier.get();
                    if (!TextUtils.isEmpty(clientInfo)) {
                        map.put("clientInfo", clientInfo);
                    }
                }
                Logger.log(TAG, "clientInfo: " + clientInfo);
            }
        }
        map.put("mode", String.valueOf(request.getMode()));
        map.put("pkId", String.valueOf(request.getPkId()));
        return map;
    }

    /**
     * Both entries share one try block, so if the uid step fails the map keeps only the app key,
     * and a null config yields an empty map. Failures are logged, not thrown.
     */
    public static Map<String, String> buildHeaders(ReporterRequest request) {
        Map<String, String> map = new HashMap<>();
        try {
            map.put("Apm-App-Key", Apm.getInstance().getConfig().getSKey());
            map.put("Apm-Encrypted-Uid", Encryptor.getInstance().encrypt(String.valueOf(Apm.getInstance().getConfig().getUserIdSupplier().get())));
        } catch (Throwable e) {
            e.printStackTrace();
            Logger.log(TAG, e.getMessage());
        }
        return map;
    }

    /**
     * The request's host key goes through the same table as the other URLs, so "dynamic" uses the
     * stored environment.
     */
    public static String buildUrl(ReporterRequest request) {
        return ApmUrlProvider.getInstance().getLogUrl(request.getHostKey());
    }

    public static boolean isGzipEnabled(ReporterRequest request) {
        return false;
    }

    public static String getDefaultHostKey(ReporterRequest reporterRequest) {
        return "dynamic";
    }

    public static int getMaxRetry(ReporterRequest reporterRequest) {
        return 0;
    }

    public static String getExtra(ReporterRequest reporterRequest) {
        return "";
    }
}
