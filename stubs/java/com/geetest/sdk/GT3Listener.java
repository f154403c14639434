// Stand-in for the Geetest captcha SDK (host SDK, not served): the captcha's callbacks.
package com.geetest.sdk;

public abstract class GT3Listener {
    public void onDialogReady(String duration) {
    }

    public void onDialogResult(String result) {
    }

    public void onButtonClick() {
    }

    public abstract void onReceiveCaptchaCode(int code);

    public abstract void onStatistics(String result);

    public abstract void onClosed(int num);

    public abstract void onSuccess(String result);

    public abstract void onFailed(GT3ErrorBean errorBean);
}
