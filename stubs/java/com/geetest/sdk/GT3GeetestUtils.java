// Stand-in for the Geetest captcha SDK (host SDK, not served): a started flow asks the app for its init parameters as usual; with the
// server's challenge and gt in them it hands back the result of a solved captcha, built from that challenge (geetest_validate: its MD5
// in hex, which the API server stand-in checks where the code is asked for); without them it reports failure.
package com.geetest.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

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

    /** With the init parameters in the config the captcha opens and the user solves it; without the server's challenge it fails. */
    public void getGeetest() {
        if (!started || config == null || config.getListener() == null) {
            return;
        }
        started = false;
        final GT3Listener listener = config.getListener();
        JSONObject init = config.getApi1Json();
        String challenge = init == null ? "" : init.optString("challenge");
        if (challenge.isEmpty() || init.optString("gt").isEmpty()) {
            handler.post(() -> listener.onFailed(new GT3ErrorBean("-1", "no captcha init parameters")));
            return;
        }
        final String result = solved(challenge);
        handler.post(() -> {
            listener.onDialogReady("0");
            listener.onDialogResult(result);
        });
    }

    /** The result a solved captcha gives for the challenge: the challenge, its validate and the seccode built from it. */
    private static String solved(String challenge) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(challenge.getBytes(StandardCharsets.UTF_8));
            String validate = String.format(Locale.ROOT, "%032x", new BigInteger(1, md5));
            return new JSONObject().put("geetest_challenge", challenge).put("geetest_validate", validate)
                    .put("geetest_seccode", validate + "|jordan").toString();
        } catch (NoSuchAlgorithmException | JSONException e) {
            throw new IllegalStateException(e);
        }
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
