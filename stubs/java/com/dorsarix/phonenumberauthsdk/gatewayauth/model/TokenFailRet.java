// Stand-in for a carrier number-auth SDK (host SDK, not served): a failed token request.
package com.dorsarix.phonenumberauthsdk.gatewayauth.model;

public class TokenFailRet {
    private String code = "-1";
    private String msg;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }

    public String toJson() {
        org.json.JSONObject o = new org.json.JSONObject();
        try {
            o.put("code", code);
            o.put("msg", msg);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return o.toString();
    }
}
