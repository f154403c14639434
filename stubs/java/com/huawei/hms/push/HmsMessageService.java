// Stand-in for the Huawei HMS SDK (host SDK, not served): the push service the app extends; without HMS Core nothing is delivered to it.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onTokenError(Exception e) {
    }

    public void onTokenError(Exception e, Bundle extras) {
        onTokenError(e);
    }
}
