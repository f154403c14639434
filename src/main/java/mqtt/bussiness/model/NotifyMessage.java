package mqtt.bussiness.model;

import java.io.Serializable;

/**
 * Notice payload: its text, notice type and parameter.
 */
public class NotifyMessage implements Serializable {
    private static final long serialVersionUID = -1L;

    private String text;
    private int notifyType;
    private String param;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(int notifyType) {
        this.notifyType = notifyType;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    @Override
    public String toString() {
        return "NotifyMessage{text='" + text + "', notifyType=" + notifyType + ", param='" + param + "'}";
    }
}
