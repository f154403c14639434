/*
 * Adapts the IConnection calls to a ConnectionHandler. Lifecycle calls register and unregister its
 * broadcast receivers, while connect, send, disconnect and reconnect are posted to it as messages
 * with codes 0 to 3, so their work runs on the handler's thread. App foreground changes are also
 * passed on to TWLSocket.
 */
package com.lordera.mms.service.mqtt;

import android.content.Context;

import com.lordera.mms.IMMServicePushFilter;
import com.lordera.mms.MMSMessage;
import com.lordera.mms.common.MqttOptions;
import com.lordera.mms.common.UserInfo;
import com.lordera.mms.service.AppStatus;
import com.lordera.mms.service.IConnection;
import com.lordera.mms.utils.BLog;

/**
 * @Description： MMS代理类
 */
public class MqttConnection implements IConnection {

    private static final String TAG = "MqttConnection";

    private ConnectionHandler mConnectionHandler;

    public MqttConnection(Context context, MqttOptions options) {
        mConnectionHandler = new ConnectionHandler(context, options);
    }

    @Override
    public void onCreate() {
        mConnectionHandler.registerBroadcastReceivers();
    }

    @Override
    public void onDestroy() {
        mConnectionHandler.unregisterBroadcastReceivers();
    }

    @Override
    public void connect(UserInfo userInfo) {
        //设置service的userInfo
        if (userInfo != null) {
            BLog.d(TAG, "connect() called");
            // The user info is stored globally before the message is posted, so it is already set
            // when the handler runs. A null user info is ignored entirely.
            AppStatus.setUserInfo(userInfo);
            mConnectionHandler.obtainMessage(0, userInfo).sendToTarget();
        }
    }

    @Override
    public void send(MMSMessage message) {
        if (message != null) {
            // Null messages are dropped without being posted.
            mConnectionHandler.obtainMessage(1, message).sendToTarget();
        }
    }

    @Override
    public void cancel(int paramInt) {
        mConnectionHandler.cancelMessage(paramInt);
    }

    @Override
    public void disconnect() {
        mConnectionHandler.obtainMessage(2).sendToTarget();
    }

    @Override
    public void setServicePushFilter(IMMServicePushFilter excutor) {
        mConnectionHandler.setServicePushFilter(excutor);
    }

    @Override
    public void onAppStatusChanage(boolean isActive) {
        //切换到前台，且当前为断开状态，需要进行重连
        if (isActive && !mConnectionHandler.isConnected()) {
            BLog.d(TAG, "reconnect() called");
            mConnectionHandler.obtainMessage(3).sendToTarget();
        }
        TWLSocket.onAppChanage(isActive);
    }

}
