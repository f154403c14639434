/*
 * A do-nothing implementation of the connection, delivery and receive listener interfaces, so
 * subclasses override only the events they need.
 */
package com.lordera.mms.common;

import com.lordera.mms.client.IConnectionListener;
import com.lordera.mms.client.IDeliveredListener;
import com.lordera.mms.client.IReceiveListener;
import com.lordera.mms.client.ISendCallback;

public class ConnectionLifecycleCallback implements IConnectionListener, IDeliveredListener, IReceiveListener {

    @Override
    public void onReceive(byte[] data) {
    }

    @Override
    public void onDelivered(int id, boolean result) {
    }

    /**
     * An empty protected hook that subclasses can override.
     */
    protected void send(byte[] payload, ISendCallback sendCallback) {
    }

    /**
     * The default gives no identity data; Receiver passes this null back to its caller.
     */
    @Override
    public byte[] getIdentifyData() {
        return null;
    }

    @Override
    public void onConnectionConnecting() {
    }

    @Override
    public void onConnectionFailed() {
    }

    @Override
    public void onConnectionConnected() {
    }

    @Override
    public void onConnectionDisconnected(int code) {
    }
}
