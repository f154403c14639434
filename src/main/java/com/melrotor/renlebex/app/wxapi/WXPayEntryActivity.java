/*
 * Receives WeChat Pay results dispatched through the shared IWXAPI and turns them into app-wide
 * EventBus events. Only responses of the pay command type are acted on. Success posts a success
 * event, a user cancel posts a cancel event with a short toast, and every other error code posts a
 * failure event with a toast; each of these three cases then closes the activity.
 */
package com.melrotor.renlebex.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;
import app.share2.WeChatShareHelper;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private boolean handled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatShareHelper.api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this delivery, then dispatches
        // it to onReq or onResp.
        setIntent(intent);
        WeChatShareHelper.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq arg0) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    EventBus.getDefault().post(new EventMessage(BaseEvent.EVENT_WX_PAY_SUCCESS));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    EventBus.getDefault().post(new EventMessage(BaseEvent.EVENT_WX_PAY_CANCEL));
                    // Uses the application context so the toast stays valid after finish closes
                    // this activity.
                    Toast.makeText(App.Companion.getInstance().getApplicationContext(), "微信支付取消", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                // Every error code other than success or user cancel is reported as a failed
                // payment.
                default:
                    EventBus.getDefault().post(new EventMessage(BaseEvent.EVENT_WX_PAY_FAIL));
                    Toast.makeText(App.Companion.getInstance().getApplicationContext(), "微信支付失败", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }
        }
    }
}
