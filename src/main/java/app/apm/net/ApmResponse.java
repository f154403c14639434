/*
 * Base envelope for API replies. parseResponse fills code and message from the top level, and
 * subclasses carry the fields Gson maps from zpData.
 */
package app.apm.net;

import java.io.Serializable;

public class ApmResponse implements Serializable {
    public static final String KEY_CODE = "code";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_ZP_DATA = "zpData";
    private static final long serialVersionUID = -6130417550876968419L;
    @com.google.gson.annotations.SerializedName(ApmResponse.KEY_CODE)
    public int code;
    @com.google.gson.annotations.SerializedName(ApmResponse.KEY_MESSAGE)
    public String message;

    /**
     * Zero is success; parseResponse treats a missing code the same way.
     */
    public boolean isSuccessful() {
        return (this.code == 0);
    }

    @Override
    public String toString() {
        return "ApmResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
