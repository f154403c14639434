/*
 * Builds endpoint URLs for the monitoring API and the nebula service. A host key selects a base
 * from a fixed table, and the endpoint path is appended to it. The special key "dynamic" instead
 * reads the environment stored in the config under "the_host", and most getters use that path. Any
 * unknown or missing key falls back to the online base.
 */
package app.apm.net;

import com.mitera.apm.Apm;

import java.util.Map;

import app.config2.SdkConfig;
import util.StringUtils2;

public class ApmUrlProvider {
    private static final ApmUrlProvider INSTANCE = new ApmUrlProvider();
    /**
     * Keys are environment names. Each base ends with a slash, so a relative path can be appended
     * directly.
     */
    private final Map<String, String> hosts = new java.util.HashMap<String, String>() {
        {
            put("online", "https://api.service.example/api/zpApm/");
            put("_online", "https://apm-and.service.example/api/zpApm/");
            put("preOnline", "https://pre-api.service-pre.example/api/zpApm/");
            put("qa", "https://api-qa.service-qa.example/api/zpApm/");
        }
    };
    /**
     * Has no "_online" entry, so that stored key makes getNebulaHost fall back to the default.
     */
    private final Map<String, String> nebulaHosts = new java.util.HashMap<String, String>() {
        {
            put("online", "https://nebula.service.example");
            put("preOnline", "https://pre-nebula.service.example");
            put("qa", "https://qa-nebula.service-qa.example");
        }
    };

    private ApmUrlProvider() {
    }

    private String getApiUrl(String path) {
        return buildUrl(path, "dynamic");
    }

    /**
     * Example: stored "qa" gives the qa base plus the path. A stored value that starts with http
     * and is absent from the table gets the API suffix appended. A stored non-string or a null
     * config leaves host null, so the default is used.
     */
    private String buildUrl(String path, String hostKey) {
        String host = null;
        if (hostKey.equals("dynamic")) {
            SdkConfig config = Apm.getInstance().getConfig();
            if (config != null) {
                Object storedHost = config.getStoredValue("the_host");
                if (storedHost instanceof String) {
                    host = hosts.get(storedHost);
                    // A stored value that is itself an address (the app's self-defined API host)
                    // is that host's base.
                    if (host == null && ((String) storedHost).startsWith("http")) {
                        host = storedHost + "/api/zpApm/";
                    }
                }
            }
        } else {
            host = hosts.get(hostKey);
        }
        if (host == null) {
            host = "https://api.service.example/api/zpApm/";
        }
        return host + path;
    }

    public static ApmUrlProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Cuts a URL down to the part from "/api/zpApm/" on, so "host/api/zpApm/appFile/report"
     * becomes "/api/zpApm/appFile/report". Input without that marker comes back unchanged, and
     * empty input gives an empty string.
     */
    public static String trimToApiPath(String url) {
        if (StringUtils2.isEmpty(url)) {
            return "";
        }
        int pos = url.indexOf("/api/zpApm/");
        if (pos < 0) {
            return url;
        }
        return url.substring(pos);
    }

    public String getLogUrl(String hostKey) {
        return buildUrl("actionLog/common.json", hostKey);
    }

    public String getUserConfigUrl() {
        return getApiUrl("user/config/get.json");
    }

    public String getReportUrl() {
        return getApiUrl("appFile/report");
    }

    public String getGrayActivateUrl() {
        return getApiUrl("gray/release/activate");
    }

    public String getGrayCheckUrl() {
        return getApiUrl("gray/release/check");
    }

    public String getHttpMetricsUrl() {
        return getApiUrl("httpMetrics/getConfig");
    }

    /**
     * Unlike buildUrl, this never uses a stored value that is itself an address.
     */
    public String getNebulaHost() {
        SdkConfig config = Apm.getInstance().getConfig();
        if (config != null) {
            Object off = config.getStoredValue("the_host");
            if (off instanceof String) {
                String url = nebulaHosts.get(off);
                if (url != null) {
                    return url;
                }
            }
        }
        return "https://nebula.service.example";
    }

    public String getPatchActivateUrl() {
        return getApiUrl("patch/release/activate");
    }

    public String getPatchCheckUrl() {
        return getApiUrl("patch/release/check");
    }

    public String getPkUrl() {
        return getPkUrlFor("dynamic");
    }

    public String getPkUrlFor(String hostKey) {
        return buildUrl("actionLog/pk", hostKey);
    }

    public String getSecurityPatchActivateUrl() {
        return getApiUrl("security/patch/release/activate");
    }

    public String getSecurityPatchCheckUrl() {
        return getApiUrl("security/patch/release/check");
    }

    public String getTasksUrl() {
        return getApiUrl("appFile/getTasks");
    }

    public String getUploadInfoUrl() {
        return getApiUrl("appFile/getUploadInfo");
    }
}
