package mqtt.bussiness.model;

import java.io.Serializable;

public class RedEnvelopeMessage implements Serializable {
    /**
     * Must stay fixed so that Message objects serialized with this payload can still be read back.
     */
    private static final long serialVersionUID = -8888087046398342783L;
    
    /**
     * Stays 0 until setRedId is called. The three strings stay null; the getters return them as
     * stored, with no default.
     */
    private long redId;

    private String redText;
    private String redTitle;
    private String clickUrl;

    public String getClickUrl() {
        return clickUrl;
    }

    public long getRedId() {
        return redId;
    }

    public String getRedText() {
        return redText;
    }

    public String getRedTitle() {
        return redTitle;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setRedId(long redId) {
        this.redId = redId;
    }

    public void setRedText(String redText) {
        this.redText = redText;
    }

    public void setRedTitle(String redTitle) {
        this.redTitle = redTitle;
    }

    @Override
    public String toString() {
        return "RedEnvelopeMessage{" +
                "redId=" + redId +
                ", redText='" + redText + '\'' +
                ", redTitle='" + redTitle + '\'' +
                ", clickUrl='" + clickUrl + '\'' +
                '}';
    }
}
