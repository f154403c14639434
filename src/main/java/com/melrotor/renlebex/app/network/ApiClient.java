/*
 * Sends signed API calls as POSTs to one base URL and also makes plain multipart uploads and GET
 * downloads, all through one shared OkHttp client. post and the sync variants share buildRequest.
 * It JSON-encodes device and user common params and the caller's params, encodes each with
 * ClientDE, and signs the pair with the app key, plus the user secret for logged-in APIs. It then
 * writes the result as a form body. Sync replies are decoded with the body key before Gson
 * parsing. Every public network method first checks PrivacyManager.hasAgreed() and sends nothing
 * without it.
 */
package com.melrotor.renlebex.app.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.module.receiver.NetTypeReceiver;
import com.melrotor.renlebex.app.network.parmas.CommonParam;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.utils.devices.MobileUtil;
import com.melrotor.renlebex.app.utils.PrivacyManager;
import com.melrotor.renlebex.app.utils.log.LL;

import app.api.JsonUtils;
import app.crypto.EncryptUtils;
import common.config.HOST_TYPE;
import common.config.HostConfigManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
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
     * APPKEY enters only the signature; KEY encodes the business params, decodes sync replies and
     * is also copied into the common params.
     */
    public static final String APPKEY = "YOUR_APP_KEY";
    public static final String KEY = "YOUR_BODY_KEY";
    /**
     * Static but assigned in the private constructor, so it stays null until getInstance has run
     * once.
     */
    public static OkHttpClient okHttpClient;
    /**
     * The same instance is also exposed as BatchRequest, and jsonParser and JsonParser share one
     * JsonUtils.
     */
    public static final Gson gson = new Gson();
    /** gson under the name some screens use. */
    public static final Gson BatchRequest = gson;
    public static final JsonUtils jsonParser = JsonUtils.instance;
    public static final JsonUtils JsonParser = JsonUtils.instance;
    /**
     * Body template: v is the client identity, c the encoded common params, b the encoded business
     * params, s the signature.
     */
    private static final String PARAM_FORMAT = "v=%s&c=%s&b=%s&s=%s";
    private static final MediaType MT = MediaType.parse("application/x-www-form-urlencoded");
    private static final MediaType MT_PNG = MediaType.parse("image/png");
    private static final MediaType MT_VOICE = MediaType.parse("audio/amr");

    /**
     * Supplies the identity, the common-params key and the encode/decode used for c, b and sync
     * replies.
     */
    public static final ClientDE DE = ClientDE.ANDROID;

    /**
     * A one-shot switch: post clears both fields after enqueuing, while the sync methods leave
     * them set.
     */
    private boolean enableMock = false;
    private String mockApiName;


    /**
     * 单例
     */
    public static ApiClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ApiClient instance() {
        return getInstance();
    }

    /**
     * The holder defers creating the instance, and with it the OkHttp client, until getInstance
     * first runs; class loading makes that creation happen once.
     */
    private static class SingletonHolder {
        private static ApiClient INSTANCE = new ApiClient();
    }

    /**
     * Forces HTTP/1.1 and sets 5 s connect, 15 s read and 20 s write timeouts for every call made
     * through this client, including uploads and downloads.
     */
    private ApiClient() {
        //超时时间设置
        okHttpClient = new OkHttpClient.Builder()
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Returns this for chaining, as in enableMock(true, name).post(...).
     */
    public ApiClient enableMock(boolean enable, String mockApiName) {
        this.enableMock = enable;
        this.mockApiName = mockApiName;
        return this;
    }

    public boolean isEnableMock() {
        return enableMock;
    }

    public void post(String apiName,
                     final Params<String, Object> param,
                     final Callback cb) {
        // Without consent the callback is never invoked, so callers waiting on it get no answer at
        // all.
        if (!PrivacyManager.hasAgreed()) {
            return;
        }
        final Request request = buildRequest(apiName, param);
        try {
            // enqueue runs the call on OkHttp's dispatcher threads, so cb runs off the main
            // thread.
            okHttpClient.newCall(request).enqueue(cb);
            this.enableMock = false;
            this.mockApiName = "";
        } catch (Exception e) {
            LL.e(e);
        }
    }

    /**
     * post under the names some screens call; T only names the callback's result type.
     */
    public <T> void request(String apiName, Params<String, Object> param, Callback cb) {
        // T is not used; the call is identical to post.
        post(apiName, param, cb);
    }

    public <T> void send(String apiName, Params<String, Object> param, Callback cb) {
        post(apiName, param, cb);
    }

    private Request buildRequest(String apiName, Params<String, Object> param) {
        // A null param becomes an empty Params, so b is still built from a real map.
        Params<String, Object> actualParam = param == null ? new Params<>() : param;
        final CommonParam comparam = buildComparams(apiName);
        // apiName reaches the server only through the t field of c, because every request goes to
        // the same base URL.
        String c = ApiClient.gson.toJson(comparam);
        String b = ApiClient.gson.toJson(actualParam.getParams());
        // The two halves use different keys: DE.getCk() for the common params and KEY for the
        // business params.
        String cde = DE.encode(c, DE.getCk());
        String bde = DE.encode(b, KEY);
        String signature = getSign(cde, bde, apiName);
        // For forceUpdate with no params the body reads v=<identity>&c=<encoded common>&b=<encoded
        // params>&s=<hash>; the parts are inserted as-is, with no URL escaping at this step.
        final String formatParam = String.format(PARAM_FORMAT, DE.getIdentify(), cde, bde, signature);
        // writeTo writes the same prepared string each time it is called, so a resend carries
        // identical bytes.
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MT;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.writeUtf8(formatParam);
            }
        };
        String targetUrl = getBaseUrl();
        // Mock mode drops the body and sends a GET to the same base URL.
        if (enableMock) {
            return new Request.Builder()
                    .url(targetUrl)
                    .get()
                    .build();
        } else {
            Request.Builder builder = new Request.Builder()
                    .url(targetUrl)
                    .post(body);
            // Only on the DEV host are the plain JSON strings logged and copied into URI-encoded
            // headers, next to the apiName and a combined request URL.
            if (HostConfigManager.INSTANCE.getHost().getHostName().equals(HOST_TYPE.DEV.getHostName())) {
                LL.i(apiName + "  c = " + c);
                LL.i(apiName + "  b = " + b);
                LL.i(apiName + "  p = " + formatParam);
                builder.addHeader("apiName", apiName);
                builder.addHeader("paramsB", Uri.encode(b));
                builder.addHeader("paramsC", Uri.encode(c));
                builder.addHeader("requestUrl", targetUrl + "/" + apiName);
            }
            return builder.build();
        }

    }

    private String getBaseUrl() {
        return Api.HTTP_URL;
    }

    /**
     * Blocks the calling thread, so it must run off the main thread. It returns null without
     * consent and throws IOException on transport errors or non-2xx codes.
     */
    public <T extends ApiResult> T postSync(String apiName, Params<String, Object> param, Class<T> clazz) throws IOException {
        if (!PrivacyManager.hasAgreed()) {
            return null;
        }
        Request request = buildRequest(apiName, param);
        Call call = okHttpClient.newCall(request);
        if (call == null) return null;
        Response response = call.execute();
        if (response.isSuccessful()) {
            // string() reads the whole body and closes it, so the success path needs no explicit
            // close.
            String message = response.body().string();
            // The reply is decoded with KEY, the same key that encoded b.
            message = ApiClient.DE.decode(message, ApiClient.KEY);
            return ApiClient.gson.fromJson(message, clazz);
        } else {
            // Closed before throwing so the connection is released; the exception text includes
            // the response with its code.
            response.close();
            throw new IOException("Unexpected code " + response);
        }

    }

    // 返回类型不要求继承ApiResult
    public <T> T postSync1(String apiName, Params<String, Object> param, Class<T> clazz) throws IOException {
        // Same flow as postSync, but the result class need not extend ApiResult.
        if (!PrivacyManager.hasAgreed()) {
            return null;
        }
        Request request = buildRequest(apiName, param);
        Call call = okHttpClient.newCall(request);
        if (call == null) return null;
        Response response = call.execute();
        if (response.isSuccessful()) {
            String message = response.body().string();
            message = ApiClient.DE.decode(message, ApiClient.KEY);
            return ApiClient.gson.fromJson(message, clazz);
        } else {
            response.close();
            throw new IOException("Unexpected code " + response);
        }
    }

    /**
     * Returns the 2xx status code on success; 502 means nothing was sent because consent is
     * missing.
     */
    public int uploadAutoTrack(String apiName, Params<String, Object> param) throws IOException {
        if (!PrivacyManager.hasAgreed()) {
            return 502;
        }
        Request request = buildRequest(apiName, param);
        Call call = okHttpClient.newCall(request);
        if (call == null) return 0;
        Response response = call.execute();
        if (response.isSuccessful()) {
            return response.code();
        } else {
            response.close();
            throw new IOException("Unexpected code " + response);
        }
    }


    /**
     * 上传文件
     *
     * @param url      上传路径
     * @param fileMap  上传的文件
     * @param callBack 回调
     */
    public void uploadImgFile(String url, Map<String, File> fileMap, Callback callBack) {
        if (!PrivacyManager.hasAgreed()) {
            return;
        }
        // Each map key becomes both the form field name and the file name, and every part is typed
        // image/png whatever the file holds. An empty map fails at build, because OkHttp refuses a
        // multipart body with no parts.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        Set<String> fileKeys = fileMap.keySet();
        for (String key : fileKeys) {
            builder.addFormDataPart(key, key, RequestBody.create(MT_PNG, fileMap.get(key)));
        }

        // The url is used as given: no base URL, common params or signature are added to uploads.
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        okHttpClient.newCall(request).enqueue(callBack);
    }

    /**
     * uploadImgFile and uploadImgFileSync under the names some screens call.
     */
    public void uploadFiles(String url, Map<String, File> fileMap, Callback callBack) {
        uploadImgFile(url, fileMap, callBack);
    }

    public void upload(String url, Map<String, File> fileMap, Callback callBack) {
        uploadImgFile(url, fileMap, callBack);
    }

    /**
     * Blocking overload that builds the same parts as uploadImgFile but returns the raw Response.
     */
    public Response uploadFiles(String url, Map<String, File> fileMap) {
        return uploadImgFileSync(url, fileMap);
    }

    /**
     * 上传文件
     *
     * @param url      上传路径
     * @param bp       要上传的bitmap
     * @param callBack 回调
     */
    public void uploadBitmap(String url, Bitmap bp, Callback callBack) {
        if (!PrivacyManager.hasAgreed()) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 does not change the output.
        bp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        new ByteArrayInputStream(baos.toByteArray());
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), baos.toByteArray());

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        // A single part named "bitmap" with file name "bitmap".
        builder.addFormDataPart("bitmap", "bitmap", fileBody);

        Request request = new Request.Builder().url(url).post(builder.build()).build();
        okHttpClient.newCall(request).enqueue(callBack);
    }


    /**
     * 上传文件
     *
     * @param url     上传路径
     * @param fileMap 上传的文件
     */
    public Response uploadImgFileSync(String url, Map<String, File> fileMap) {
        if (!PrivacyManager.hasAgreed()) {
            return null;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Set<String> fileKeys = fileMap.keySet();
        for (String key : fileKeys) {
            builder.addFormDataPart(key, key, RequestBody.create(MT_PNG, fileMap.get(key)));
        }
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        try {
            // The caller owns the returned Response and must close it. HTTP error codes come back
            // inside it rather than as exceptions, and null means no consent or an I/O failure.
            return okHttpClient.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }


    public Bitmap downloadPic(String url) {
        if (!PrivacyManager.hasAgreed()) {
            return null;
        }
        Request request = new Request.Builder().url(url).build();
        // try-with-resources closes the response after decoding, so the stream must be fully
        // consumed inside the block.
        try (Response response = okHttpClient.newCall(request).execute()) {

            if (response.body() != null) {
                // Non-200 replies are reported to EventTracker but still decoded; BitmapFactory
                // returns null when the bytes are not an image.
                if (response.code() != 200) {
                    EventTracker.track("api_status", url, "code = " + response.code());
                }
                return BitmapFactory.decodeStream(response.body().byteStream());
            }
        } catch (IOException e) {
            // I/O failures are reported with the exception message, and then the method returns
            // null.
            EventTracker.track("api_status", url, e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Plain GET with no params or signature; the callback receives the raw response.
     */
    public void getFileAsync(String url, Callback callback) {
        if (!PrivacyManager.hasAgreed()) {
            return;
        }
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Without consent an empty CommonParam is returned and no device data is read.
     */
    public CommonParam buildComparams(String apiName) {
        CommonParam comparam = new CommonParam();
        if (!PrivacyManager.hasAgreed()) {
            return comparam;
        }
        // Ticket and user id are added only when present (non-empty ticket, id above zero), so
        // logged-out requests carry neither.
        if (!TextUtils.isEmpty(UserManagerV2.INSTANCE.getTicket()))
            comparam.setTicket(UserManagerV2.INSTANCE.getTicket());
        if (UserManagerV2.INSTANCE.getUserId() > 0)
            comparam.setUserid(UserManagerV2.INSTANCE.getUserId());
        LogUtils.i("buildComparams", apiName);
        comparam.setModel(MobileUtil.getDeviceType());
        comparam.setChannel(MobileUtil.getChannel());
        comparam.setMac(MobileUtil.getMacAddress());
        comparam.setNetwork(MobileUtil.getNetworkState());
        comparam.setVersion(MobileUtil.getVersion());
        comparam.setScreen(MobileUtil.getScreen());
        comparam.setSsid(NetTypeReceiver.getWifiSSID());
        // wid and sid carry the static resume and start times held on CommonParam.
        comparam.setWid(CommonParam.RESUME_TIME);
        comparam.setSid(CommonParam.START_TIME);
        comparam.setBsssid(NetTypeReceiver.getWifiBSSID());
        comparam.setOsVersion(android.os.Build.VERSION.RELEASE);
        comparam.setKey(KEY);
        // t carries apiName, the only place the API name appears in the request body.
        comparam.setT(apiName);
        comparam.setScAndroidId(MobileUtil.getAndroidId());
        comparam.setOaid(MobileUtil.getOAID());
        comparam.setDid(MobileUtil.getDid());
        return comparam;
    }

    /**
     * Hashes the encoded strings, not the plain JSON: the input is cde + bde + APPKEY, with the
     * user secret appended only for APIs not found in Api.UNLOGIN_API.
     */
    private String getSign(String cde, String bde, String apiName) {
        StringBuilder sb = new StringBuilder();
        //未登录url只计算APPKEY
        if (isNotLoginApi(apiName)) {
            sb.append(cde).append(bde).append(APPKEY);
        } else {
            sb.append(cde).append(bde).append(APPKEY).append(UserManagerV2.INSTANCE.getSecret());
        }
        // EncryptUtils.hash receives the concatenation together with the "utf-8" charset name.
        String sign = EncryptUtils.hash(sb.toString(), "utf-8");
        return sign;
    }

    private boolean isNotLoginApi(String apiName) {
        // An API counts as logged-out when indexOf finds it in Api.UNLOGIN_API.
        return Api.UNLOGIN_API.indexOf(apiName) >= 0;
    }

    /**
     * Same as getFileAsync: an unsigned GET whose callback receives the raw response.
     */
    public void downloadAudio(String url, Callback callback) {
        if (!PrivacyManager.hasAgreed()) {
            return;
        }
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(callback);
    }


    /**
     * 上传文件
     *
     * @param fileMap  上传的文件
     * @param callBack 回调
     */
    public Call uploadAudio(Map<String, File> fileMap, Callback callBack) throws IOException {
        if (!PrivacyManager.hasAgreed()) {
            return null;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        Set<String> fileKeys = fileMap.keySet();
        for (String key : fileKeys) {
            builder.addFormDataPart(key, key, RequestBody.create(MT_VOICE, fileMap.get(key)));
        }

        // Posts amr-typed parts to the fixed Api.SOUND_URL and returns the Call so the caller can
        // cancel it; a null return means nothing was sent because consent is missing.
        Request request = new Request.Builder().url(Api.SOUND_URL).post(builder.build()).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callBack);
        return call;
    }
}
