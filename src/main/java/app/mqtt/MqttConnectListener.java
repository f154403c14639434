package app.mqtt;

/**
 * Status codes as sent by MqttConnector are 1 for connected, 2 for failed or lost, and 3 for
 * reconnected.
 */
public interface MqttConnectListener {

    /**
     * MQTT协议建立连接状态监听器
     *
     * @param status       mqtt状态
     * @param errorRetry   是否重发
     */
    void onMqttConnectStatusChange(int status, boolean errorRetry);
}
