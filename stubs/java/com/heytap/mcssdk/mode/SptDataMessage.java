// Stand-in for the old OPPO push SDK (host SDK, not served): a pass-through data message.
package com.heytap.mcssdk.mode;

public class SptDataMessage {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
