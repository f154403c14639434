package com.melrotor.renlebex.app.network.result;

/**
 * A push message's payload: the notification's texts and image, the scheme it opens and the log
 * parameters reported when it arrives or is opened.
 */
public class PushData {

    private String title;
    private String content;
    private String imgUrl;
    private String schema;
    private String logParam;
    private String logParamV2;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSchema() {
        return schema;
    }

    public String getLogParam() {
        return logParam;
    }

    public String getLogParamV2() {
        return logParamV2;
    }
}
