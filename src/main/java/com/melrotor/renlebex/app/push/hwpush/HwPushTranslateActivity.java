/*
 * Serves as a short-lived activity, translucent, full-screen and without a title, that is opened
 * from a push notification. onCreate styles the window and reads the "schema", "logParam" and
 * "logParamV2" extras. It passes them to PushManager.launchFromPush, turning any missing value
 * into an empty string, and then finishes at once so nothing of its own stays on screen.
 */
package com.melrotor.renlebex.app.push.hwpush;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import log.Logger;

import app.push2.PushManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import mqtt.bussiness.utils.L;

public class HwPushTranslateActivity extends Activity {

    /**
     * Set the Activity into the Translucent/Transparent state.
     */

    private void setTranslucentWindow() {
        // requestWindowFeature must run before any content is set or the platform throws; this
        // activity never sets content, so the call is always early enough.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setFloatingWindow(window, true);
    }

    private static void setFloatingWindow(Window window, boolean setFloating) {
        try {
            // setHwFloating is looked up by reflection because it is not part of the standard
            // Window API. When the window class lacks it, the exception is caught and only an
            // error is logged, so the activity still opens.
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

        Bundle extras = getIntent().getExtras();
        Logger.log("华为推送on create");
        if (extras != null) {
            Object privateParams = extras.get("schema");
            Object logParam = extras.get("logParam");
            Object logParamV2 = extras.get("logParamV2");
            Logger.log("华为推送" + privateParams);
            // Each extra present must hold a String, since it is cast directly; a key that is
            // absent becomes "" rather than null before reaching launchFromPush.
            PushManager.launchFromPush((privateParams == null ? "" : (String)privateParams),
                (logParam == null) ? "" : (String)logParam,
                (logParamV2 == null) ? "" : (String)logParamV2);
        }
        finish();
    }
}
