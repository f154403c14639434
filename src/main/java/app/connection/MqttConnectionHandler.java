/*
 * Owns the MQTT client for the push service and runs each connect, send, disconnect and reconnect
 * as a message on the connect looper, taking a wake lock for each one. Connecting gets an address
 * from IpManager, connects, subscribes to the configured channel, publishes the callback's login
 * payload, and reports state through callback.onConnected. Failures feed IpManager, so the next
 * attempt can switch transport, and queue a delayed reconnect. Paho calls connectionLost and
 * messageArrived, which forward lost connections and pushes to the callback and record
 * MessageStatistics. A connectivity receiver wakes the send path's offline wait through
 * connectLock and queues reconnects.
 */
package app.connection;

import static android.os.SystemClock.elapsedRealtime;
import static app.lanlevik.ExceptionThrottle.reportThrottled;
import static app.lanlevik.MMSLog.debug;
import static app.lanlevik.MMSLog.debugFormatted;
import static app.lanlevik.MMSLog.error;
import static app.lanlevik.MMSLog.errorWithThrowable;
import static app.lanlevik.NetworkHelper.intToIp;
import static app.lanlevik.NetworkHelper.isAuthFailure;
import static app.lanlevik.NetworkHelper.isNetworkReset;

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
import android.os.PowerManager.WakeLock;
import android.os.RemoteException;

import com.lordera.mms.MMSMessage;
import com.lordera.net.TWLTraceRoute;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import app.messaging.CancelHelper;
import app.messaging.ChatConfig;
import app.messaging.MmsFactory;
import app.messaging.UserInfo;
import app.lanlevik.MmsException;
import app.lanlevik.NetworkHelper;
import app.lanlevik.StringBuilderPool;
import app.lanlevik.ThreadManager;
import app.core.AppConfig;
import com.lordera.mms.IMMServicePushFilter;

/**
 * Runs the MQTT connection on its own looper: connect, send, disconnect and
 * reconnect when the network comes back.
 */
class MqttConnectionHandler extends ThreadManager.SafeHandler
        implements MqttCallbackExtended, ThreadManager.SuicideListener {

    private static final String TAG = "mqtt:ConnectionHandler";

    /**
     * MSG_CONNECT carries a UserInfo, or null to reuse the last one; MSG_SEND carries the
     * MMSMessage to publish.
     */
    private static final int MSG_CONNECT = 0;
    private static final int MSG_SEND = 1;
    private static final int MSG_ACTIVE_DISCONNECT = 2;
    private static final int MSG_RECONNECT = 3;
    private static final int MSG_INIT_ENV = 10;

    /**
     * Key in this handler's preference file; onSuicide writes false to it during a send, and false
     * turns off the traceroute wait in waitForNetwork.
     */
    private static final String PREF_UNBLOCKED = "Unblocked2";

    private ChatConfig connectConfig;
    private IMMServicePushFilter callback;
    private NetworkReceiver networkReceiver;

    private WakeLock wakeLock = null;

    /**
     * Session credentials to keep connected. An active disconnect or an authentication failure
     * sets this to null, which stops reconnectIfNeeded from connecting.
     */
    private volatile UserInfo connectInfo;
    private PingHelper sendBuffer;
    private MqttClient mqttClient;
    private ReconnectHelper retryPolicy = new ReconnectHelper();
    private Context appContext;

    /**
     * Holds ids passed to onMessageDelivered; a queued send whose id is found here is dropped
     * instead of published.
     */
    private CancelHelper sentTracker = new CancelHelper();
    /**
     * Milliseconds taken by connect plus subscribe on the current client, or -1 until those
     * finish; publishMessage multiplies it by the retry count.
     */
    private long subscribeTime = -1;
    /**
     * Monitor for waitForNetwork's offline wait; the network receiver notifies it when
     * connectivity returns.
     */
    private Object connectLock = new Object();

    /**
     * Type of the message being handled, or -1 between messages; onSuicide reads it.
     */
    private int lastMessageType = -1;

    public MqttConnectionHandler(Context context, ChatConfig config) {
        super(ThreadManager.getConnectLooper());
        appContext = context;
        this.connectConfig = config;
        sendBuffer = new PingHelper();
        ThreadManager.startWatch(this, this);
        // Queued at construction, ahead of any later message, so the pooled builder is enabled on
        // the looper thread before other work runs.
        sendEmptyMessage(MSG_INIT_ENV);
    }

    /**
     * Cached preference value: -1 means not yet read, 1 means unblocked, and 0 means blocked or
     * unreadable.
     */
    private int unblockedFlag = -1;

    /**
     * The wake lock is created once and acquired for each handled message; a failure is only
     * logged, so the message still runs.
     */
    private void acquireWakeLock() {
        try {
            if (wakeLock == null) {
                PowerManager pm =
                        (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            }
            wakeLock.acquire();
        } catch (Throwable e) {
            errorWithThrowable(TAG, e, "acquireWakeLock");
        }
    }

    /**
     * Clears connectInfo first, so neither the fall-through reconnect step nor later reconnects
     * restore the session until a new MSG_CONNECT brings user info. Then reports a lost connection
     * with code 0.
     */
    private void activeDisconnect() throws RemoteException {
        connectInfo = null;
        closeClient();
        callback.onConnectionLost(0);
    }

    /**
     * Tracker entries are cleared only when no sends remain queued, so ids reported for queued
     * sends survive until those sends run.
     */
    private void onSendFinished() {
        if (!hasMessages(MSG_SEND)) {
            sentTracker.clear();
        }
    }

    /**
     * When already connected for the same user, it reports state 2 and returns. Otherwise it
     * reports 0 while connecting, 2 on success and 1 on failure.
     */
    private void connect(UserInfo userInfo) throws RemoteException {
        debug(TAG, userInfo.toString());

        debugFormatted(TAG, "connect() called with" +
                ": userInfo = [%s], topic = [%s], isConnecd = [%b]", userInfo, connectConfig.getChannel(), isConnected());
        MqttClient newClient = null;
        try {
            if (userInfo.equals(connectInfo) && isConnected()) {
                callback.onConnected(2);
                return;
            }

            if (mqttClient != null) {
                closeClient();
            }
            callback.onConnected(0);
            connectInfo = userInfo;
            // Also removes any queued reconnect, so that reconnect cannot start a second connect
            // right after this one.
            cancelReconnect();
            String connectAddr = IpManager.getInstance().chooseTransport();
            debug(TAG, connectAddr);
            // The served paho client takes no ping sender; its own timer sends the keep-alive pings.
            newClient = new MqttClient(connectAddr, userInfo.getClientId(),
                    new MemoryPersistence());

            newClient.setCallback(this);
            // For example, a 30-second connect timeout gives a 32000 ms wait for each blocking
            // client call.
            newClient.setTimeToWait(connectConfig.getTimeout() * 1000 + 2000L);
            subscribeTime = -1;

            long subscribeStart = elapsedRealtime();
            // Assigned before the blocking connect, so isConnected and closeClient see the new
            // client while it is still connecting.
            mqttClient = newClient;
            newClient.connect(buildConnectOptions(userInfo));
            newClient.subscribe(connectConfig.getChannel(),
                    connectConfig.getRetryCount());

            subscribeTime = elapsedRealtime() - subscribeStart;
            debugFormatted(TAG, "Subscribe Time = [%d]", subscribeTime);

            // The login payload goes out before success is reported, so a publish failure here
            // takes the failure path.
            sendLoginPayload();

            callback.onConnected(2);
            retryPolicy.resetDelay();

        } catch (Exception e) {
            // handleConnectFailure notifies here only for an authentication error, and queues a
            // retry unless authentication failed or the device is offline.
            callback.onConnected(1);
            handleConnectFailure(e, false);
            errorWithThrowable(TAG, e, "connect error");
            disconnectQuietly(newClient);
            // A network reset counts as a timeout for IpManager, and the updateTransport call
            // below may then move the next attempt to HTTP.
            if (isNetworkReset(e)) {
                IpManager.getInstance().onTimeOut();
            }

            IpManager.getInstance().updateTransport();
        }
    }

    /**
     * Nulls the field before disconnecting, so isConnected reads false during the forced
     * disconnect.
     */
    private void closeClient() {
        MqttClient lastConnect = mqttClient;
        mqttClient = null;
        disconnectQuietly(lastConnect);
    }

    /**
     * Clean session follows connectConfig.isEnabled and keep-alive uses the heartbeat interval;
     * the protocol is MQTT 3.1 over TwlSocketFactory sockets.
     */
    private MqttConnectOptions buildConnectOptions(UserInfo userInfo) {
        MqttConnectOptions connectOptions = new MqttConnectOptions();
        connectOptions.setUserName(userInfo.getUserName());
        connectOptions.setPassword(userInfo.getToken().toCharArray());

        connectOptions.setCleanSession(connectConfig.isEnabled());
        connectOptions.setConnectionTimeout(connectConfig.getTimeout());
        connectOptions.setKeepAliveInterval(connectConfig.getHeartbeatInterval());
        connectOptions.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1);

        connectOptions.setSocketFactory(TwlSocketFactory.getInstance());
        return connectOptions;
    }

    /**
     * Notifies the callback, queues a reconnect when allowed, and counts a lost connection on the
     * current transport.
     */
    @Override
    public void connectionLost(Throwable cause) {
        errorWithThrowable(TAG, cause, "connectionLost");

        handleConnectFailure(cause, true);

        MessageStatistics.recordLost();
    }

    /**
     * An authentication failure, as judged by NetworkHelper, clears the session, reports code 1
     * and schedules no retry. Other failures notify the callback only when activeNotify is true,
     * and queue MSG_RECONNECT after retryPolicy's delay while checkNetwork reports online.
     */
    private void handleConnectFailure(Throwable cause, boolean activeNotify) {
        boolean authError = isAuthFailure(cause);

        if (authError) {
            connectInfo = null;
        }
        if (callback != null && (activeNotify || authError)) {
            try {
                callback.onConnectionLost(authError ? 1 : 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        if (authError || !checkNetwork()) {
            debug(TAG, "No retry required!");
        } else {
            sendEmptyMessageDelayed(MSG_RECONNECT, retryPolicy.getReconnectDelay());
        }
    }

    /**
     * Forcibly disconnects with 1000 ms quiesce and disconnect timeouts, then closes the client.
     * Each step's exceptions are swallowed, so close is tried even when the disconnect fails.
     */
    private static void disconnectQuietly(MqttClient lastConnect) {
        if (lastConnect != null) {
            try {
                lastConnect.disconnectForcibly(1000, 1000);
            } catch (Throwable ignore) {
            }
            try {
                lastConnect.close();
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }

    /**
     * The decoded message is released in finally even if onPush throws. A RemoteException is
     * printed, but any other exception leaves the method before the receipt is counted. Receipts
     * are counted even without a callback.
     */
    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {
        if (callback != null) {
            MMSMessage payload = null;
            try {
                byte[] data = message.getPayload();
                debugFormatted(TAG, "messageArrived data size = [%d]", data.length);
                payload = MmsFactory.create(data);
                callback.onPush(payload);
            } catch (RemoteException e) {
                e.printStackTrace();
            } finally {
                if (payload != null) {
                    MMSMessage.release(payload);
                }
            }
        }
        MessageStatistics.recordReceive();
    }

    @Override
    public void connectComplete(boolean isReconnect, String serverURI) {
    }

    /**
     * Reads the field once, so a concurrent closeClient cannot null it between the two checks.
     */
    public boolean isConnected() {
        MqttClient mqttClientTemp = this.mqttClient;
        return mqttClientTemp != null && mqttClientTemp.isConnected();
    }

    /**
     * Also writes AppConfig.mobileNetwork (true for any active type other than "wifi") and
     * AppConfig.online, which IpManager and waitForNetwork read. Online requires an active network
     * that is both available and connected; no active network gives false.
     */
    public boolean checkNetwork() {
        // stays true when the network state cannot be read
        boolean connectedOrConnecting = true;
        try {
            ConnectivityManager connectivity = (ConnectivityManager) appContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo anInfo = connectivity.getActiveNetworkInfo();

            boolean available = false;
            if (anInfo != null) {
                String typeName = anInfo.getTypeName();
                if (typeName != null) {
                    typeName = typeName.toLowerCase();
                    AppConfig.mobileNetwork = !typeName.equals("wifi");

                    if (!AppConfig.mobileNetwork) {
                        WifiInfo wifiInfo = NetworkHelper.getWifiInfo(appContext);
                        if (wifiInfo != null) {
                            debugFormatted(TAG,
                                    "WIFIINFO = [%s], ip = [%s]", wifiInfo, intToIp(wifiInfo.getIpAddress()));
                        }
                    }
                }
                debugFormatted(TAG, "net type = [%s], subType = [%s]", typeName, anInfo.getSubtypeName());

                available = anInfo.isAvailable() && anInfo.isConnected();
                if (available) {
                    AppConfig.notifyNetworkAvailable();
                }
            }
            connectedOrConnecting = available;
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppConfig.online = connectedOrConnecting;
        return connectedOrConnecting;
    }

    private boolean publish(final MqttMessage message) throws MqttException {
        return publishMessage(message, true);
    }

    /**
     * Publishes only to a connected client and returns whether publish was called; a missing or
     * disconnected client gives false without throwing. beginSend gets true on a retry, or when
     * subscribeTime times the retry count reaches 5000. For example, 2000 ms times 3 gives 6000
     * and so true, while a subscribeTime of -1 gives false unless allowRetry is set.
     */
    private boolean publishMessage(final MqttMessage message, boolean allowRetry)
            throws MqttException {
        boolean published = false;
        MqttClient client = this.mqttClient;
        if (client != null && client.isConnected()) {
            try {
                CityCategoryProvider.beginSend(
                        subscribeTime * connectConfig.getRetryCount() >= 5000L || allowRetry);
                client.publish(connectConfig.getChannel(), message);
                published = true;
            } finally {
                // endSend runs even when publish throws.
                CityCategoryProvider.endSend();
            }
        }
        return published;
    }

    /**
     * Counts one more failure in retryPolicy and drops queued reconnects; connect resets the delay
     * after a success.
     */
    private void cancelReconnect() {
        retryPolicy.incrementFailures();
        removeMessages(MSG_RECONNECT);
    }

    /**
     * Read once per instance: a missing preference counts as unblocked, and a read failure counts
     * as blocked.
     */
    private boolean isUnblocked() {
        if (unblockedFlag == -1) {
            try {
                SharedPreferences sp = appContext.getSharedPreferences(TAG, Context.MODE_PRIVATE);
                unblockedFlag = sp.getBoolean(PREF_UNBLOCKED, true) ? 1 : 0;
            } catch (Exception ignore) {
                unblockedFlag = 0;
            }
        }
        return unblockedFlag == 1;
    }

    /**
     * Does nothing while connected or when no session info is kept.
     */
    private void reconnectIfNeeded() throws RemoteException {
        if (isConnected()) {
            return;
        }
        UserInfo info = connectInfo;
        if (info != null) {
            connect(info);
        }
    }

    /**
     * Registers only CONNECTIVITY_ACTION; repeated calls keep the first receiver.
     */
    void registerNetworkReceiver() {
        if (networkReceiver == null) {
            networkReceiver = new NetworkReceiver();
            IntentFilter mFilter = new IntentFilter();
            mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            appContext.registerReceiver(networkReceiver, mFilter);
        }
    }

    void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            appContext.unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    private void releaseWakeLock() {
        try {
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
        } catch (Throwable e) {
            errorWithThrowable(TAG, e, "releaseWakeLock");
        }
    }

    @Override
    public void onSuicide() {
        try {
            if (lastMessageType == MSG_SEND) {
                SharedPreferences.Editor editor =
                        appContext.getSharedPreferences(TAG, Context.MODE_PRIVATE).edit();
                editor.putBoolean(PREF_UNBLOCKED, false);
                editor.commit();
                Thread.sleep(1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            acquireWakeLock();
            // Recorded for onSuicide and reset to -1 in finally.
            int messageId = lastMessageType = msg.what;
            switch (messageId) {
                case MSG_INIT_ENV:
                    StringBuilderPool.enableForThread();
                    break;
                case MSG_CONNECT:
                    debug(TAG, "====================Connect start=======================");
                    // A null obj reuses the kept session info; with neither, nothing happens.
                    UserInfo connectInfo = (UserInfo) msg.obj;
                    if (null == connectInfo) {
                        connectInfo = this.connectInfo;
                    }

                    if (connectInfo != null) {
                        connect(connectInfo);
                    }
                    debug(TAG, "====================Connect end  =======================");
                    break;
                case MSG_ACTIVE_DISCONNECT:
                    debug(TAG, "====================Active disconnect start=======================");
                    activeDisconnect();
                    debug(TAG, "====================Active disconnect end  =======================");
                    // falls through to the reconnect step
                case MSG_RECONNECT:
                    debug(TAG, "====================Reconnect start=======================");
                    reconnectIfNeeded();
                    debug(TAG, "====================Reconnect end  =======================");
                    break;
                case MSG_SEND:
                    debug(TAG, "====================Send start=======================");
                    transmitMessage((MMSMessage) msg.obj);
                    onSendFinished();
                    debug(TAG, "====================Send end  =======================");
                    break;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            this.lastMessageType = -1;
            releaseWakeLock();
        }
    }

    /**
     * Marks an id so its queued send, if it has not run yet, is skipped. The mark lasts until that
     * send runs or until the send queue empties.
     */
    public void onMessageDelivered(int messageId) {
        sentTracker.add(messageId);
    }

    /**
     * Blocks the connect looper for up to two minutes per pass. Offline, it waits on connectLock
     * until notified or timed out, rechecking online under the lock so a notify just before the
     * wait is not missed. Online, with useNetMon set and the network unblocked, it waits for the
     * traceroute to reach the primary host. Any exception, such as an interrupt, ends the wait.
     */
    private void waitForNetwork(boolean useNetMon) {
        int tryCount = 0;

        do {
            tryCount++;
            try {
                if (!AppConfig.online) {
                    synchronized (connectLock) {
                        long waitStart = elapsedRealtime();
                        if (!AppConfig.online) {
                            connectLock.wait(2 * 60 * 1000);
                        }
                        debugFormatted(TAG, "Offline Wait Time = [%d], isOnline = [%b]",
                                elapsedRealtime() - waitStart, AppConfig.online);
                    }
                } else if (useNetMon && isUnblocked()) {
                    long waitStart = elapsedRealtime();
                    if (!TWLTraceRoute.getTWLTraceRoute().waitNetUnblocked(IpManager.getInstance().getPrimaryHost(), 2 * 60 * 1000)
                            && !checkNetwork()) {
                        // Undoing the increment buys one more pass. tryCount drops from 1 to 0
                        // here, the loop test sees 0 <= 0 and runs again, and the second pass
                        // leaves tryCount at 1 or 2, so its test fails; there are at most two
                        // passes.
                        tryCount--;
                    }
                    debugFormatted(TAG,
                            "NetUnblocked Wait Time = [%d], isOnline = [%b]", elapsedRealtime() - waitStart, AppConfig.online);
                }
            } catch (Exception ignore) {
                break;
            }
        } while (tryCount++ <= 0);
    }

    /**
     * Ids marked by onMessageDelivered are skipped without calling onDelivered. Flags gives the
     * number of attempts. 0 means a single publish with no reconnect. n means up to n attempts,
     * each reconnecting when needed and stopping at the first publish that succeeds. Every other
     * path ends in onDelivered, which gets false on any throwable.
     */
    private void transmitMessage(MMSMessage message) throws RemoteException {
        try {
            if (sentTracker.remove(message.getMessageId())) {
                return;
            }

            boolean result = false;
            if (connectInfo != null) {
                MqttMessage sent = new MqttMessage(message.getData());
                sent.setId(message.getMessageId());

                if (message.getFlags() != 0) {
                    int tryCount = 0;
                    while (tryCount++ < message.getFlags()) {
                        if (sentTracker.remove(message.getMessageId())) {
                            return;
                        }
                        if (!isConnected()) {
                            try {
                                // forceHttp is set only around this reconnect, so a failure in it
                                // can switch the next connect to HTTP without the stability
                                // checks; finally clears the flag.
                                IpManager.getInstance().setForceHttp(true);
                                // 第二次以后才检测网络是否畅通
                                waitForNetwork(tryCount != 1);
                                connect(connectInfo);
                            } catch (Throwable e) {
                                errorWithThrowable(TAG, e, "send connect error, tryCount = [%d]", tryCount);
                            } finally {
                                IpManager.getInstance().setForceHttp(false);
                            }
                        }
                        try {
                            // Attempts after the first pass allowRetry as true.
                            result = publishMessage(sent, tryCount != 1);
                            if (result) {
                                break;
                            }
                        } catch (MqttException e) {
                            // For these paho reason codes, a client that still reads as connected
                            // is closed and reported, so the next attempt reconnects; the empty
                            // default only ends the switch.
                            switch (e.getReasonCode()) {
                                case 32000:
                                case 32002:
                                case 32003:
                                    if (isConnected()) {
                                        closeClient();
                                        reportThrottled(
                                                new MmsException(21002, e), true);
                                    }
                                default:
                            }
                            errorWithThrowable(TAG, e, "send error, tryCount = [%d]", tryCount);
                        }
                    }
                } else {
                    result = publishMessage(sent, false);
                }

                // Recorded once per message, after all attempts; it stays false if every attempt
                // failed.
                MessageStatistics.recordSendResult(result);
            } else {
                error(TAG, "Send error : Userinfo is null!");
                if (message.getFlags() != 0) {
                    reportThrottled(new MmsException(21002,
                            new Exception("Send error : Userinfo is null!")), true);
                }
            }

            callback.onDelivered(message.getMessageId(), result);
        } catch (Throwable throwable) {
            callback.onDelivered(message.getMessageId(), false);
        }
    }

    /**
     * Identify data from the callback is published right after the subscribe; null data sends
     * nothing.
     */
    private void sendLoginPayload() throws RemoteException, MqttException {
        byte[] payload = callback.getIdentifyData();
        if (payload != null) {
            publish(new MqttMessage(payload));
        }
    }

    public void attachCallback(IMMServicePushFilter callback) {
        this.callback = callback;
    }

    private class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                switch (intent.getAction()) {
                    case Intent.ACTION_SCREEN_ON: {
                        CityCategoryProvider.onScreenOn();
                        break;
                    }
                    case ConnectivityManager.CONNECTIVITY_ACTION: {
                        reconnectOnNetworkChange();
                        break;
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        /**
         * Holds its own wake lock for this method. On recovery it resets statistics, wakes waiters
         * in waitForNetwork and queues a reconnect. When offline it tears down the client.
         */
        private void reconnectOnNetworkChange() {
            PowerManager pm = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
            WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "matt:MQTT");
            wl.acquire();
            debug(TAG, "Reconnect for Network recovery.");

            AppConfig.lastNetworkChange = elapsedRealtime();

            boolean currentSituation = checkNetwork();
            if (currentSituation) {
                debug(TAG, "Online,tryReconnect.");
                MessageStatistics.resetStats();
                synchronized (connectLock) {
                    connectLock.notifyAll();
                }
                // With generatedbyFlush true, this returns to TCP without the http-to-tcp report
                // and clears the remembered IP if HTTP was on.
                IpManager.getInstance().applyTransport(true, false);
                if (AppConfig.mobileNetwork) {
                    // On a mobile network the reconnect waits 2 seconds; on Wi-Fi it is queued at
                    // once.
                    sendEmptyMessageDelayed(MSG_RECONNECT, 2000);
                } else {
                    sendEmptyMessage(MSG_RECONNECT);
                }

            } else {
                debug(TAG, "Offline,disconnect.");
                // connectInfo is kept, so the reconnect queued on the next recovery restores the
                // same session.
                removeMessages(MSG_RECONNECT);
                closeClient();
                sendBuffer.reset();
            }
            if (wl.isHeld()) {
                wl.release();
            }
        }

    }
}
