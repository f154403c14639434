/*
 * Transparent, full-screen activity that forwards a push payload carried in its launch URI and
 * then closes. onCreate makes the window untitled, translucent and floating. It then takes the
 * encoded query of the intent data and keeps everything after its first '='. When that rest is not
 * empty, it passes it to PushMessageHandler.handle with false. Every path ends in finish().
 */
package com.huawei.android.hms.agent.common;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.melrotor.renlebex.app.push.PushMessageHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import mqtt.bussiness.utils.L;

public class HwPushTranslateActivity extends Activity {

    /**
     * 当有透传message的时候会拉起 这个页面解析透传内容
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any content is set, because requestWindowFeature is rejected once the
        // content view exists.
        requestActivityTransparent();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getIntent().getData() != null) {
            String uriData = getIntent().getData().getEncodedQuery();
            if (uriData != null && !TextUtils.isEmpty(uriData)
                    && uriData.indexOf("=") > 0) {
                // Only the text after the first '=' is kept, so the query "m=a=b" yields "a=b".
                // The indexOf > 0 check above skips queries with no '=' or that start with '='.
                String subs = uriData.substring(uriData.indexOf("=") + 1);
                L.i("data subs:" + subs);
                if (!TextUtils.isEmpty(subs)) {
                    // finish() only schedules closing the activity, so handle still runs
                    // afterwards within this call.
                    finish();
                    PushMessageHandler.handle(subs, false);
                    return;
                }
            }
        }
        finish();
    }

    private void requestActivityTransparent() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setHwFloating(window, true);
    }

    //通过反射机制调用window的setHwFloating函数，window.setHwFloating(true);
    private static void setHwFloating(Window window, boolean isFloating) {
        try {
            Method method = window.getClass().getMethod("setHwFloating", boolean.class);
            // Failures are logged and swallowed, so on a window without this method the activity
            // simply stays translucent without floating.
            method.invoke(window, isFloating);
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException e) {
            L.e("BuoyBridgeActivity", "In setHwFloating, Failed to call Window.setHwFloating().");
        }
    }
}
