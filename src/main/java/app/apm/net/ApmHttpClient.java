/*
 * Wraps one shared OkHttp client for the monitoring API and turns request options into calls.
 * Signed requests are GETs with the params in the query string; unsigned ones are POSTs with a
 * form body or a caller-supplied body. Both kinds pass through addHeaders and carry a Boolean tag
 * that parseResponse later reads to decide whether the body is logged. parseResponse decrypts an
 * octet-stream body when the response carries the key header, reads the code/message/zpData
 * envelope and maps zpData onto the caller's ApmResponse subclass. Each enqueue and execute pair
 * differs only in how the request is built.
 */
package app.apm.net;

import android.util.Pair;

import com.google.gson.Gson;
import com.mitera.apm.Apm;
import com.melrotor.lib.tlog.TLog;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.functional.ValueSupplier;
import network.HttpClientDefaults;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import app.config2.SdkConfig;
import log.Logger;
import util.ResponseCipher;
import util.ThreadPool;

public class ApmHttpClient {
    // Request tag key that marks whether the response body may be logged.
    private static final Class<Boolean> BOOLEAN_TYPE = Boolean.class;
    /**
     * Built once when the class loads, so interceptors added to the config afterwards are never
     * picked up, and every call shares its connection pool and timeouts.
     */
    private static final OkHttpClient client;

    static {
        OkHttpClient.Builder builder = new OkHttpClient()
                .newBuilder()
                .retryOnConnectionFailure(HttpClientDefaults.CLIENT_SETTING)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        // A null config at class-load time simply leaves out the configured interceptors.
        SdkConfig config = Apm.getInstance().getConfig();
        if (config != null) {
            List<Interceptor> interceptors = config.getInterceptors();
            if (interceptors.size() > 0) {
                for (Interceptor interceptor : interceptors) {
                    builder.addInterceptor(interceptor);
                }
            }
        }
        // Added after the configured interceptors, so those see each request before the gzip
        // interceptor does.
        builder.addInterceptor(new GzipRequestInterceptor());
        builder.dns(ApmDns.getInstance());
        client = builder.build();
    }

    /**
     * Headers are appended, not replaced, in this order: config-supplied headers, then app_key,
     * then the two monitoring headers when monitoring is enabled, then the request's own headers.
     * A name used at more than one stage is therefore sent more than once.
     */
    private static void addHeaders(RequestOptions options, Request.Builder builder) {
        SdkConfig config = Apm.getInstance().getConfig();
        if (config != null) {
            ValueSupplier<Map<String, String>> headerSupplier = config.getHeadersSupplier();
            if (headerSupplier != null) {
                Map<String, String> headers = headerSupplier.get();
                // Null keys and values are skipped because addHeader does not accept null.
                for (String key : headers.keySet()) {
                    if (key == null) {
                        continue;
                    }
                    String val = headers.get(key);
                    if (val == null) {
                        continue;
                    }
                    builder.addHeader(key, val);
                }
            }
        }
        // Any failure here, such as a null config, is swallowed, so the request is still sent,
        // just without app_key.
        try {
            builder.addHeader("app_key", Apm.getInstance().getConfig().getSKey());
        } catch (Throwable ignored) {}
        if (Apm.getInstance().isEnabled()) {
            builder.addHeader("zp_apm_v_2", "1.3.60-alpha07");
            // Per-request key, also used to decrypt an encrypted response body.
            builder.addHeader("zp_apm_rk_2", UUID.randomUUID().toString());
        }
        Map<String, String> headers = options.requestHeaders();
        if (headers != null && headers.size() > 0) {
            for (String key : headers.keySet()) {
                String value = headers.get(key);
                if (value != null) {
                    builder.addHeader(key, value);
                }
            }
        }
    }

    /**
     * Serializes a body into an okio buffer only for logging. On failure it returns the
     * exception's message instead of throwing, and the buffer is cleared and closed either way.
     */
    private static String bodyToString(RequestBody body) {
        okio.Buffer buffer = null;
        try {
            buffer = new okio.Buffer();
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (Throwable e) {
            return e.getMessage();
        }
        finally {
            if (buffer != null) {
                buffer.clear();
                buffer.close();
            }
        }
    }

    /**
     * Returns null when the body is missing or any step throws, including malformed JSON or a
     * response class without an accessible no-arg constructor.
     */
    public static <R extends ApmResponse> R parseResponse(Response response, Class<R> responseClazz) {
        R result = null;
        ResponseBody body = response.body();
        if (body != null) {
            try {
                String text = null;
                byte[] raw = null;
                try {
                    // Decryption is tried only when the response has the key header and an
                    // octet-stream content type. Because the body can be read only once, the raw
                    // bytes are kept and reused as UTF-8 text if decryption fails or yields null.
                    String rk = response.header("zp_apm_rk_2");
                    if (rk != null) {
                        MediaType contentType = body.contentType();
                        if (contentType != null && contentType.toString().toLowerCase().contains("application/octet-stream")) {
                            raw = body.bytes();
                            text = ResponseCipher.decrypt(raw, rk);
                        }
                    }
                } catch (Throwable ignored) {}
                if (text == null) {
                    text = raw != null ? new String(raw, StandardCharsets.UTF_8) : body.string();
                }
                Request request = response.request();
                try {
                    // The tag set when the request was built decides whether the text or a
                    // placeholder is logged; a missing tag counts as disabled.
                    Boolean enabledField = request.tag(BOOLEAN_TYPE);
                    String logText = (enabledField != null && enabledField) ? text : "***HttpParamsTLog Disabled***";
                    TLog.info("response", "%s:%s", request.url(), logText);
                } catch (Throwable error) {
                    Logger.log(ApmHttpClient.class.getSimpleName(), error.getMessage());
                }
                JSONObject jsonObject = new JSONObject(text);
                // optInt returns 0 for a missing or non-numeric code, so an envelope without a
                // code is treated as success.
                int code = jsonObject.optInt(ApmResponse.KEY_CODE);
                String msg = jsonObject.optString(ApmResponse.KEY_MESSAGE);
                // Example: {"code":0,"zpData":{...}} yields a Gson-populated R;
                // {"code":5,"message":"x"} yields an empty R with code 5 and message "x", and the
                // error is published on the thread pool so this call does not wait for it.
                if (code == 0) {
                    JSONObject zpData = jsonObject.optJSONObject(ApmResponse.KEY_ZP_DATA);
                    if (zpData != null) {
                        Gson gson = new Gson();
                        result = gson.fromJson(zpData.toString(), responseClazz);
                    } else {
                        result = responseClazz.newInstance();
                    }
                } else {
                    result = responseClazz.newInstance();
                    ThreadPool.execute(() -> reportBizError(request, jsonObject));
                }
                // The envelope's code and message overwrite whatever Gson mapped from zpData.
                if (result != null) {
                    result.code = code;
                    result.message = msg;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static <R extends ApmResponse> void enqueueSignedObject(ObjectCallbackRequest<R> request) {
        enqueueSigned(request.getCallback());
    }

    /**
     * If the URL does not parse, nothing is sent and the callback is never invoked.
     */
    public static void enqueueSigned(CallbackRequest2 request) {
        Request httpRequest = buildSignedRequest(request);
        if (httpRequest != null) {
            client.newCall(httpRequest).enqueue(request);
        }
    }

    /**
     * Blocks the calling thread. Try-with-resources closes the response after parsing, and any
     * failure returns null.
     */
    public static <R extends ApmResponse> R executeSignedObject(RequestSpec<R> spec) {
        Request httpRequest = buildSignedRequest(spec);
        if (httpRequest != null) {
            try (Response response = client.newCall(httpRequest).execute()) {
                return parseResponse(response, spec.getRequestClass());
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Runs off the calling thread; a null config or a failing listener is only printed.
     */
    private static void reportBizError(Request request, JSONObject jsonObject) {
        try {
            SdkConfig config = Apm.getInstance().getConfig();
            config.publish("key_on_apm_biz_error", new Pair<>(request, jsonObject));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a GET, the builder's default method, whose query holds the params. Returns null when
     * the URL cannot be parsed.
     */
    private static Request buildSignedRequest(RequestOptions options) {
        String url = options.getUrl();
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl != null) {
            HttpUrl.Builder httpUrlBuilder = httpUrl.newBuilder();
            Map<String, String> params = options.getParams();
            if (params != null && params.size() > 0) {
                for (String key : params.keySet()) {
                    httpUrlBuilder.addQueryParameter(key, params.get(key));
                }
            }
            Request.Builder builder = new Request.Builder().url(httpUrlBuilder.build());
            builder.tag(BOOLEAN_TYPE, options.isEnabled());
            addHeaders(options, builder);
            Request httpRequest = builder.build();
            try {
                // isRetryable picks what is logged: the full URL with the added query, or the bare
                // URL passed in.
                Object logText = options.isRetryable() ? httpRequest.url() : url;
                TLog.info("request", "%s", logText);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return httpRequest;
        }
        return null;
    }

    /**
     * Builds a POST. A caller-supplied body is sent as is; otherwise the params become a form body
     * with null values dropped. It never returns null, so the unsigned callers skip the null
     * check.
     */
    private static Request buildUnsignedRequest(RequestOptions options) {
        String url = options.getUrl();
        Map<String, String> params = options.getParams();
        RequestBody body = options.getRequestBody();
        Request.Builder builder = new Request.Builder().url(url);
        if (body == null) {
            builder.addHeader("Content-Type", "application/x-www-form-urlencoded");
            FormBody.Builder bodyBuilder = new FormBody.Builder();
            if (params != null && params.size() > 0) {
                for (String key : params.keySet()) {
                    String val = params.get(key);
                    if (val == null) {
                        continue;
                    }
                    bodyBuilder.add(key, val);
                }
            }
            body = bodyBuilder.build();
            // The form body text is logged only when isRetryable is true; a custom body is never
            // read for logging.
            String bodyLog = options.isRetryable() ? bodyToString(body) : "***HttpParamsTLog Disabled***";
            TLog.info("request", "%s:%s", url, bodyLog);
        } else {
            TLog.info("request", "%s:%s", url, "***customRequestBody***");
        }
        builder.tag(BOOLEAN_TYPE, options.isEnabled());
        builder.post(body);
        addHeaders(options, builder);
        return builder.build();
    }

    public static <R extends ApmResponse> void enqueueUnsignedObject(ObjectCallbackRequest<R> request) {
        enqueueUnsigned(request.getCallback());
    }

    public static void enqueueUnsigned(CallbackRequest2 request) {
        Request httpRequest = buildUnsignedRequest(request);
        client.newCall(httpRequest).enqueue(request);
    }

    public static <R extends ApmResponse> R executeUnsignedObject(RequestSpec<R> spec) {
        Request httpRequest = buildUnsignedRequest(spec);
        try (Response response = client.newCall(httpRequest).execute()) {
            return parseResponse(response, spec.getRequestClass());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
