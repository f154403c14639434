// Stand-in for the Geetest captcha SDK (host SDK, not served): the captcha service cannot be reached here, so a started flow asks the app for its
// init parameters as usual and then reports failure; it never produces a validation result.
package com.geetest.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GT3GeetestUtils {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GT3ConfigBean config;
    private boolean started;

    public GT3GeetestUtils(Context context) {
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    /** The user pressed the verify button: the app fetches its init parameters and then calls getGeetest(). */
    public void startCustomFlow() {
        started = true;
        if (config != null && config.getListener() != null) {
            config.getListener().onButtonClick();
        }
    }

    public void startFlow() {
        startCustomFlow();
    }

    /** With the init parameters in the config the captcha would open; here the service is unavailable. */
    public void getGeetest() {
        if (!started || config == null || config.getListener() == null) {
            return;
        }
        started = false;
        final GT3Listener listener = config.getListener();
        handler.post(() -> listener.onFailed(new GT3ErrorBean("-1", "captcha service not available")));
    }

    public void showSuccessDialog() {
    }

    public void showFailedDialog() {
    }

    public void dismissGeetestDialog() {
        started = false;
    }

    public void destory() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        config = null;
    }
}
