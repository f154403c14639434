/*
 * Callbacks an app implements to follow connection state and supply authentication bytes on
 * request.
 */
package mms.proxy;

public interface ConnectionCallback {
    public void onConnectSuccess();
    public byte[] getAuthData();
    public void onConnectionLost(int result);
    public void onReconnected();

    /**
     * on connection failed
     */
    void onConnectionFailed();
}
