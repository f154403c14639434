package app.share2;

import android.content.Context;

import com.melrotor.renlebex.app.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WeChatAuthHelper {

    /**
     * 在主动拉取微信时候，返回null都说明已经发送登录成功，errMsg都是错误可用信息
     *
     * @param context 当前的context
     * @return errMsg
     */
    public static String loginWithWeChat(Context context) {
        // Returns null once the auth request is handed to WeChat. Otherwise it returns a
        // user-facing error.
        String errMsg = null;
        if (WeChatShareHelper.api != null) {
            if (!WeChatShareHelper.api.isWXAppInstalled()) {
                errMsg = "未检测到您的微信客户端";
                return errMsg;
            }
        } else {
            errMsg = "启动微信失败";
            return errMsg;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = WXEntryActivity.initSession();

        if (!WeChatShareHelper.api.sendReq(req)) {
            errMsg = "启动微信失败";
        }

        return errMsg;
    }
}
