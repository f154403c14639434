/*
 * Receives push events from the Huawei SDK, logs each one and stops early when the event brings no
 * extras bundle.
 */
package com.melrotor.renlebex.app.push.hwpush;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.support.api.push.PushReceiver;

import mqtt.bussiness.utils.L;

/**
 * 华为 点击 push 消息
 */

public class HwClickEventReceiver extends PushReceiver {
    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        L.i("华为","hw click push onEvent");
        // A null bundle ends handling before any key is read.
        if (extras == null){
            return;
        }
        String pushMsg = extras.getString("pushMsg");
    }
}
