/*
 * Int status codes sent through IConnectCallback: success 1, error 2, connecting 3.
 */
package mqtt.server.connect;

public class MqttConnectStatus {
    public static final int MQTT_CONN_SUCCESS = 1; //mqtt连接成功
    public static final int MQTT_CONN_ERROR = 2; //mqtt连接失败
    public static final int MQTT_CONNECTING = 3; //连接中
}
