/*
 * Bridges the MmsProxy singleton to the MQTT layer. The constructor registers this object as the
 * proxy's connection and push listener; incoming payloads go to the receive dispatcher, and
 * connection callbacks become status codes for the connect listener. connect calls run on the
 * caller's thread, which logs and passes the client id, user name and password from MqttConfig to
 * the proxy. Any Throwable there is reported as a connection error.
 */
package app.mqtt;

import mqtt.bussiness.utils.MessageWatcher;

import mqtt.config.MqttConfig;
import log.Logger;
import mqtt.server.receive.MqttReceiveDispatcher;
import mms.proxy.ConnectionCallback;
import mms.proxy.MmsProxy;
import mms.proxy.PushListener;
import mqtt.server.connect.MqttConnectStatus;

public class MqttConnector implements Runnable, ConnectionCallback, PushListener {

    public static final String TAG = MqttConnector.class.getSimpleName();

    MqttReceiveDispatcher messageReceiver;

    MqttConnectListener connectListener;

    public MqttConnector(MqttReceiveDispatcher messageReceiver, MqttConnectListener connectStatusListener) {
        this.messageReceiver = messageReceiver;
        this.connectListener = connectStatusListener;

        // Registering here means that building a connector is enough to route the proxy's
        // callbacks to it.
        MmsProxy.getInstance().setConnectionListener(this);
        MmsProxy.getInstance().setPushListener(this);
    }

    public void connect() {
        run();
    }

    @Override
    public void onConnectionFailed() {
        connectListener.onMqttConnectStatusChange(MqttConnectStatus.MQTT_CONN_ERROR, false);
    }

    @Override
    public void onPush(byte[] bytes) {
        messageReceiver.dispatchMessage(bytes);
    }

    @Override
    public void onConnectSuccess() {
        connectListener.onMqttConnectStatusChange(MqttConnectStatus.MQTT_CONN_SUCCESS, false);
    }

    /**
     * 连接断开：reason 为 1 时需要快速重试
     */
    @Override
    public void onConnectionLost(final int reason) {
        // Reason 1 sets the retry flag to true and any other reason reports the error without it;
        // the message watcher is told of the loss in both cases.
        connectListener.onMqttConnectStatusChange(MqttConnectStatus.MQTT_CONN_ERROR, (reason == 1));
        MessageWatcher.getInstance().onConnectionLost();
    }

    @Override
    public void onReconnected() {
        // A reconnect is reported as CONNECTING rather than success; success is reported only
        // through onConnectSuccess.
        connectListener.onMqttConnectStatusChange(MqttConnectStatus.MQTT_CONNECTING, false);
    }

    @Override
    public void run() {
        try {
            Logger.info(TAG, "MqttConnectCommand connect clientId:" + MqttConfig.getClientId() + " userName:" + MqttConfig
                    .getUsername());
            MmsProxy.getInstance().setUserInfo(MqttConfig.getClientId(), MqttConfig
                    .getUsername(), MqttConfig.getPassword());
        } catch (Throwable e) {
            connectListener.onMqttConnectStatusChange(MqttConnectStatus.MQTT_CONN_ERROR, false);
        }
    }

    @Override
    public byte[] getAuthData() {
        // Supplies no authentication bytes from this listener.
        return null;
    }

}
