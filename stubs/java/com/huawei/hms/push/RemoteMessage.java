// Stand-in for the Huawei HMS SDK (host SDK, not served): a push message and its data payload.
package com.huawei.hms.push;

public class RemoteMessage {
    private final String data;
    private final String messageId;

    public RemoteMessage(String messageId, String data) {
        this.messageId = messageId;
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public String getMessageId() {
        return messageId;
    }
}
