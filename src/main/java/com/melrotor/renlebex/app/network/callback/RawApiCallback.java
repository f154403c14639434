/*
 * OkHttp callback that parses the raw response body straight into the subclass's RESULT type, with
 * no decoding and no envelope code check. Handled outcomes are posted to the main handler. A
 * parsed object goes to onHttpSuccess, and a null parse goes to onHttpFail alone. Transport
 * errors, empty bodies and parse errors go through handleFail, which shows shared error feedback
 * before onHttpFail.
 */
package com.melrotor.renlebex.app.network.callback;

import android.os.Handler;
import android.text.TextUtils;

import log.Logger;

import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.utils.CrashReporter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.api.ApiClient;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class RawApiCallback<RESULT> implements Callback {
    private Handler mHandler;
    private RESULT result;

    public RawApiCallback() {
        this.mHandler = App.Companion.getInstance().getMainHandler();
    }

    /**
     * RESULT must be named by a direct subclass; a raw subclass throws here, from inside
     * onResponse.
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
    public void onFailure(Call call, IOException e) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Logger.logException(e);
                handleFail(-1, "网络好像开小差了");
            }
        });
    }

    /**
     * Reached only through main-handler posts; the shared handler gets ext as null, so no ext
     * dialog can appear.
     */
    private void handleFail(int code, String message) {
        ApiErrorHandler.showError(code, message);
        onHttpFail(code, message);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
            // Reading the body and resolving RESULT happen outside the try, so an IOException or a
            // missing type parameter propagates out of onResponse rather than reaching handleFail.
            final ResponseBody body = response.body();
            final String data = body.string();
            Logger.debug("返回原始数据 " + data);
            if (TextUtils.isEmpty(data)) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        handleFail(-1, "网络好像开小差了");
                    }
                });
                return;
            }
            final Type responseType = getSuperclassTypeParameter(getClass());
            try {
                result = ApiClient.gson.fromJson(data, responseType);
                // A body such as the JSON literal null parses to null; that path calls onHttpFail
                // without the shared error feedback.
                if (result == null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onHttpFail(-1, "网络好像开小差了");
                        }
                    });
                } else {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onHttpSuccess(result);
                        }
                    });
                }
            } catch (Exception e) {
                // When the body fails to parse, the exception is reported and the request fails
                // through handleFail.
                CrashReporter.reportException(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        handleFail(-1, "网络好像开小差了");
                    }
                });
            }


    }

    public abstract void onHttpSuccess(final RESULT result);

    public abstract void onHttpFail(int errCode, String message);

}
