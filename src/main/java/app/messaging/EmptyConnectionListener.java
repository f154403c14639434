/*
 * No-op implementation of the connection, delivery and push callbacks. Extending it lets a
 * subclass override only the callbacks it needs, while getAuthData returns null unless overridden.
 */
package app.messaging;

import mms.proxy.ConnectionCallback;
import mms.proxy.DeliveryListener;
import mms.proxy.PushListener;

public class EmptyConnectionListener implements ConnectionCallback, DeliveryListener, PushListener {
    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void onDelivered(int i, boolean isTimeout) {

    }

    @Override
    public void onPush(byte[] data) {

    }

    @Override
    public void onConnectSuccess() {

    }

    @Override
    public void onConnectionLost(int retryCount) {

    }

    @Override
    public void onReconnected() {

    }

    @Override
    public byte[] getAuthData() {
        return null;
    }
}
