package com.melrotor.renlebex.app.network.result;

/**
 * Answer of resume.order.pay: payType 0 paid from the balance; otherwise the WeChat pay request's
 * fields.
 */
public class OrderPayResult {
    public int payType;
    public String appId;
    public String partnerId;
    public String prepayId;
    public String pckg;
    public String noncestr;
    public String timestamp;
    public String sign;
}
