package com.melrotor.renlebex.app.push.oppopush;

import android.content.Context;

import com.heytap.mcssdk.PushService;
import com.heytap.mcssdk.d.a_2;
import com.heytap.mcssdk.d.b_2;
import com.heytap.mcssdk.d.e_2;

public class OppoPushService extends PushService {

    @Override
    public void a(Context context, b_2 cPushMessage) {
        super.a(context, cPushMessage);
    }

    @Override
    public void a(Context context, a_2 cAppMessage) {
        super.a(context, cAppMessage);
        cAppMessage.a();
    }

    @Override
    public void a(Context context, e_2 cRegisterMessage) {
        // Each override runs the base handler first; this one passes the application context
        // rather than the caller's.
        super.a(context.getApplicationContext(), cRegisterMessage);
        cRegisterMessage.c();
    }
}
