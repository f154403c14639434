/*
 * Receives callbacks that WeChat delivers through the shared IWXAPI held by WeChatShareHelper,
 * acts on each one locally, and then closes itself. onCreate and onNewIntent pass the intent to
 * handleIntent, which calls back onReq or onResp on this activity. Responses are split by type. A
 * mini-program return opens the main screen and routes its extra data. A login authorization is
 * checked against the static sessionId from initSession before its code goes to the presenter. Any
 * other successful response is broadcast as a share success. Each request and response is then
 * also passed to the WeChat chat and moments share handlers, where registered.
 */
package com.melrotor.renlebex.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.EncryptUtils;
import com.melrotor.renlebex.app.kotlin.common.social.api.KZSocialApi;
import com.melrotor.renlebex.app.kotlin.common.social.handler.WxShareHandler;
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.presenter.BindThirdPresenter;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import app.push.PushRouter;
import app.share3.ShareChannel;
import app.share2.WeChatShareHelper;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private BindThirdPresenter presenter;

    /**
     * Static, so the value set by initSession outlives any single activity instance; it is null
     * until initSession is first called, and while it is null every auth response is ignored.
     */
    private static String sessionId;
    String code;

    private void logShowMessage(ShowMessageFromWX.Req req) {
        WXMediaMessage msg = req.message;
        WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;

        StringBuffer msgBuffer = new StringBuffer();
        msgBuffer.append("description: ").append(msg.description).append("\n");
        msgBuffer.append("extInfo: ").append(obj.extInfo).append("\n");
        msgBuffer.append("filePath: ").append(obj.filePath);
    }

    /**
     * Builds the token as the MD5 hex string of the current millisecond time followed by a random
     * UUID, stores it as the expected auth state and returns it; each call replaces the previous
     * value, so only the latest token is accepted in onResp.
     */
    public static String initSession() {
        sessionId = EncryptUtils.encryptMD5ToString("" + System.currentTimeMillis() + UUID.randomUUID());
        return sessionId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the api check so that onDestroy can still detach it when the activity
        // finishes straight away.
        presenter = new BindThirdPresenter();
        IWXAPI api = WeChatShareHelper.api;
        if (api != null) {
            api.handleIntent(getIntent(), this);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dettach();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest WeChat intent before it is dispatched.
        setIntent(intent);
        IWXAPI api = WeChatShareHelper.api;
        if (api != null) {
            api.handleIntent(intent, this);
        } else {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            logShowMessage((ShowMessageFromWX.Req) req);
        }
        KZSocialApi api = KZSocialApi.INSTANCE;
        // Both channels are offered the same request; a channel with no registered handler is
        // skipped.
        WxShareHandler chatHandler = (WxShareHandler) api.getHandler(ShareChannel.WECHAT);
        if (chatHandler != null) {
            chatHandler.onReq(req);
        }
        WxShareHandler momentsHandler = (WxShareHandler) api.getHandler(ShareChannel.WECHAT_MOMENT);
        if (momentsHandler != null) {
            momentsHandler.onReq(req);
        }
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProResp.extMsg; //对应JsApi navigateBackApplication中的extraData字段数据

            // Opens the main screen first, then passes the data returned by the mini program to
            // the scheme router.
            MainActivity.openFn(BaseEvent.EVENT_OPEN_F1);
            PushRouter.handleScheme(extraData);

        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp instanceof SendAuth.Resp) {
                SendAuth.Resp authResp = (SendAuth.Resp) resp;
                // Takes the code only when WeChat reports success and the echoed state equals the
                // current session token; a mismatch, or a null sessionId, drops the response
                // silently.
                if (authResp.errCode == BaseResp.ErrCode.ERR_OK && sessionId != null && sessionId.equals(authResp.state)) {
                    code = authResp.code;
                    presenter.bindThirdAccount(5, code);
                }
            }
        } else {
            // Covers every response type not handled above, so any successful response that is
            // neither auth nor mini-program posts the share-success event.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new EventMessage(BaseEvent.EVENT_WX_SHARE_SUCCESS));
            }
        }
        // Runs after whichever branch above was taken, so the share handlers also see auth and
        // mini-program responses.
        KZSocialApi api = KZSocialApi.INSTANCE;
        WxShareHandler chatHandler = (WxShareHandler) api.getHandler(ShareChannel.WECHAT);
        if (chatHandler != null) {
            chatHandler.onResp(resp);
        }
        WxShareHandler momentsHandler = (WxShareHandler) api.getHandler(ShareChannel.WECHAT_MOMENT);
        if (momentsHandler != null) {
            momentsHandler.onResp(resp);
        }
        finish();
    }
}
