/*
 * Provides a base OkHttp callback that decodes an encrypted response body, parses it with Gson
 * into the ApiResult subtype named by the subclass's type argument, and routes code 0 to
 * onHttpSuccess and every other code to the failure path. Transport failures, empty bodies and any
 * Throwable raised while reading, decoding, parsing or dispatching go through handleFail, which
 * posts showFail to the main handler. showFail first lets a subclass claim the code through
 * handleErrorSub, otherwise calls ErrorHanlder, then records an api_status event and calls
 * onHttpFail. Success and business-error dispatch move to the main thread unless switchMainThread
 * returns false.
 */
package com.melrotor.renlebex.app.network.callback;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.internal.$Gson$Types;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.utils.CrashReportUtils;
import com.melrotor.renlebex.app.utils.log.LL;
import com.melrotor.renlebex.app.utils.permission.PermissionUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Must be subclassed directly with a concrete type argument, usually as an anonymous class;
 * otherwise getSuperclassTypeParameter throws.
 */
public abstract class HttpCallBack<RESULT extends ApiResult> implements Callback {
    private ApiResult result;
    private Handler mHandler;

    /**
     * Reads the main handler at construction, so App must already be initialized when any callback
     * is created.
     */
    public HttpCallBack() {
        mHandler = App.Companion.get().getMainHandler();
    }

    @Override
    public void onFailure(Call call, final IOException e) {

        // The request's "apiName" header labels the call in tracking and logs; it is null when the
        // header is absent.
        handleFail(-1, "网络好像开小差了;;message:"+e.getMessage(), null, call.request().header("apiName"));
        LL.e(e);
    }


    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        try {
            ResponseBody body = response.body();
            String strResult;

            strResult = body.string();
            if (TextUtils.isEmpty(strResult)) {
                handleFail(-1, "网络好像开小差了", null, call.request().header("apiName"));
                return;
            }

            // The body is decoded with ApiClient.KEY before parsing; NoDecodeCallBack skips this
            // step.
            String content = ApiClient.DE.decode(strResult, ApiClient.KEY);
            // This message carries the HTTP status and is used only when parsing yields null. For
            // example, a 500 whose body decodes to nothing parsable reports "…net code:500".
            processData(content, call.request().header("apiName"), "网络好像开小差了;;net code:" + response.code());
        } catch (Throwable e) {
            // Also catches the Gson exception rethrown by processData, the missing-type-parameter
            // RuntimeException, and, when switchMainThread is false, anything thrown by
            // onHttpSuccess or onHttpFail, which then triggers a second, posted failure callback.
            CrashReportUtils.postExceptionOrDebugThrow(e);
            handleFail(-1, "网络好像开小差了", null, call.request().header("apiName"));
        }
    }

    private void processData(String strResult, String apiName, String message){
        // Runs on the OkHttp thread before parsing, whatever the outcome of the call.
        if ("user.interaction.v2".equals(apiName)){
            PermissionUtils.showNotificationPrompt();
        }

        Type retType = getSuperclassTypeParameter(this.getClass());
        try {
            result =  ApiClient.gson.fromJson(strResult, retType);
        } catch (Exception e) {
            throw e;
        }

        // The posted Runnable reads the result field when it runs, not when it is posted.
        if (switchMainThread()) {
            mHandler.post(() -> {
                if (result == null || TextUtils.isEmpty(strResult)) {
                    showFail(-1, message, null, apiName);
                    return;
                }
                if (result.code == 0) {
                    onHttpSuccess((RESULT) result);
                } else {
                    showFail(result.code, result.desc, result.ext, apiName);
                }
            });
        } else {
            // With switchMainThread false, the subclass callbacks run on the OkHttp worker thread.
            if (result == null || TextUtils.isEmpty(strResult)) {
                showFail(-1, message, null, apiName);
                return;
            }
            if (result.code == 0) {
                onHttpSuccess((RESULT) result);
            } else {
                showFail(result.code, result.desc, result.ext, apiName);
            }
        }
    }

    /**
     * 解析并给result赋值，然后分发成功或失败回调
     *
     * @param strResult
     * @param retType
     * @param message
     * @param apiName
     */
    private void updateResult(StringBuffer strResult, Type retType, String message, String apiName) {

        final String result = strResult.toString();
        try {
            this.result = ApiClient.gson.fromJson(result, retType);
        } catch (Exception e) {
            throw e;
        }
        if (this.result == null || TextUtils.isEmpty(result)) {
            showFail(-1, message, null, apiName);
            return;
        }
        if (this.result.code == 0) {
            Log.i("fadfadffa", "update result:" + result);
            onHttpSuccess((RESULT) this.result);
        } else {
            showFail(this.result.code, this.result.desc, this.result.ext, apiName);
        }
    }


    /**
     * Only the direct superclass is inspected. If A extends HttpCallBack<X> and B extends A, B's
     * generic superclass is the raw class A, so this throws. canonicalize converts the argument
     * into Gson's own Type implementations.
     */
    private Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    /**
     * Always posts to the main thread, regardless of switchMainThread.
     */
    private void handleFail(final int code, final String error, final String ext, final String apiName) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                showFail(code, error, ext, apiName);
            }
        });
    }

    private void showFail(final int code, final String error, final String ext, final String apiName) {
        // A subclass returning true suppresses only ErrorHanlder; tracking and onHttpFail still
        // run.
        if (!handleErrorSub(code)) {
            ErrorHanlder.handleError(code, error, ext);
        }
        EventTracker.track("api_status",apiName,error + ",code = "+  code );
        LL.i("go go go", "apiName:" + apiName + "code:" + code + " error: " + error);
        onHttpFail(code, error);
    }



    protected boolean enableMock() {
        return false;
    }

    protected boolean handleErrorSub(int code) {
        return false;
    }

    public abstract void onHttpSuccess(RESULT result);

    public abstract void onHttpFail(int code, String msg);

    /**
     * Override to return false to receive parsed results on the OkHttp thread instead of the main
     * thread.
     */
    protected boolean switchMainThread() {
        return true;
    }
}
