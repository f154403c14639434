// Stand-in for the obretor push SDK (host SDK, not served): the service implementation the
// SDK's plugin loader hands to DeamonService.
package com.obretor.plugin;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public interface IPushService {
    void init(Service service);

    void onCreate();

    IBinder onBind(Intent intent);

    void onDestroy();
}
