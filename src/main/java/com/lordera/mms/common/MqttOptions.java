/*
 * A mutable holder for MQTT connection settings. The defaults are topic "chat", connection timeout
 * 30, keep-alive 300, clean session on and QoS 2.
 */
package com.lordera.mms.common;

public class MqttOptions {
    private String mTopic = "chat";
    private int mConnectionTimeout = 30;
    private int mKeepAliveInterval = 60 * 5;
    private boolean mCleanSession = true;
    private int mQos = 2;

    public MqttOptions(){

    }

    /**
     * Stores every argument as given, with no range checks.
     */
    public MqttOptions(String topic, int connectionTimeout, int keepAliveInterval, boolean cleanSession, int qos) {
        this.mTopic = topic;
        this.mConnectionTimeout = connectionTimeout;
        this.mKeepAliveInterval = keepAliveInterval;
        this.mCleanSession = cleanSession;
        this.mQos = qos;
    }

    public String getTopic() {
        return mTopic;
    }

    public void setTopic(String topic) {
        this.mTopic = topic;
    }

    public int getConnectionTimeout() {
        return mConnectionTimeout;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.mConnectionTimeout = connectionTimeout;
    }

    public int getKeepAliveInterval() {
        return mKeepAliveInterval;
    }

    public void setKeepAliveInterval(int keepAliveInterval) {
        this.mKeepAliveInterval = keepAliveInterval;
    }

    public boolean isCleanSession() {
        return mCleanSession;
    }

    public void setCleanSession(boolean cleanSession) {
        this.mCleanSession = cleanSession;
    }

    public int getQos() {
        return mQos;
    }

    public void setQos(int qos) {
        this.mQos = qos;
    }
    /**
     * Always returns 180 (60 * 3), whatever mKeepAliveInterval holds. This is not the field's
     * default of 300.
     */
    public int getDefaultKeepAliveInterval() {
        return 60 * 3;
    }
}
