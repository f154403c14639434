// Stand-in for the Geetest captcha SDK (host SDK, not served): the captcha's options and the app's init parameters.
package com.geetest.sdk;

import com.geetest.sdk.utils.GT3ServiceNode;

import org.json.JSONObject;

public class GT3ConfigBean {
    private int pattern;
    private boolean unCanceledOnTouchKeyCodeBack;
    private boolean canceledOnTouchOutside;
    private boolean releaseLog;
    private String lang;
    private int timeout;
    private int webviewTimeout;
    private GT3ServiceNode gt3ServiceNode = GT3ServiceNode.NODE_CHINA;
    private GT3Listener listener;
    private JSONObject api1Json;

    public int getPattern() { return pattern; }
    public void setPattern(int pattern) { this.pattern = pattern; }
    public boolean isUnCanceledOnTouchKeyCodeBack() { return unCanceledOnTouchKeyCodeBack; }
    public void setUnCanceledOnTouchKeyCodeBack(boolean value) { this.unCanceledOnTouchKeyCodeBack = value; }
    public boolean isCanceledOnTouchOutside() { return canceledOnTouchOutside; }
    public void setCanceledOnTouchOutside(boolean value) { this.canceledOnTouchOutside = value; }
    public boolean isReleaseLog() { return releaseLog; }
    public void setReleaseLog(boolean releaseLog) { this.releaseLog = releaseLog; }
    public String getLang() { return lang; }
    public void setLang(String lang) { this.lang = lang; }
    public int getTimeout() { return timeout; }
    public void setTimeout(int timeout) { this.timeout = timeout; }
    public int getWebviewTimeout() { return webviewTimeout; }
    public void setWebviewTimeout(int webviewTimeout) { this.webviewTimeout = webviewTimeout; }
    public GT3ServiceNode getGt3ServiceNode() { return gt3ServiceNode; }
    public void setGt3ServiceNode(GT3ServiceNode node) { this.gt3ServiceNode = node; }
    public GT3Listener getListener() { return listener; }
    public void setListener(GT3Listener listener) { this.listener = listener; }
    public JSONObject getApi1Json() { return api1Json; }
    public void setApi1Json(JSONObject api1Json) { this.api1Json = api1Json; }
}
