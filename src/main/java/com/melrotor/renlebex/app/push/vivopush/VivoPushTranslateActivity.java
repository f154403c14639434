/*
 * Opens as a brief activity, translucent, full-screen and without a title, then hands the intent's
 * "skipContent" string extra to PushManager.handlePushResult with false as the second argument and
 * finishes right away. Unlike the other translate activities, it reads a single extra and passes
 * it through even when null, rather than converting it to an empty string.
 */
package com.melrotor.renlebex.app.push.vivopush;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import mqtt.bussiness.utils.L;

import app.push2.PushManager;

public class VivoPushTranslateActivity extends Activity {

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
            // When the window class has no setHwFloating method, the lookup throws, the error is
            // logged, and setup carries on.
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
        if (getIntent() != null) {
            String privateParams = getIntent().getStringExtra("skipContent");
            PushManager.handlePushResult(privateParams, false);
        }
        finish();
    }
}
