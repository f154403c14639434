/*
 * Abstract base that holds the application Context and a callback for the IMMService; subclasses
 * decide how startService and stopService reach the service and report through mConnection.
 */
package com.lordera.mms.client;

import android.content.Context;

import com.lordera.mms.IMMService;

/**
 * app端用来绑定service==>用于解除app端支持适配 不用绑定service 以及service端支持适配
 */
abstract class ConnectionService {

    protected Context mContext;
    protected IServiceConnection mConnection;

    public ConnectionService(Context context, IServiceConnection connection) {
        mContext = context;
        mConnection = connection;
    }

    public abstract boolean startService();

    public abstract void stopService();

    public void removeConnection() {
        // TODO: 移除无用binding
    }

    /**
     * Callback a subclass calls as the IMMService connects or goes away.
     */
    interface IServiceConnection {

        public void onServiceConnected(IMMService service);

        void onServiceDisconnected(IMMService service, boolean isServiceLost);
    }
}
