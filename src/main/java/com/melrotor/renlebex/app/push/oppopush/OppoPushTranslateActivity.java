/*
 * Serves as a short-lived activity, translucent, full-screen and without a title, that handles
 * push clicks. onCreate prepares the window and forwards the "schema", "logParam" and "logParamV2"
 * string extras to PushManager.launchFromPush, passing a missing extra as an empty string. It then
 * finishes before showing anything. When the intent or its extras are null, nothing is forwarded
 * and the activity simply closes.
 */
package com.melrotor.renlebex.app.push.oppopush;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import mqtt.bussiness.utils.L;

import app.push2.PushManager;

public class OppoPushTranslateActivity extends Activity {

    /**
     * Set the Activity into the Translucent/Transparent state.
     */

    private void setTranslucentWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setFloatingWindow(window, true);
    }

    private static void setFloatingWindow(Window window, boolean setFloating) {
        try {
            // Reflection is used because setHwFloating is not a standard Window method. When the
            // window class lacks it, the exception is caught and logged, and the window keeps the
            // flags already set.
            Method method = window.getClass().getMethod("setHwFloating", boolean.class);
            method.invoke(window, setFloating);
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException e) {
            L.e("BuoyBridgeActivity", "In setHwFloating, Failed to call Window.setHwFloating().");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentWindow();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            Object privateParams = extras.get("schema");
            Object logParam = extras.get("logParam");
            Object logParamV2 = extras.get("logParamV2");
            PushManager.launchFromPush((privateParams == null ? "" : (String) privateParams),
                    (logParam == null) ? "" : (String) logParam,
                    (logParamV2 == null) ? "" : (String) logParamV2);
        }
        finish();
    }
}
