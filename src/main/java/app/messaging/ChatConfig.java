/*
 * Read-only settings for the chat connection: channel name, timeout, heartbeat interval, enabled
 * flag and retry count. The no-argument constructor keeps the defaults chat, 30, 300, true and 2.
 * The full constructor replaces all five, and there are no setters, so the values are fixed once
 * the object is built.
 */
package app.messaging;

public class ChatConfig {

    private String channel = "chat";

    private int timeout = 30;

    private int heartbeatInterval = 300;

    private boolean enabled = true;

    private int retryCount = 2;

    public ChatConfig() {
    }

    public int getTimeout() {
        return timeout;
    }

    public int getHeartbeatInterval() {
        return heartbeatInterval;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ChatConfig(String channel, int timeout, int heartbeatInterval, boolean enabled, int retryCount) {
        this.channel = channel;
        this.timeout = timeout;
        this.heartbeatInterval = heartbeatInterval;
        this.enabled = enabled;
        this.retryCount = retryCount;
    }
}
