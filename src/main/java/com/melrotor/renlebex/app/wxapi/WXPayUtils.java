/*
 * Builds WeChat open SDK requests, either an OAuth user-info login or an app payment, and sends
 * them through the shared WXUtils.api. Each method returns null when the SDK accepted the request
 * and otherwise returns a user-facing error message, so callers test for null rather than catching
 * exceptions. WXUtils.init must have run first.
 */
package com.melrotor.renlebex.app.wxapi;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXPayUtils {

    public static String sendToWx(Context context) {
        if (WXUtils.api == null) {
            return "启动微信失败";
        }
        if (WXUtils.api.isWXAppInstalled()) {
            // The state from WXEntryActivity.initSession() travels with the request and comes back
            // in the authorization response.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = WXEntryActivity.initSession();
            // A false result means the SDK did not dispatch the request; true means only that it
            // was dispatched, not that the user approved.
            if (!WXUtils.api.sendReq(req)) {
                return "启动微信失败";
            }
        } else {
            return "未检测到您的微信客户端";
        }
        return null;
    }

    /**
     * Builds the same snsapi_userinfo authorization request as sendToWx and gives the same
     * results.
     */
    public static String loginAuth(Context context) {
        if (WXUtils.api == null) {
            return "启动微信失败";
        }
        if (WXUtils.api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = WXEntryActivity.initSession();
            if (!WXUtils.api.sendReq(req)) {
                return "启动微信失败";
            }
        } else {
            return "未检测到您的微信客户端";
        }
        return null;
    }

    public static String startDeltaPay(Context context, String appId, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sig) {
        // A null or empty prepay id stops here with an error message, before any request is built.
        if (TextUtils.isEmpty(prepayId)) {
            return "订单生成失败，不能支付";
        }
        PayReq payReq = new PayReq();
        // Every field is passed through as received; sig goes into the request's sign field.
        payReq.appId = appId;
        payReq.partnerId = partnerId;
        payReq.prepayId = prepayId;
        payReq.packageValue = packageValue;
        payReq.nonceStr = nonceStr;
        payReq.timeStamp = timeStamp;
        payReq.sign = sig;
        if (!WXUtils.api.sendReq(payReq)) {
            return "启动微信失败";
        }
        return null;
    }
}
