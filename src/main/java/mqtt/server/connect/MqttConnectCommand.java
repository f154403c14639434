/*
 * Bridges the messaging SDK singleton to this module. Constructing it registers the instance as
 * the SDK's connection and receive listener, and run opens the connection with credentials from
 * MqttConfig. Connection events are mapped to MqttConnectStatus codes on the callback, and every
 * received payload goes to the receive dispatcher.
 */
package mqtt.server.connect;

import com.melrotor.renlebex.app.utils.log.LL;
import com.lordera.mms.client.IConnectionListener;
import com.lordera.mms.client.IReceiveListener;
import com.lordera.mms.client.MMSServiceSDK;

import mqtt.bussiness.utils.MessageWatcher;
import mqtt.config.MqttConfig;
import mqtt.server.receive.MqttReceiveDispatcher;

public class MqttConnectCommand implements Runnable, IConnectionListener, IReceiveListener {

    public static final String tag = "MqttConnectCommand";
    MqttReceiveDispatcher receiveDispatcher;
    IConnectCallback callback;

    public MqttConnectCommand(MqttReceiveDispatcher dispatcher, IConnectCallback callback) {
        this.receiveDispatcher = dispatcher;
        this.callback = callback;
        //绑定回调接口
        MMSServiceSDK.get().setConnectionListener(this);
        MMSServiceSDK.get().setReceiveListener(this);
    }

    public void start() {
        // Calls run directly, so connecting happens on the caller's thread.
        run();
    }

    @Override
    public void run() {
        try {
            LL.d(tag, "MqttConnectCommand connect clientId:" + MqttConfig.getClientId() +
                    " userName:" + MqttConfig.getUsername());
            MMSServiceSDK.get().connect(MqttConfig.getClientId(),
                    MqttConfig.getUsername(),
                    MqttConfig.getPassword());
        } catch (Throwable e) {
            // Any throwable from connect is reported as a connection error without conflict
            // instead of being propagated.
            callback.onMqttConnectStatusChange(MqttConnectStatus.MQTT_CONN_ERROR, false);
        }
    }

    @Override
    public void onReceive(byte[] message) {
        receiveDispatcher.dispatchMessage(message);
    }

    @Override
    public void onConnectionConnected() {
        callback.onMqttConnectStatusChange(MqttConnectStatus.MQTT_CONN_SUCCESS, false);
    }

    @Override
    public void onConnectionFailed() {
        callback.onMqttConnectStatusChange(MqttConnectStatus.MQTT_CONN_ERROR, false);
    }

    @Override
    public void onConnectionConnecting() {
        callback.onMqttConnectStatusChange(MqttConnectStatus.MQTT_CONNECTING, false);
    }

    @Override
    public void onConnectionDisconnected(int code) {
        // Disconnect code 1 is reported as a conflict and any other code as a plain error; the
        // message watcher is told of the lost connection after the status callback.
        callback.onMqttConnectStatusChange(MqttConnectStatus.MQTT_CONN_ERROR, code == 1);
        MessageWatcher.getInstance().onConnectionLost();
    }

    @Override
    public byte[] getIdentifyData() {
        return null;
    }

}
