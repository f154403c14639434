package com.melrotor.renlebex.app.network.result;

/**
 * Reply of "rd.create": the detail number of the new red envelope and, when WeChat pays a part,
 * the prepay fields handed to the WeChat SDK.
 */
public class RedEnvelopeCreateResult {
    private long detailNo;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String pckg;
    private String noncestr;
    private String timestamp;
    private String sign;

    public long getDetailNo() {
        return detailNo;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPckg() {
        return pckg;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
