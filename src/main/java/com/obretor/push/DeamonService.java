/*
 * Delegates a background service's lifecycle to an IPushService obtained from a_2.a by
 * implementation class name: onCreate initialises it with this service, and onBind and onDestroy
 * forward to it. Without one, binding stops the service and returns null.
 */
package com.obretor.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.obretor.plugin.IPushService;
import com.obretor.pushsdk.a.a_2;

public class DeamonService extends Service {
	private IPushService pushService;
	@Override
	public void onCreate() {
		super.onCreate();
		pushService = (IPushService)a_2.a(this, "com.obretor.push.DeamonServiceImpl");
		if(pushService != null){
			pushService.init(this);
			pushService.onCreate();
		}
	}
	@Override
	public IBinder onBind(Intent intent) {
		if(pushService != null){
			return pushService.onBind(intent);
		}else{
			stopSelf();
		}
		return null;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		if(pushService != null){
			pushService.onDestroy();
		}
	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}
}
