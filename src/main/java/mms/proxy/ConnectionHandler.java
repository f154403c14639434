/*
 * Base for strategies that obtain a remote MMS service; each implementation reports the service,
 * or its loss, to the Listener given at construction.
 */
package mms.proxy;

import android.content.Context;

abstract class ConnectionHandler {
    protected Listener listener;
    protected Context context;

    public ConnectionHandler(Context context, Listener listener){
        this.context = context;
        this.listener = listener;
    }

    public abstract void reset();

    public abstract boolean connect();

    public abstract void disconnect();

    interface Listener{
        void onConnected(remote.MmsService service);
        void onConnectionLost(remote.MmsService service, boolean okToRebind);
    }
}
