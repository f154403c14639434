/*
 * Sends the app's HTTP calls through one OkHttp client owned by a lazily created singleton. Signed
 * calls go through buildRequest: the common device and user parameters and the caller's params are
 * each turned into JSON, encoded by the platform, signed, and posted as one form string to
 * ApiPaths.apiBase. The blocking variants decode the reply with the same body key before Gson
 * parses it. Plain GETs and multipart uploads skip signing. Every public send except
 * postAsyncSilent returns early, with no callback or a null result, until
 * PrivacyManager.hasAgreed() is true.
 */
package app.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.network.parmas.CommonParam;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.melrotor.renlebex.app.utils.devices.MobileUtil;

import app.crypto.EncryptUtils;
import app.host.HostManager;
import com.melrotor.renlebex.app.analytics.EventTracker;
import log.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;

public class ApiClient {

    /**
     * Assigned by the private constructor, which only InstanceHolder calls, so all callers share
     * one client limited to HTTP/1.1 with 5 s connect, 15 s read and 20 s write timeouts.
     */
    public static OkHttpClient client;
    public static final Gson gson = new Gson();
    /** gson under the name some callers use. */
    public static final Gson JsonUtils = gson;
    public static final Gson jsonParser = gson;
    private static final MediaType formType = MediaType.parse("application/x-www-form-urlencoded");
    private static final MediaType pngType = MediaType.parse("image/png");
    private static final MediaType amrType = MediaType.parse("audio/amr");
    public static final ClientPlatform platform = ClientPlatform.ANDROID;
    /** The singleton under the name Kotlin callers read. */
    public static final ApiClient instance = getInstance();
    // 设置当前的接口是否无body
    private boolean skipBody;
    private String pendingTag;

    /**
     * A null params becomes an empty Params; the common parameters, with method as t, and the
     * params map are serialized separately.
     */
    private Request buildRequest(String method, Params<String, Object> params) {
        if (null == params) {
            params = new Params<>();
        }
        CommonParam commonParam = buildCommonParam(method);
        String cmd = gson.toJson(commonParam);
        String body = gson.toJson(params.getParams());

        // Encoding comes before sign because the signature covers exactly the encoded strings
        // placed in the form.
        cmd = platform.encode(cmd, platform.getCk());
        body = platform.encode(body, "YOUR_BODY_KEY");
        String signature = sign(cmd, body, method);
        // Gives v=<identify>&c=<encoded common params>&b=<encoded params>&s=<signature>, with the
        // values inserted as they are.
        String urlparams = String.format("v=%s&c=%s&b=%s&s=%s", platform.getIdentify(), cmd, body, signature);
        RequestBody requestBody = new RequestBody() {
            @Override
            public MediaType contentType() {
                return formType;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.writeUtf8(urlparams);
            }
        };
        String url = getBaseUrl();

        // With skipBody set this is a bare GET of the base URL, and the encoded parameters and
        // signature built above are not sent.
        if (skipBody) {
            return new Request.Builder().url(url).get().build();
        }

        Request.Builder builder = new Request.Builder().url(url).post(requestBody);
        String host = HostManager.INSTANCE.getCurrentHost().getHostName();
        return builder.build();
    }

    private String getBaseUrl() {
        return ApiPaths.apiBase;
    }

    private ApiClient() {
        client = new OkHttpClient.Builder()
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The JVM initializes InstanceHolder on first access, so the instance is created once without
     * explicit locking.
     */
    public static ApiClient getInstance() {
        return InstanceHolder.instance;
    }

    public CommonParam buildCommonParam(String method) {
        CommonParam commonParam = new CommonParam();
        // The ticket is added only when non-empty and the user id only when above zero, so a user
        // id of 0 sends no userid.
        if (PrivacyManager.hasAgreed()) {
            // 如果已同意，才获取 sk/uid
            if (!TextUtils.isEmpty(UserManagerV2.instance.getAppTicket2())) {
                commonParam.setTicket(UserManagerV2.instance.getAppTicket2());
            }
            if (UserManagerV2.instance.getUserId() > 0) {
                commonParam.setUserid(UserManagerV2.instance.getUserId());
            }
            commonParam.setNetwork(MobileUtil.getNetworkState());
            commonParam.setModel(MobileUtil.getDeviceType());
        }
        LogUtils.i("buildComparams", commonParam);
        // These fields are set whether or not the user agreed; key carries the body key.
        commonParam.setChannel(MobileUtil.getChannel());
        commonParam.setVersion(MobileUtil.getVersion());
        commonParam.setScreen(MobileUtil.getScreen());
        commonParam.setWid(CommonParam.RESUME_TIME);
        commonParam.setSid(CommonParam.START_TIME);
        commonParam.setOsVersion(Build.VERSION.RELEASE);
        commonParam.setKey("YOUR_BODY_KEY");
        commonParam.setT(method);
        commonParam.setScAndroidId(MobileUtil.getAndroidId());
        commonParam.setOaid(MobileUtil.getOAID());
        commonParam.setDid(MobileUtil.getDid());
        return commonParam;
    }

    /**
     * For a listed method such as "appConfig" the hash input is cmd + body + salt; for any other
     * method the user's secret key is appended after the salt.
     */
    private String sign(String cmd, String body, String method) {
        String signString = null;
        if (isInApiList(method)) {
            signString = cmd + body + "YOUR_SIGN_SALT";
        } else {
            signString = cmd + body + "YOUR_SIGN_SALT" + UserManagerV2.instance.getUserSecretKey();
        }
        return EncryptUtils.hash(signString, "utf-8");
    }

    /**
     * Matching uses String.equals, so "appconfig" does not match "appConfig".
     */
    private boolean isInApiList(String method) {
        return ApiPaths.apiMethodList.indexOf(method) >= 0;
    }

    private static class InstanceHolder {
        private static ApiClient instance = new ApiClient();
    }

    /**
     * Unsigned GET of an absolute URL with no common parameters.
     */
    public void getAsync(String url, Callback callback) {
        if(!PrivacyManager.hasAgreed()) return;
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * Blocks and returns null when not agreed, on IOException, on a null body, or when
     * BitmapFactory cannot decode the bytes.
     */
    public Bitmap downloadBitmap(String url) {
        if (!PrivacyManager.hasAgreed()) return null;
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            if (response.body() != null) {
                // A non-200 status is only tracked; the body is still decoded, and a non-image
                // body gives null.
                if (response.code() != 200) {
                    EventTracker.track("api_status", url, "code = " + response.code());
                }
                InputStream inputStream = response.body().byteStream();
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (IOException e) {
            EventTracker.track("api_status", url, e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置请求发送时的flags
     *
     * @param skipBody 该字段为true时，代表当前请求不设置body，直接发出
     * @param tag      为当前请求标注一个tag
     */
    public ApiClient withFlags(boolean skipBody, String tag) {
        // The flags live on the shared singleton, so they apply to whichever signed request this
        // instance builds next; chain the send directly, as in withFlags(true,
        // tag).postAsync(...).
        this.skipBody = skipBody;
        this.pendingTag = tag;
        return this;
    }

    /**
     * Same behaviour as getAsync.
     */
    public void getAsyncSimple(String url, Callback callback) {
        if(!PrivacyManager.hasAgreed()) return;
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(callback);
    }

    public void postAsync(String method, Params<String, Object> params, Callback callback) {
        if(!PrivacyManager.hasAgreed()) return;
        Request request = buildRequest(method, params);

        try {
            client.newCall(request).enqueue(callback);
            // The flags are cleared after enqueue and inside the try, so if enqueue throws they
            // stay set for the next request.
            skipBody = false;
            pendingTag = "";
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * postAsync under the names some screens call; T only names the callback's result type.
     */
    public <T> void request(String method, Params<String, Object> params, Callback callback) {
        postAsync(method, params, callback);
    }

    public void post(String method, Params<String, Object> params, Callback callback) {
        postAsync(method, params, callback);
    }

    /**
     * Plain alias of postAsync; no loading behaviour is added here.
     */
    public void postAsyncDefaultLoading(String method, Params<String, Object> params, Callback callback) {
        postAsync(method, params, callback);
    }

    public static String toJson(Object src) {
        return gson.toJson(src);
    }

    /**
     * Same as postAsync but sends even before agreement; buildCommonParam then leaves out the
     * agreement-gated fields.
     */
    public void postAsyncSilent(String method, Params<String, Object> params, Callback callback) {
        Request request = buildRequest(method, params);

        try {
            client.newCall(request).enqueue(callback);
            skipBody = false;
            pendingTag = "";
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Blocks the calling thread, returns null when not agreed, and throws IOException for any
     * status outside 200–299.
     */
    public <T extends ApiResult> T postForResult(String method, Params<String, Object> params, Class<T> tClass) throws IOException {
        if(!PrivacyManager.hasAgreed()) return null;
        Request request = buildRequest(method, params);
        // Cleared before execute, so the flags reset even when the call fails.
        skipBody = false;
        pendingTag = "";
        Call call = client.newCall(request);
        if (null == call) {
            return null;
        }

        Response response = call.execute();

        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("Unexpected code " + response);
        }

        String json = response.body().string();
        json = platform.decode(json, "YOUR_BODY_KEY");

        T result = gson.fromJson(json, tClass);

        return result;
    }

    /**
     * Same flow as postForResult for any type, but skipBody and pendingTag are not cleared, so
     * withFlags settings carry into later requests.
     */
    public <T> T postForObject(String method, Params<String, Object> params, Class<T> tClass) throws IOException {
        if(!PrivacyManager.hasAgreed()) return null;
        Request request = buildRequest(method, params);
        Call call = client.newCall(request);
        if (null == call) {
            return null;
        }

        Response response = call.execute();

        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("Unexpected code " + response);
        }

        String json = response.body().string();
        json = platform.decode(json, "YOUR_BODY_KEY");
        return gson.fromJson(json, tClass);
    }

    /**
     * Each entry becomes one audio/amr part whose field name and file name are both the key; the
     * returned Call allows cancelling, and null means not agreed.
     */
    public Call uploadSounds(Map<String, File> files, Callback callback) throws IOException {
        if(!PrivacyManager.hasAgreed()) return null;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Set<String> keys = files.keySet();
        for (String key : keys) {
            builder.addFormDataPart(key, key, RequestBody.create(amrType, files.get(key)));
        }
        Request request = new Request.Builder().url(ApiPaths.uploadSoundUrl).post(builder.build()).build();
        Call call = client.newCall(request);
        call.enqueue(callback);
        return call;
    }

    /**
     * method is used as the full upload URL; PNG ignores the quality value 100, and the image goes
     * as one part named bitmap.
     */
    public void uploadBitmap(String method, Bitmap bitmap, Callback callback) {
        if (!PrivacyManager.hasAgreed()) return;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        InputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());

        RequestBody body = RequestBody.create(MediaType.parse("image/png"), byteArrayOutputStream.toByteArray());
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("bitmap", "bitmap", body);

        Request request = new Request.Builder().url(method).post(builder.build()).build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * Like uploadSounds, but to the given URL, with image/png parts and no Call returned.
     */
    public void uploadImages(String url, Map<String, File> files, Callback callback) {
        if(!PrivacyManager.hasAgreed()) return;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Set<String> keys = files.keySet();
        for (String key : keys) {
            builder.addFormDataPart(key, key, RequestBody.create(pngType, files.get(key)));
        }
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        client.newCall(request).enqueue(callback);
    }
}
