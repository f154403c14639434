/*
 * Callback receiving a MqttConnectStatus code and a conflict flag.
 */
package mqtt.server.connect;

public interface IConnectCallback {

    void onMqttConnectStatusChange(int connectStatus, boolean conflict);

}
