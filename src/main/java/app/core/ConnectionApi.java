package app.core;

import com.lordera.mms.IMMServicePushFilter;
import com.lordera.mms.MMSMessage;

import app.messaging.UserInfo;

/**
 * The chat service's transport (app.connection.MqttConnection): connect, send and disconnect,
 * reporting back to one listener.
 */
public interface ConnectionApi {
    void onCreate();

    void destroy();

    void setListener(IMMServicePushFilter callback);

    void connect(UserInfo userInfo);

    void disconnect();

    void send(MMSMessage message);

    void reconnect(boolean fastMode);

    /**
     * Marks a message id as done, so a queued send of it is dropped.
     */
    void setKeepAlive(int messageId);
}
