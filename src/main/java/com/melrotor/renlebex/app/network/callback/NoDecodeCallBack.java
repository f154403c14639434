/*
 * Provides the same callback shape as HttpCallBack, but Gson parses the raw body directly into the
 * generic type, with no decoding and no result-code check, so any non-null parse counts as
 * success. Every subclass callback is posted to the main handler. Transport failures, empty bodies
 * and parse errors go through handleFail, which calls ErrorHanlder before onHttpFail. A null parse
 * calls onHttpFail directly and skips ErrorHanlder.
 */
package com.melrotor.renlebex.app.network.callback;

import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.internal.$Gson$Types;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.utils.CrashReportUtils;
import com.melrotor.renlebex.app.utils.log.LL;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 不经过解密，直接解析返回数据的回调
 */
public abstract class NoDecodeCallBack<RESULT> implements Callback {
    /**
     * Written on the OkHttp thread and read inside the posted success Runnable.
     */
    private RESULT result;
    private Handler mHandler;

    public NoDecodeCallBack() {
        mHandler = App.Companion.get().getMainHandler();
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                LL.e(e);
                handleFail(-1, "网络好像开小差了");
            }
        });

    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        ResponseBody body = response.body();
        // An IOException while reading the body is not caught here, unlike the parse step below.
        String strResult = body.string();
        LL.i("返回原始数据 " + strResult);
        if (TextUtils.isEmpty(strResult)) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleFail(-1, "网络好像开小差了");
                }
            });
            return;
        }

        // A subclass without a concrete type argument throws here, outside the try block.
        Type retType = getSuperclassTypeParameter(this.getClass());
        try {
            result = ApiClient.gson.fromJson(strResult, retType);
        } catch (Exception e) {
            CrashReportUtils.postException(e);
            // On a parse error the exception is reported and onHttpFail runs on the main thread.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleFail(-1, "网络好像开小差了");
                }
            });
            return;
        }
        // For example, a body of "null" parses to null and reaches onHttpFail without any user
        // prompt.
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
    }

    private Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    /**
     * Passes code -1 with a non-empty message, so the prompt depends on how ErrorHanlder treats
     * -1.
     */
    private void handleFail(int code, String error) {
        ErrorHanlder.handleError(code, error);
        onHttpFail(code, error);
    }

    public abstract void onHttpSuccess(RESULT result);

    public abstract void onHttpFail(int code, String msg);
}
