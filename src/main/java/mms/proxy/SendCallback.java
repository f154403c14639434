package mms.proxy;

public interface SendCallback {
    /**
     * callback on failure
     */
    void onFailure();

    /**
     * callback on success
     */
    void onSuccess();
}
