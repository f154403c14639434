/*
 * Builds the three signed header values for uploading one file to an APM service. The private
 * constructor is reached through fromFile. The optional setters must run before buildSignedParams
 * for client, device and system values to be included. buildSignedParams gathers those values with
 * the app key, encrypted user id, file name, app version, file MD5 and device id into a sorted
 * query string. It then derives a signature and an encrypted, compressed payload from that string
 * and the session token.
 */
package app.pelretec;

import android.text.TextUtils;

import com.mitera.apm.Apm;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.apm.net.ApmUrlProvider;
import app.apm.net.DeviceIdProvider;

import app.apm.util.AppUtils;
import app.apm.util.Compression;
import app.apm.util.Encryptor;
import app.apm.util.PayloadCipher;
import app.apm.util.SignatureUtils;

public class ApmRequestBuilder {

    public static ApmRequestBuilder fromFile(File file) {
        return new ApmRequestBuilder(file);
    }

    private final File file;

    private String clientType;
    private String deviceType;
    private String systemVersion;

    private ApmRequestBuilder(File file) {
        this.file = file;
    }

    public String getModuleName() {
        return "example-apm";
    }

    /**
     * Raw Map.Entry casts let this serve the sort lambda. The arguments are compared in swapped
     * order, so keys sort in descending order.
     */
    private static int compareKeysDescending(Map.Entry entry1, Map.Entry entry2) {
        return ((String) entry2.getKey()).compareTo((String) entry1.getKey());
    }

    public static String buildQueryString(Map<String, String> args) {
        StringBuilder sb = new StringBuilder();
        List<Map.Entry<String, String>> list = new ArrayList<>(args.entrySet());

        // The resulting order is userId, systemVersion, md5, fileName, did, deviceType,
        // clientType, appVersion, appKey. The signature covers this exact order.
        Collections.sort(list, (entry, entry2) -> compareKeysDescending(entry, entry2));

        boolean isFirst = true;
        for (Map.Entry entry : list) {
            String value = (String) entry.getValue();
            if (isFirst) {
                isFirst = false;
            } else {
                sb.append("&");
            }
            sb.append((String) entry.getKey());
            sb.append("=");
            try {
                // A null or empty value, or an encoding failure, still emits "key=", so every key
                // appears in the string.
                if (!TextUtils.isEmpty(value)) {
                    sb.append(URLEncoder.encode(value, "UTF-8"));
                }
            } catch (Throwable ignored) {
            }
        }
        return sb.toString();
    }

    public Object[] buildSignedParams(String path) {
        String appKey = getAppKey();

        Map<String, String> params = new HashMap<>();
        params.put("appKey", appKey);
        params.put("userId", getUserId());
        params.put("fileName", file.getName());
        params.put("appVersion", getAppVersion());
        params.put("clientType", clientType);
        params.put("deviceType", deviceType);
        params.put("systemVersion", systemVersion);

        String md5 = null;
        try {
            md5 = AppUtils.getFileMd5(file.getAbsolutePath());
        } catch (Throwable ignored) {
        }
        // If hashing throws, md5 stays null and appears as an empty "md5=" entry.
        params.put("md5", md5);

        params.put("did", DeviceIdProvider.INSTANCE.getDeviceId());

        String queryString = buildQueryString(params);

        Map<String, Object> headers = new HashMap<>();
        headers.put("appKey", appKey);

        try {
            String sessionToken = getSessionToken();

            // The query is cut to 5000 characters before both signing and the payload, so both use
            // the same truncated text.
            if (queryString.length() > 5000) {
                queryString = queryString.substring(0, 5000);
            }

            String apiPath = ApmUrlProvider.trimToApiPath(path);
            String sigInput = apiPath + queryString;
            // The signed input concatenates app key, API path, query string and session token with
            // no separators.
            String raw = appKey + sigInput + sessionToken;
            
            headers.put("sig", "V1.0_" + SignatureUtils.sign(raw));
            
            // The payload uses the session token bytes as its key input and the compressed query
            // bytes as its data.
            headers.put("sp", PayloadCipher.encrypt(
                    sessionToken.getBytes(StandardCharsets.UTF_8),
                    Compression.compress(queryString.getBytes(StandardCharsets.UTF_8))
            ));
        } catch (Exception ignored) {
        }

        // The array holds app key, signature and payload in that order. If the try block threw,
        // any value not yet set stays null.
        return new Object[]{headers.get("appKey"), headers.get("sig"), headers.get("sp")};
    }

    public String getFilePath() {
        return file.getAbsolutePath();
    }

    public String getUserId() {
        try {
            // The supplier's value is turned into a string and encrypted. Any exception yields an
            // empty user id instead of failing the build.
            return Encryptor.getInstance().encrypt(String.valueOf(Apm.getInstance().getConfig().getUserIdSupplier().get()));
        } catch (Exception e) {
            return "";
        }
    }

    public String getSessionToken() {
        return Apm.getInstance().getConfig().getSessionToken();
    }

    public String getAppKey() {
        return Apm.getInstance().getConfig().getAppKey();
    }

    public String getAppVersion() {
        return AppUtils.getVersionName();
    }

    public ApmRequestBuilder setClientType(String clientType) {
        this.clientType = clientType;
        return this;
    }

    public ApmRequestBuilder setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public ApmRequestBuilder setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
        return this;
    }
}
