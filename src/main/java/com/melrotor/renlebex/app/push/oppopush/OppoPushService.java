/*
 * Extends the heytap SDK push service with its three processMessage overloads, each delegating to
 * the base implementation.
 */
package com.melrotor.renlebex.app.push.oppopush;

import android.content.Context;

import com.heytap.mcssdk.PushService;
import com.heytap.mcssdk.mode.AppMessage;
import com.heytap.mcssdk.mode.CommandMessage;
import com.heytap.mcssdk.mode.SptDataMessage;

public class OppoPushService extends PushService {

    @Override
    public void processMessage(Context context, SptDataMessage cPushMessage) {
        super.processMessage(context, cPushMessage);
    }

    @Override
    public void processMessage(Context context, AppMessage cAppMessage) {
        super.processMessage(context, cAppMessage);
        cAppMessage.getContent();
    }

    @Override
    public void processMessage(Context context, CommandMessage cRegisterMessage) {
        // This overload hands the application context, not the given context, to the base class.
        super.processMessage(context.getApplicationContext(), cRegisterMessage);
        cRegisterMessage.getContent();
    }
}
