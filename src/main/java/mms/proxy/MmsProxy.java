/*
 * Public entry point: a lazily created singleton that wires a MessageReceiver to an
 * MmsServiceProxy and exposes sending and listener registration. init must run before getInstance,
 * because the instance fields are built from the static context and process type when the holder
 * class first loads. Sends are queued on the service proxy. Connection and push events flow back
 * through the receiver to the listeners set here.
 */
package mms.proxy;

import android.app.Application;
import android.content.Context;

import com.melrotor.renlebex.app.base.ActivityCallbacks;
import com.melrotor.renlebex.app.base.App;

import app.messaging.ComponentProvider;
import app.messaging.MmsFactory;
import app.messaging.UserInfo;
import app.lanlevik.ExceptionThrottle;
import app.lanlevik.MMSLog;
import com.lordera.mms.MMSMessage;
import com.lordera.mms.service.MMSServiceNative;

import java.util.Objects;

public class MmsProxy {
    /**
     * Set by the first init that passes a non-null context; later calls cannot replace it.
     */
    private static Context appContext;
    private static int processType;

    /**
     * Both fields read the statics when the instance is built on the first getInstance, so values
     * init sets after that have no effect.
     */
    private MmsServiceProxy serviceProxy = new MmsServiceProxy(appContext, processType);
    private MessageReceiver receiver = new MessageReceiver(appContext);

    public static MmsProxy getInstance() {
        // Throws NullPointerException with this message if no init has supplied a context.
        Objects.requireNonNull(appContext, "Please call the initialize() first");
        return MmsProxy.Holder.INSTANCE;
    }

    public static boolean isInitialized() {
        return appContext != null;
    }

    private static void initContext(Context context) {
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
            if (appContext instanceof Application){
                ((Application) appContext).registerActivityLifecycleCallbacks(new ActivityCallbacks());
            }
        }
    }

    public static void init(Context context, ProxyInitializer initializer){
        // ready is true and no ProxyInitializer member changes it, so this picks multi-process
        // mode; unlike the context, this value is overwritten on every call.
        processType = initializer.ready ? MmsServiceProxy.CONNECT_MODE_MULTI_PROCESS : MmsServiceProxy.CONNECT_MODE_SINGLETON;

        initContext(context);
    }

    /**
     * set auth data for mms
     */
    public void setUserInfo(String clientId, String userName, String authData) {
        serviceProxy.setUserInfo(new UserInfo(clientId, userName, authData));
    }

    /**
     * shutdown mms proxy.
     */
    public void shutdown(){
        serviceProxy.disconnect();
    }

    /**
     * send a bytes data.
     *
     * @param data data
     * @param callback callback to report result
     * @param persistent whether persist this message
     */
    public void send(byte[] data, SendCallback callback, boolean persistent) {
        MMSMessage cMessage = MmsFactory.createWithCallback(data, callback);
        // Non-persistent messages get their flags cleared to 0; persistent ones keep what the
        // factory set.
        if (!persistent){
            cMessage.setFlags((byte) 0);
        }
        serviceProxy.sendMessage(cMessage);
    }

    /**
     * set a connection listener for mms proxy to get callback on connection state changed.
     * @param listener connection listener
     */
    public void setConnectionListener(ConnectionCallback listener) {
        receiver.setConnectionListener(listener);
    }

    /**
     * Driven by the app's foreground-state callback; any error is swallowed so it never reaches
     * that caller.
     */
    void setMultiProcess(boolean enable) {
        try {
            serviceProxy.applyMultiProcess(enable);
        } catch (Throwable ignored) {
        }
    }

    public void setPushListener(PushListener eventListener){
        receiver.setPushListener(eventListener);
    }

    private MmsProxy() {
        // Cross-wiring: the receiver becomes the service's push filter, and the service proxy
        // handles the delivery results and restart signals that come through it.
        serviceProxy.setPushFilter(receiver);
        receiver.setDeliveryListener(serviceProxy);
        receiver.setRestartListener(this.serviceProxy);

        // The worker starts here, so queued sends begin draining once the first getInstance has
        // built the instance.
        serviceProxy.startWorker();
        // The app's foreground changes reach the chat service, which reconnects for the new state.
        if (appContext instanceof App) ((App) appContext).setOnAppStateChangedCallback(this::setMultiProcess);
    }

    private static final class Holder {
        /**
         * Built when Holder is first touched, which is the first getInstance call after its null
         * check.
         */
        private static final MmsProxy INSTANCE = new MmsProxy();
    }

    public static final class ProxyInitializer {
        private boolean ready = true;

        /**
         * Configures the native server profile, the log printer and the exception callback as a
         * side effect of construction.
         */
        public ProxyInitializer(ComponentProvider componentProvider, MMSLog.LogPrinter printer, ExceptionThrottle.ExceptionCallback callback) {
            initNative(componentProvider);
            initLogger(printer);
            initStats(callback);
        }

        public void initLogger(MMSLog.LogPrinter printer){
            MMSLog.setPrinter(printer);
        }

        public void initStats(ExceptionThrottle.ExceptionCallback callback){
            ExceptionThrottle.setCallback(callback);
        }

        public void initNative(ComponentProvider componentProvider){
            MMSServiceNative.setServerProfile(componentProvider);
        }
    }
}
