/*
 * Base OkHttp callback for requests whose decoded body is a JSON envelope with a code, a
 * description and ext data. onResponse reads and decodes the body, and processData parses it into
 * the subclass's RESULT type. On the main handler, unless switchMainThread() is false, code 0 goes
 * to onHttpSuccess and any other code to showFail. Transport errors, empty bodies and exceptions
 * while reading or parsing reach showFail with code -1, which runs shared error handling, tracking
 * and logging before onHttpFail.
 */
package com.melrotor.renlebex.app.network.callback;

import android.os.Handler;
import android.text.TextUtils;

import com.melrotor.renlebex.app.analytics.EventTracker;
import log.Logger;

import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.utils.CrashReporter;
import com.melrotor.renlebex.app.utils.permission.PermissionUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.api.ApiClient;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class ApiCallback<RESULT extends ApiResult> implements Callback {
    private Handler mHandler;
    private RESULT result;

    public ApiCallback() {
        this.mHandler = App.Companion.getInstance().getMainHandler();
    }

    protected boolean enableMock() {
        return false;
    }

    /**
     * Reads RESULT from the concrete subclass's generic superclass, so a subclass, often an
     * anonymous one, must name the type directly; a raw subclass has a Class as its superclass and
     * fails here.
     */
    private Type getSuperclassTypeParameter(Class<?> subclass) {
        final Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        final ParameterizedType parametrizedType = (ParameterizedType) superclass;
        return com.google.gson.internal.$Gson$Types.canonicalize(parametrizedType.getActualTypeArguments()[0]);
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        final int code = -1;
        // The apiName request header names the API in tracking and logs; OkHttp returns null when
        // the header is absent.
        String msg = "网络好像开小差了;;message:" + e.getMessage();
        final String source = call.request().header("apiName");
        handleFail(code, msg, null, source);
        Logger.logException(e);
    }

    /**
     * Posts to the main handler, so failures routed here reach showFail and onHttpFail on that
     * thread.
     */
    private void handleFail(final int code, final String msg, final String ext, final String apiName) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                showFail(code, msg, ext, apiName);
            }
        });
    }

    private void processData(final String rawData, final String apiName, String msg) {
        // For this one API the notification permission prompt is triggered before parsing, on the
        // thread running onResponse.
        if ("user.interaction.v2".equals(apiName)) {
            PermissionUtils.showNotificationPrompt();
        }
        final Type responseType = getSuperclassTypeParameter(getClass());
        try {
            this.result = ApiClient.gson.fromJson(rawData, responseType);
        } catch (Exception e) {
            throw e;
        }
        if (switchMainThread()) {
            mHandler.post(() -> {
                // A null parse result, as from a body that is the JSON literal null, fails with -1
                // and the message that carries the HTTP status code.
                if (result == null || TextUtils.isEmpty(rawData)) {
                    showFail(-1, msg, null, apiName);
                } else {
                    int code = result.code;
                    if (code == 0) {
                        onHttpSuccess(result);
                    } else {
                        showFail(code, result.desc, result.ext, apiName);
                    }
                }
            });
        } else {
            // With switchMainThread() false, the callbacks run on the calling thread, and an
            // exception thrown from onHttpSuccess is caught in onResponse and ends as a -1
            // failure.
            if (result == null || TextUtils.isEmpty(rawData)) {
                showFail(-1, msg, null, apiName);
            } else {
                int code = result.code;
                if (code == 0) {
                    onHttpSuccess(result);
                } else {
                    showFail(code, result.desc, result.ext, apiName);
                }
            }
        }
    }

    protected boolean switchMainThread() {
        return true;
    }

    /**
     * A subclass returns true for codes it handles itself; showFail then skips the shared handler.
     */
    protected boolean handleErrorSub(int code) {
        return false;
    }

    /**
     * False for the event report's own request: its failure, reported as one more event, would fail
     * the same way while the host is down, without end.
     */
    protected boolean reportFailure() {
        return true;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            final ResponseBody body = response.body();
            // string() consumes the body, so it is read only once, here.
            String source = body.string();
            if (!TextUtils.isEmpty(source)) {
                // Only a non-empty body is decoded with the platform key before parsing.
                source = ApiClient.platform.decode(source, "YOUR_BODY_KEY");
                final String apiName = call.request().header("apiName");
                processData(source, apiName, "网络好像开小差了;;net code:" + response.code());
            } else {
                final String apiName = call.request().header("apiName");
                handleFail(-1, "网络好像开小差了", null, apiName);
            }

        } catch (Throwable t) {
            // Any Throwable, including a parse error rethrown by processData, is reported and then
            // ends as a -1 failure on the main handler.
            CrashReporter.reportExceptionWithApm(t);
            final String apiName = call.request().header("apiName");
            handleFail(-1, "网络好像开小差了", null, apiName);
        }
    }

    private void showFail(int code, String msg, String ext, String apiName) {
        // Returning true skips the shared toast, dialog and logout handling. Tracking, logging and
        // onHttpFail still run (tracking unless reportFailure() is false).
        if (!handleErrorSub(code)) {
            ApiErrorHandler.dispatchError(code, msg, ext);
        }
        String errorDesc = msg + ",code = " + code;
        if (reportFailure()) {
            EventTracker.track("api_status", apiName, errorDesc);
        }
        Logger.info("go go go", "apiName:" + apiName + "code:" + code + " error: " + msg);
        onHttpFail(code, msg);
    }


    /**
     * Receives only results whose code is 0, on the main thread unless switchMainThread() is
     * false.
     */
    public abstract void onHttpSuccess(RESULT result);

    public abstract void onHttpFail(int errCode, String message);

}
