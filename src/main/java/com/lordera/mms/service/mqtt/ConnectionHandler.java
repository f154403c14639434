/*
 * Keeps one MQTT connection for the push service on a dedicated looper thread. Callers post
 * connect, send, disconnect and reconnect messages, and handleMessage runs them one at a time
 * while holding a wake lock. A connect builds a new Paho client for the server URL from IPManager,
 * subscribes to the configured topic, publishes identify data and reports progress to the
 * IMMServicePushFilter. That filter is used without a null check in connect and send, so it must
 * be set before those messages run. Failures and lost connections go through handleNetException,
 * which posts a delayed reconnect unless the account was rejected or the device is offline. A
 * connectivity receiver reconnects when the network returns and wakes sends blocked in
 * resendConnWait through the shared mConnectLoack monitor.
 */
package com.lordera.mms.service.mqtt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.os.Message;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.SystemClock;

import com.lordera.mms.IMMServicePushFilter;
import com.lordera.mms.MMSMessage;
import com.lordera.mms.common.CancelHelper;
import com.lordera.mms.common.MMSMessageFactory;
import com.lordera.mms.common.MqttOptions;
import com.lordera.mms.common.UserInfo;
import com.lordera.mms.service.AppStatus;
import com.lordera.mms.utils.BLog;
import com.lordera.mms.utils.ExceptionUtils;
import com.lordera.mms.utils.MqttUtil;
import com.lordera.mms.utils.StringUtils;
import com.lordera.mms.utils.TWLException;
import com.lordera.mms.utils.ThreadManager;
import com.lordera.net.TWLTraceRoute;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * Bound to ThreadManager's connect looper, so every message below runs serially on that one
 * thread; the instance is also the Paho callback and the suicide listener registered in the
 * constructor.
 */
class ConnectionHandler extends ThreadManager.MMSHandler implements MqttCallbackExtended, ThreadManager.OnSuicideListener {
    private static final String TAG = "mqtt:ConnectionHandler";
    /**
     * Message codes carried in msg.what and dispatched by handleMessage.
     */
    public static final int HANDE_CONNECTION_CONNECT = 0x00;
    public static final int HANDE_CONNECTION_SEND = 0x01;
    public static final int HANDE_CONNECTION_DISCONNECT = 0x02;
    public static final int HANDE_CONNECTION_RECONNECT = 0x03;
    public static final int HANDE_INITIALIZATION = 0x0A;

    /**
     * Extra milliseconds added to the client's wait time, also used as the reconnect delay on a
     * mobile network.
     */
    private static final long DEFAULT_DELTA = 2000L;
    /**
     * Longest single wait in resendConnWait, 2 * 60 * 1000 = 120000 ms.
     */
    private static final long WAIT_NET_REC_TIME = 2 * 60 * 1000;

    // 是否受限网络标识Key
    private static final String UNBLOCKED_KEY = "Unblocked2";

    /**
     * Last user a connect was tried for. An active disconnect or an account error clears it, which
     * stops reconnect and send from using it; volatile because handleNetException also runs from
     * the client's callbacks.
     */
    private volatile UserInfo mUserInfo;
    private IMMServicePushFilter mServicePushFilter;
    private MqttOptions mMqttOptions;
    private Context mContext;
    private MqttClient mMqttClient;
    private PowerManager.WakeLock mWakeLock = null;
    private NetworkConnectionIntentReceiver mNetworkConnectionMonitor;
    private ReconnectHelper mReconnectHelper = new ReconnectHelper();
    private PingHelper mPingHelper;
    private CancelHelper mCancelHelper = new CancelHelper();
    /**
     * Milliseconds that connect plus subscribe took on the last success. It is -1 while connecting
     * or after a failed connect; internalSend scales it to choose the timeout check.
     */
    private long mConnectSuccessTime = -1;
    /**
     * A send waits on this monitor while offline, and the network receiver notifies it on
     * recovery.
     */
    private Object mConnectLoack = new Object();
    /**
     * what of the message being handled, -1 when idle; onSuicide reads it.
     */
    private int mCurrentWhat = -1;
    /**
     * Cached preference: -1 not yet read, 1 wait for an unblocked network, 0 do not wait.
     */
    private int mUnblocked = -1;

    public ConnectionHandler(Context context, MqttOptions mqttOptions) {
        super(ThreadManager.getConnectThreadLooper());
        mContext = context;
        mMqttOptions = mqttOptions;
        mPingHelper = new PingHelper();
        ThreadManager.monitorHandler(this, this);
        // Queued first, so the string cache is opened on the connect thread before any later
        // message runs.
        sendEmptyMessage(HANDE_INITIALIZATION);
    }

    public void cancelMessage(int what) {
        // Marks a message id as cancelled; send drops it if it is still queued or between retries.
        mCancelHelper.addCancel(what);
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            // The lock covers one message only and is released in the finally block.
            acquireWakeLock();
            mCurrentWhat = msg.what;
            switch (msg.what) {
                case HANDE_CONNECTION_CONNECT:
                    BLog.d(TAG, "====================Connect start=======================");
                    UserInfo userInfo = (UserInfo) msg.obj;
                    // A connect message without a UserInfo reuses the last user, and does nothing
                    // if there is none.
                    if (null == userInfo) {
                        userInfo = mUserInfo;
                    }
                    if (null != userInfo) {
                        connect(userInfo);
                    }
                    BLog.d(TAG, "====================Connect end  =======================");
                    break;
                case HANDE_CONNECTION_SEND:
                    BLog.d(TAG, "====================Send start=======================");
                    send((MMSMessage) msg.obj);
                    checkCancelHelper();
                    BLog.d(TAG, "====================Send end  =======================");
                    // Returns instead of breaking; the finally block still resets mCurrentWhat and
                    // releases the wake lock.
                    return;
                case HANDE_CONNECTION_DISCONNECT:
                    BLog.d(TAG, "====================Active disconnect start=======================");
                    activeDisconnect();
                    BLog.d(TAG, "====================Active disconnect end  =======================");
                // With no break, the disconnect case runs on into this one, where reconnect finds
                // mUserInfo already cleared by activeDisconnect and connects nothing.
                case HANDE_CONNECTION_RECONNECT:
                    BLog.d(TAG, "====================Reconnect start=======================");
                    reconnect();
                    BLog.d(TAG, "====================Reconnect end  =======================");
                    break;
                case HANDE_INITIALIZATION:
                    StringUtils.openCache();
                    break;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            // Reset so onSuicide sees a send only while one is actually being handled.
            mCurrentWhat = -1;
            releaseWakeLock();
        }
    }

    private void checkCancelHelper() {
        // Once no send is queued, leftover cancel ids can match nothing, so the set is emptied.
        if (!hasMessages(HANDE_CONNECTION_SEND)) {
            mCancelHelper.clear();
        }
    }

    private void connect(UserInfo userInfo) throws RemoteException {
        BLog.d(TAG, userInfo.toString());
        BLog.d(TAG, "connect() called with: userInfo = [%s], topic = [%s], isConnecd = [%b]", userInfo, mMqttOptions.getTopic(), isConnected());
        MqttClient client = null;
        try {
            // Same user and still connected: report state 2 and keep the current client.
            if (userInfo.equals(mUserInfo) && isConnected()) {
                mServicePushFilter.onConnected(2);
                return;
            }
            // The old client is closed before a new one is built, so at most one connection is
            // open.
            if (mMqttClient != null) {
                disconnect();
            }
            // The listener gets 0 when an attempt starts, then 2 on success or 1 on failure.
            mServicePushFilter.onConnected(0);
            mUserInfo = userInfo;
            // Drops queued reconnect messages, since this attempt makes them redundant.
            onConnect();
            String serverUrl = IPManager.getInstance().getServerUrl();
            BLog.d(TAG, serverUrl);
            client = new MqttClient(serverUrl, userInfo.getClientId(), new MemoryPersistence(), new AlarmPingSender(mContext.getApplicationContext(), mPingHelper));
            client.setCallback(this);
            // Blocking client calls wait the connect timeout plus 2 s; a 30 s timeout gives 2000 +
            // 30 * 1000 = 32000 ms.
            client.setTimeToWait(DEFAULT_DELTA + mMqttOptions.getConnectionTimeout() * 1000);
            mConnectSuccessTime = -1;
            long currentTime = SystemClock.elapsedRealtime();
            // Stored before connecting, so isConnected and disconnect, including the receiver's
            // offline path, see this client while it connects.
            mMqttClient = client;
            client.connect(getConnectOptions(userInfo));
            client.subscribe(mMqttOptions.getTopic(), mMqttOptions.getQos());
            // Spans connect and subscribe; starting at 5000 ms and finishing at 6800 ms records
            // 1800.
            mConnectSuccessTime = SystemClock.elapsedRealtime() - currentTime;
            BLog.d(TAG, "Subscribe Time = [%d]", mConnectSuccessTime);
            sendIdentifyData();
            mServicePushFilter.onConnected(2);
            mReconnectHelper.onConnected();
        } catch (Exception e) {
            mServicePushFilter.onConnected(1);
            // false means a plain failure is not also reported as a lost connection; an account
            // error is still reported and clears the user, and other errors schedule a retry when
            // online.
            handleNetException(e, false);
            BLog.printErrStackTrace(TAG, e, "connect error");
            internalClose(client);
            if (MqttUtil.isChanageType(e)) {
                IPManager.getInstance().onTimeOut();
            }
            // Runs after every failed connect, whatever the exception type.
            IPManager.getInstance().checkHttp();
        }
    }

    private void sendIdentifyData() throws RemoteException, MqttException {
        // Published with the timeout check armed, because the one-argument internalSend passes
        // true.
        byte[] identifyData = mServicePushFilter.getIdentifyData();
        if (null != identifyData) {
            internalSend(new MqttMessage(identifyData));
        }
    }

    private void send(MMSMessage mmsMessage) throws RemoteException {
        // A message with a try count of zero gets one publish attempt and no reconnect; otherwise
        // each attempt reconnects if needed, then publishes, until one succeeds or the count is
        // used up.
        try {
            if (mCancelHelper.containsAndRemove(mmsMessage.getId())) {
                return;
            }
            boolean result = false;
            if (null != mUserInfo) {
                MqttMessage mqttMessage = new MqttMessage(mmsMessage.getData());
                mqttMessage.setId(mmsMessage.getId());
                if (mmsMessage.getTryCount() != 0) {
                    int tryCount = 0;
                    // Post-increment runs the body once per allowed try: a count of 3 gives
                    // tryCount 1, 2 and 3 inside the loop.
                    while (tryCount++ < mmsMessage.getTryCount()) {
                        if (mCancelHelper.containsAndRemove(mmsMessage.getId())) {
                            return;
                        }
                        if (!isConnected()) {
                            try {
                                IPManager.getInstance().setReconnect(true);
                                // Only retries (tryCount above 1) also wait for an unblocked
                                // network; the first try waits only while offline.
                                resendConnWait(tryCount != 1);
                                connect(mUserInfo);
                            } catch (Throwable e) {
                                BLog.printErrStackTrace(TAG, e, "send connect error, tryCount = [%d]", tryCount);
                            }
                            IPManager.getInstance().setReconnect(false);
                        }
                        try {
                            // internalSend returns false when no client is connected, so the loop
                            // goes on to the next try.
                            if (result = internalSend(mqttMessage, (tryCount != 1))) {
                                break;
                            }
                        } catch (MqttException e) {
                            int reasonCode = e.getReasonCode();
                            // For these three reason codes on a client that still reports
                            // connected, the client is dropped so the next try connects afresh,
                            // and the error is reported as 21002.
                            if ((reasonCode == 32000
                                    || reasonCode == 32002
                                    || reasonCode == 32003) && isConnected()) {
                                disconnect();
                                ExceptionUtils.postCatchedException(new TWLException(21002, e), true);
                            }
                            BLog.printErrStackTrace(TAG, e, "send error, tryCount = [%d]", tryCount);
                        }
                    }
                } else {
                    result = internalSend(mqttMessage, false);
                }
                // Records the outcome once per message, not per try.
                MessageStatistics.recordMessage(result);
            } else {
                BLog.e(TAG, "Send error : Userinfo is null!");
                // Reported only when the caller asked for retries.
                if (mmsMessage.getTryCount() != 0) {
                    ExceptionUtils.postCatchedException(new TWLException(21002, new Exception("Send error : Userinfo is null!")), true);
                }
            }
            mServicePushFilter.onDelivered(mmsMessage.getId(), result);
        } catch (Throwable ignored) {
            // Any throwable, including one from the listener, ends as a failed delivery for this
            // id.
            mServicePushFilter.onDelivered(mmsMessage.getId(), false);
        }
    }

    /**
     * Waits at most two rounds. Normally the first round sets current to 1 and the loop ends.
     * current drops to 0 only when the unblocked wait times out and the device is offline; then
     * the second round sets current to 0 + 1 + 1 = 2 and the loop ends.
     */
    private void resendConnWait(boolean isNetUnblock) {
        int tryCount = 0;
        int current;
        try {
            // 最多等待两轮
            do {
                current = tryCount + 1;
                if (!AppStatus.gIsOnline) {
                    synchronized (mConnectLoack) {
                        long currentTime = SystemClock.elapsedRealtime();
                        // Checked again under the lock: onNetChanage updates gIsOnline through
                        // isOnline before notifyAll under this same lock, so a recovery between
                        // the two checks is not missed by waiting.
                        if (!AppStatus.gIsOnline) {
                            mConnectLoack.wait(WAIT_NET_REC_TIME);
                        }
                        currentTime = SystemClock.elapsedRealtime() - currentTime;
                        BLog.d(TAG, "Offline Wait Time = [%d], isOnline = [%b]", currentTime, AppStatus.gIsOnline);
                    }
                } else if (isNetUnblock && isWaitUnblocked()) {
                    long currentTime = SystemClock.elapsedRealtime();
                    // Waits up to 120 s for the current host to become reachable.
                    if (!TWLTraceRoute.getTWLTraceRoute().waitNetUnblocked(IPManager.getInstance().getHost(), WAIT_NET_REC_TIME)) {
                        if (!isOnline()) {
                            current--;
                        }
                    }
                    currentTime = SystemClock.elapsedRealtime() - currentTime;
                    BLog.d(TAG, "NetUnblocked Wait Time = [%d], isOnline = [%b]", currentTime, AppStatus.gIsOnline);
                }
                tryCount = current + 1;
            } while (current <= 0);
        } catch (Exception e) {
        }
    }

    private boolean internalSend(MqttMessage message) throws MqttException {
        return internalSend(message, true);
    }

    private boolean internalSend(MqttMessage message, boolean alarm) throws MqttException {
        MqttClient client = mMqttClient;
        if (null != client && client.isConnected()) {
            try {
                // A slow last connect forces the alarm: 2600 ms with QoS 2 gives 5200 ≥ 5000, so
                // true. With QoS 0 the product is 0 and the caller's flag is used; after a failed
                // connect the -1 keeps it below 5000 as well.
                AlarmPingSender.addTimeOutCheck(mConnectSuccessTime * mMqttOptions.getQos() >= 5000 ? true : alarm);
                client.publish(mMqttOptions.getTopic(), message);
                return true;
            } catch (MqttException e) {
                throw e;
            } finally {
                // Removed in finally, so a failed publish does not leave the check in place.
                AlarmPingSender.removeTimeOutCheck();
            }
        }
        return false;
    }

    private void activeDisconnect() throws RemoteException {
        // The user is cleared first, so no later reconnect message has anyone to connect.
        mUserInfo = null;
        disconnect();
        mServicePushFilter.onConnectionLost(0);
    }

    private void disconnect() {
        MqttClient client = mMqttClient;
        // The field is cleared before closing, so isConnected reports false at once.
        mMqttClient = null;
        internalClose(client);
    }

    private static void internalClose(MqttClient client) {
        if (null != client) {
            try {
                // Forced disconnect with 1000 ms quiesce and disconnect timeouts; errors are
                // swallowed so close still runs.
                client.disconnectForcibly(1000L, 1000L);
            } catch (Throwable ignored) {
            }
            try {
                client.close();
            } catch (Exception e) {
            }
        }
    }

    private void reconnect() throws RemoteException {
        // No-op while connected, and also when no user is stored.
        if (isConnected()) {
            return;
        }
        UserInfo userInfo = mUserInfo;
        if (null != userInfo) {
            connect(userInfo);
        }
    }

    private MqttConnectOptions getConnectOptions(UserInfo userInfo) {
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(userInfo.getUserName());
        // MQTT 3.1 with the library's socket factory; credentials come from the user and the
        // timeouts and session flag from MqttOptions.
        options.setPassword(userInfo.getPassword().toCharArray());
        options.setCleanSession(mMqttOptions.isCleanSession());
        options.setConnectionTimeout(mMqttOptions.getConnectionTimeout());
        options.setKeepAliveInterval(mMqttOptions.getKeepAliveInterval());
        options.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1);
        options.setSocketFactory(TWLSocketFactory.getTWLSocketFactory());
        return options;
    }

    public boolean isConnected() {
        // The field is read once so a concurrent disconnect cannot null it between the two checks.
        MqttClient client = mMqttClient;
        return client != null && client.isConnected();
    }

    private void onConnect() {
        mReconnectHelper.onReconnect();
        removeMessages(ConnectionHandler.HANDE_CONNECTION_RECONNECT);
    }

    @Override
    public void connectionLost(Throwable throwable) {
        BLog.printErrStackTrace(TAG, throwable, "connectionLost");
        // true makes the listener hear of the loss even for non-account errors.
        handleNetException(throwable, true);
        MessageStatistics.recordLost();
    }

    @Override
    public void messageArrived(String topic, MqttMessage mqttMessage) throws Exception {
        // Without a filter the payload is dropped but the receive is still counted.
        if (null != mServicePushFilter) {
            MMSMessage mmsMessage = null;
            try {
                byte[] data = mqttMessage.getPayload();
                BLog.d(TAG, "messageArrived data size = [%d]", data.length);
                mmsMessage = MMSMessageFactory.createMqttMessage(data);
                mServicePushFilter.onPush(mmsMessage);
            } catch (RemoteException e) {
                e.printStackTrace();
            } finally {
                if (null != mmsMessage) {
                    // The wrapper is released after onPush returns or fails.
                    MMSMessage.relaseMessage(mmsMessage);
                }
            }
        }
        MessageStatistics.recordReceive();
    }

    @Override
    public void connectComplete(boolean reconnect, String serverURI) {

    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {

    }

    public void setServicePushFilter(IMMServicePushFilter servicePushFilter) {
        mServicePushFilter = servicePushFilter;
    }

    private void handleNetException(Throwable e, boolean notification) {
        // An account error clears the user, so neither send nor reconnect reuses the rejected
        // credentials.
        boolean isUnauthorized = MqttUtil.isAccountErrorException(e);
        if (isUnauthorized) {
            mUserInfo = null;
        }
        IMMServicePushFilter servicePushFilter = mServicePushFilter;
        if (null != servicePushFilter && (notification || isUnauthorized)) {
            try {
                // 1 signals an account error, 0 any other loss.
                servicePushFilter.onConnectionLost(isUnauthorized ? 1 : 0);
            } catch (RemoteException e1) {
                e1.printStackTrace();
            }
        }
        // No retry after an account error or while offline; the network receiver posts a reconnect
        // when the network returns.
        if (isUnauthorized || !isOnline()) {
            BLog.d(TAG, "No retry required!");
            return;
        }
        // The delay comes from ReconnectHelper, which connect resets on success.
        sendEmptyMessageDelayed(HANDE_CONNECTION_RECONNECT, mReconnectHelper.getDelayedTime());
    }

    public boolean isOnline() {
        // Starts true, so an exception while querying leaves the device treated as online.
        boolean online = true;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                String typeName = activeNetworkInfo.getTypeName();
                if (typeName != null) {
                    typeName = typeName.toLowerCase();
                    // Any network type not named wifi counts as mobile; this flag picks the
                    // reconnect delay in onNetChanage.
                    AppStatus.gIsMobileNet = !"wifi".equals(typeName);
                    if (!AppStatus.gIsMobileNet) {
                        WifiInfo wifiInfo = MqttUtil.getWifiInfo(mContext);
                        if (null != wifiInfo) {
                            BLog.d(TAG, "WIFIINFO = [%s], ip = [%s]", wifiInfo, MqttUtil.int2ip(wifiInfo.getIpAddress()));
                        }
                    }
                }
                BLog.d(TAG, "net type = [%s], subType = [%s]", typeName, activeNetworkInfo.getSubtypeName());
                boolean connected = activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
                if (connected) {
                    AppStatus.initNetChanageTime();
                }
                online = connected;
            } else {
                online = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Published for resendConnWait, which waits while it is false.
        AppStatus.gIsOnline = online;
        return online;
    }

    private void acquireWakeLock() {
        try {
            // Created lazily once and reused for every message.
            if (null == mWakeLock) {
                PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
                mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            }
            mWakeLock.acquire();
        } catch (Throwable e) {
            BLog.printErrStackTrace(TAG, e, "acquireWakeLock");
        }
    }

    private void releaseWakeLock() {
        try {
            if (null != mWakeLock && mWakeLock.isHeld()) {
                mWakeLock.release();
            }
        } catch (Throwable e) {
            BLog.printErrStackTrace(TAG, e, "releaseWakeLock");
        }
    }

    void registerBroadcastReceivers() {
        // Registers at most once; a second call while registered is ignored.
        if (mNetworkConnectionMonitor == null) {
            mNetworkConnectionMonitor = new NetworkConnectionIntentReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            mContext.registerReceiver(mNetworkConnectionMonitor, intentFilter);
        }
    }

    void unregisterBroadcastReceivers() {
        if (mNetworkConnectionMonitor != null) {
            mContext.unregisterReceiver(mNetworkConnectionMonitor);
            mNetworkConnectionMonitor = null;
        }
    }

    private class NetworkConnectionIntentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                switch (intent.getAction()) {
                    case ConnectivityManager.CONNECTIVITY_ACTION:
                        onNetChanage();
                        break;
                    case Intent.ACTION_SCREEN_ON:
                        AlarmPingSender.executePing();
                        break;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        private void onNetChanage() {
            // Broadcasts are delivered outside the handler's looper, so this path holds its own
            // short wake lock.
            PowerManager.WakeLock wakeLock = ((PowerManager) mContext.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "matt:MQTT");
            wakeLock.acquire();
            BLog.d(TAG, "Reconnect for Network recovery.");
            AppStatus.sNetChanageTime = SystemClock.elapsedRealtime();
            if (isOnline()) {
                BLog.d(TAG, "Online,tryReconnect.");
                MessageStatistics.clean();
                synchronized (mConnectLoack) {
                    // Wakes any send blocked in resendConnWait now that the device is online.
                    mConnectLoack.notifyAll();
                }
                IPManager.getInstance().onTypeChanage(true, false);
                // Mobile networks get a 2000 ms delay before reconnecting; wifi reconnects at
                // once.
                if (AppStatus.gIsMobileNet) {
                    sendEmptyMessageDelayed(HANDE_CONNECTION_RECONNECT, DEFAULT_DELTA);
                } else {
                    sendEmptyMessage(HANDE_CONNECTION_RECONNECT);
                }
            } else {
                BLog.d(TAG, "Offline,disconnect.");
                // Offline: pending reconnects are dropped and the client is closed, since it
                // cannot reach the server.
                removeMessages(HANDE_CONNECTION_RECONNECT);
                disconnect();
                mPingHelper.onNetChanage();
            }
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }

    // 是否需要等待网络畅通
    private boolean isWaitUnblocked() {
        // Reads the preference once, defaulting to true; a read failure disables the wait. Later
        // changes to the stored value do not affect an instance that has already cached it.
        if (mUnblocked == -1) {
            try {
                SharedPreferences sp = mContext.getSharedPreferences(TAG, Context.MODE_PRIVATE);
                mUnblocked = sp.getBoolean(UNBLOCKED_KEY, true) ? 1 : 0;
            } catch (Exception e) {
                mUnblocked = 0;
            }
        }
        return mUnblocked == 1;
    }

    @Override
    public void onSuicide() {
        try {
            // Only when a send is running is the unblocked wait switched off in storage for later
            // reads, with a synchronous commit and a one-second pause before returning.
            if (mCurrentWhat == HANDE_CONNECTION_SEND) {
                SharedPreferences sp = mContext.getSharedPreferences(TAG, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean(UNBLOCKED_KEY, false);
                editor.commit();
                Thread.sleep(1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
