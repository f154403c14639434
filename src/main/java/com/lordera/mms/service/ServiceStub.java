/*
 * Binder implementation of MmsService that clients call, with each call delegated to a single
 * ConnectionApi transport backed by MqttConnection. Transport events flow back through a
 * ClientProxy, which forwards them to the client's push filter or to the server profile's
 * listener. On creation, it schedules an auto-connect that uses stored user info once the status
 * is still unknown and the main app process is absent.
 */
package com.lordera.mms.service;

import android.content.Context;
import android.os.Process;
import android.os.RemoteException;

import com.lordera.mms.MMSMessage;

import app.messaging.UserInfo;
import app.messaging.ShakeHandsBroadcast;

import app.core.AppConfig;
import app.core.ConnectionApi;

import app.connection.MqttConnection;

import com.lordera.mms.IMMServicePushFilter;
import remote.MmsService;

import app.lanlevik.MMSLog;
import app.lanlevik.NetworkHelper;
import app.lanlevik.ThreadManager;

public class ServiceStub extends MmsService.Stub {


    private Context context;
    private ClientProxy clientProxy;
    private ConnectionApi transport;


    ServiceStub(Context context) {
        this.context = context;
        clientProxy = new ClientProxy(context);
        // The server profile supplies the chat config here and the fallback listener below, so it
        // must be set or defaulted before the stub is built.
        this.transport = new MqttConnection(context, MMSServiceNative.getServerProfile().getChatConfig());
        this.transport.setListener(clientProxy);
        clientProxy.setFallbackCallback(MMSServiceNative.getServerProfile().getListener());
        // Scheduled last, after the listener and fallback are wired, so a connect triggered by it
        // can report back through clientProxy.
        scheduleAutoConnect();
    }

     @Override
    public void sendMessage(MMSMessage msg) throws RemoteException {
         transport.send(msg);
     }

    @Override
    public void notifyStatus(int messageId) throws RemoteException {

        // The client's int argument is passed straight through as the transport's keep-alive
        // value.
        transport.setKeepAlive(messageId);
    }

    @Override
    public void setUserInfo(String clientId, String userName, String token) throws RemoteException {

        transport.connect(new UserInfo(clientId, userName, token));
    }

    @Override
    public void disconnect() throws RemoteException {
        transport.disconnect();
    }

    @Override
    public void flush() throws RemoteException {

        MMSLog.flush();
    }

    @Override
    public void shutdown() throws RemoteException {
        // The 50 ms delay on the sub handler lets this Binder call return before the process is
        // killed.
        disconnect();

        ThreadManager.getSubHandler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Process.killProcess(Process.myPid());
            }
        }, 50L);
    }



    @Override
    public void setPushFilter(IMMServicePushFilter cb) throws RemoteException {

        clientProxy.setRemoteCallback(cb);
    }

    @Override
    public void setMultiProcess(int isForeground) throws RemoteException {

        MMSLog.debugFormatted("MMServiceStub", "setForeground() called with: isForeground = [%d], isActive = [%b], isNetStable = [%b]",
                isForeground, AppConfig.isActive(), AppConfig.isNetStable());

        // Only 1 means foreground; any other value is treated as background.
        AppConfig.setForeground(isForeground==1);

        // Reconnects with the state derived from the updated foreground flag.
        transport.reconnect(AppConfig.getState());
    }

    public void startTransport() {

       transport.onCreate();

    }

    public void stopTransport() {

       transport.destroy();
    }

    // Connects with the stored user info while the main process is not running; otherwise retries after 5 minutes
    public void scheduleAutoConnect() {


        ThreadManager.getSubHandler().postDelayed(new Runnable() {
            @Override
            public void run() {

                UserInfo userInfo = MMSServiceNative.getServerProfile().getUserInfo();
                boolean isMainProcessRuning = NetworkHelper.isAppProcessRunning(context);

                MMSLog.debugFormatted("MMServiceStub", "sendAutoConnect() called status = [%d], isMainProcessRuning = [%b]",
                        clientProxy.getConnectionState(), isMainProcessRuning);
                // Runs only while no connection status has been reported; once onConnected has
                // fired, the task does nothing.
                if (clientProxy.getConnectionState() == -1) {

                    if (userInfo == null) {
                        return;
                    }
                    if (!isMainProcessRuning) {
                      transport.connect(userInfo);
                    } else {
                        // Re-posts itself every 300000 ms (5 × 60000) and sends a handshake
                        // broadcast, so it keeps polling until the main process is gone or a
                        // status arrives.
                        ThreadManager.getSubHandler().postDelayed(this, 5 * 60000);
                        ShakeHandsBroadcast.sendShakeHands(context);
                    }
                }
            }
        }, MMSServiceNative.retryDelay);


    }
}
