// Stand-in for the old OPPO push SDK (host SDK, not served): the result of a push command.
package com.heytap.mcssdk.mode;

public class CommandMessage {
    private int responseCode;
    private String content;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
