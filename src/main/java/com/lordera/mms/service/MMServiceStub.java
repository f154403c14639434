/*
 * Implements the remote IMMService binder interface by passing each client call to one
 * IConnection, an MqttConnection built from the server profile's MQTT options. The constructor
 * makes LanleVikProxy the connection's push filter and gives the proxy the profile's connection
 * lifecycle callback. Filters that clients register over the binder go to that proxy, so pushes
 * from the connection reach the client through it. The constructor also queues the first automatic
 * connect attempt, and onCreate/onDestroy pass the service lifecycle on to the connection.
 */
package com.lordera.mms.service;

import android.content.Context;
import android.os.RemoteException;

import com.lordera.mms.IMMService;
import com.lordera.mms.IMMServicePushFilter;
import com.lordera.mms.MMSMessage;
import com.lordera.mms.common.Shakehands;
import com.lordera.mms.common.UserInfo;
import com.lordera.mms.service.mqtt.MqttConnection;
import com.lordera.mms.utils.BLog;
import com.lordera.mms.utils.MqttUtil;
import com.lordera.mms.utils.ThreadManager;

public class MMServiceStub extends IMMService.Stub {
    private static final String TAG = "MMServiceStub";
    /**
     * 300000 ms, the interval at which the auto-connect task reposts itself while the main process
     * is running.
     */
    private static final long SINGLETON_PROCESS_CHECK_TIME = 5 * 60 * 1000;

    private Context mContext = null;
    private LanleVikProxy mClientProxy = null;
    private IConnection mConnection = null;


    MMServiceStub(Context c) {
        mContext = c;
        mClientProxy = new LanleVikProxy(mContext);
        mConnection = new MqttConnection(mContext, MMSServiceNative.getServerProfile().getMqttOptions());
        // The proxy receives the connection's pushes; registerPushFilter later gives the proxy the
        // client's filter to forward them to.
        mConnection.setServicePushFilter(mClientProxy);
        mClientProxy.setConnectionLifecycleCallback(MMSServiceNative.getServerProfile().getConnectionCallback());
        // Scheduling happens in the constructor, so every new stub makes one connect attempt after
        // the retry delay without any client call.
        sendAutoConnect();
    }

    /**
     * Runs after MMSServiceNative.retryDelay and connects only while the status is -1 and a user
     * is stored. While the main process runs, it sends a handshake instead and reposts itself
     * every five minutes.
     */
    public void sendAutoConnect() {
        ThreadManager.getSubThreadHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UserInfo userInfo = MMSServiceNative.getServerProfile().getUserInfo();
                boolean isMainProcessRuning = MqttUtil.isMainProcessRuning(mContext);
                BLog.d(TAG, "sendAutoConnect() called status = [%d], isMainProcessRuning = [%b]", mClientProxy.getConnectionStatus(), isMainProcessRuning);
                // If the status is not -1 or no user is stored, the task returns without
                // reposting, so no later automatic attempt comes from this runnable.
                if (mClientProxy.getConnectionStatus() == -1 &&
                      userInfo != null) {
                    if (!isMainProcessRuning) {
                        mConnection.connect(userInfo);
                    } else {
                        // Main process is alive: check again later and notify it instead of connecting here
                        ThreadManager.getSubThreadHandler().postDelayed(this, SINGLETON_PROCESS_CHECK_TIME);

                        Shakehands.sendShakehands(mContext);
                    }
                }
            }
        }, MMSServiceNative.retryDelay);
    }

    public void onCreate() {
        mConnection.onCreate();
    }

    public void onDestroy() {
        mConnection.onDestroy();
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public void registerPushFilter(IMMServicePushFilter f) throws RemoteException {
        mClientProxy.setServicePushFilter(f);
    }

    @Override
    public void setForeground(int isForeground) throws RemoteException {
        BLog.d(TAG, "setForeground() called with: isForeground = [%d], isActive = [%b], isNetStable = [%b]", isForeground, AppStatus.isActive(), AppStatus.isNetStable());
        // Any value other than 1 counts as background.
        AppStatus.setForeground(isForeground == 1);
        mConnection.onAppStatusChanage(AppStatus.isForeground());
    }

    @Override
    public void setAccountInfo(String userId, String nickName, String token) throws RemoteException {
        // Connects at once with a new UserInfo, without the delay or main-process check that
        // sendAutoConnect applies.
        mConnection.connect(new UserInfo(userId, nickName, token));
    }

    @Override
    public void send(MMSMessage msg) throws RemoteException {
        mConnection.send(msg);
    }

    @Override
    public void cancel(int seq) throws RemoteException {
        mConnection.cancel(seq);
    }

    @Override
    public void disconnect() throws RemoteException {
        mConnection.disconnect();
    }

    @Override
    public void exit() throws RemoteException {
        disconnect();
        // disconnect() has already been called on the binder thread; the kill then runs 50 ms
        // later on the sub-thread handler and ends the whole process, not just this binder.
        ThreadManager.getSubThreadHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }, 50);
    }

    @Override
    public void flush() throws RemoteException {
        // Only flushes the log; the connection and its queued messages are untouched.
        BLog.flush();
    }
}
