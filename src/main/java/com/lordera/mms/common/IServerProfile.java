package com.lordera.mms.common;

/**
 * Gives a connection everything it needs: lifecycle callback, MQTT options, server endpoints and
 * user credentials.
 */
public interface IServerProfile {

    ConnectionLifecycleCallback getConnectionCallback();

    MqttOptions getMqttOptions();

    EndpointInfo getServerInfo();

    UserInfo getUserInfo();
}
