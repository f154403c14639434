/*
 * Delivers outgoing messages to a remote MMS service through a blocking queue drained by a single
 * worker thread, and keeps that service connection alive. A ConnectionHandler obtains the service,
 * either by binding a named service or by taking an in-process stub. It reports the service
 * through onConnected, which publishes it in the volatile mmsService field that getService reads.
 * Messages with callbacks are tracked by id until onDelivered resolves them. If the bound service
 * does not connect within 30 seconds or dies too often, the proxy switches to the in-process
 * connection, and no path switches back.
 */
package mms.proxy;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;

import app.messaging.ShakeHandsBroadcast;
import app.messaging.UserInfo;
import app.lanlevik.ExceptionThrottle;
import app.lanlevik.MMSLog;
import app.lanlevik.MmsException;
import app.lanlevik.NetworkHelper;
import com.lordera.mms.MMSMessage;
import com.lordera.mms.service.MMSServiceNative;
import com.lordera.mms.service.ServiceStub;
import ipc.binder.BinderDeathWatcher;
import app.core.AppConfig;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

class MmsServiceProxy implements DeliveryListener, ConnectionHandler.Listener, RestartListener {

    /**
     * These are the values createConnection accepts; any other value makes it throw.
     */
    static final int CONNECT_MODE_MULTI_PROCESS = 0;
    static final int CONNECT_MODE_SINGLETON = 1;

    private static final String TAG = "MMServiceProxy";

    /**
     * Null means no usable service. It is set by onConnected and cleared on loss, on a dead-object
     * send failure and on fallback; each clear compares against the lost instance so a newer
     * service is not dropped.
     */
    private volatile remote.MmsService mmsService;
    private Context context;
    private com.lordera.mms.IMMServicePushFilter pushFilter;
    private UserInfo userInfo;

    /**
     * Unbounded, so offer never blocks; filled by sendMessage, timed-out resends and requeued
     * failures, and emptied only by the worker or cancelAllQueued.
     */
    private LinkedBlockingQueue<MMSMessage> messageQueue = new LinkedBlockingQueue<>();
    /**
     * Created lazily by the worker on the first message it takes; until then delivery results are
     * ignored and timeouts are not resent.
     */
    private SendTracker pendingTasks;
    private QueueWorker worker;

    private ConnectionHandler connection = null;
    /**
     * Elapsed-realtime millis at which the current wait for a service began, or 0 when not
     * waiting; getService sets it only from 0, and a successful fetch or connection resets it.
     */
    private AtomicLong waitStart = new AtomicLong(0);

    /**
     * A handshake broadcast prompts a connect attempt through getService.
     */
    private BroadcastReceiver connectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            MMSLog.debug(TAG, "mShakehandsReceiver onReceive() called");
            getService();
        }
    };

    /**
     * Last mode the service accepted; it starts false, so a first request to disable is a no-op.
     */
    private boolean multiProcess = false;
    /**
     * Listener-less connection used only to keep the bound service running while traffic goes
     * through the singleton connection.
     */
    private MultiProcessConnection multiProcessConnection = null;

    /**
     * The connection mode fixed here stays until a fallback replaces it; the handshake receiver is
     * registered at once.
     */
    MmsServiceProxy(Context context, int processType) {
        this.context = context;
        connection = createConnection(processType);
        ShakeHandsBroadcast.registerReceiver(this.context, connectReceiver);
    }

    private void clearPendingTasks(){
        SendTracker pendingTasks = this.pendingTasks;
        if (pendingTasks != null){
            pendingTasks.clear();
        }
    }

    private void cancelAllQueued() {
        try {
            // The queue is snapshotted before it is cleared, then each message with a callback
            // gets onFailure; any error is only logged.
            Object[] array = messageQueue.toArray();
            messageQueue.clear();
            for (Object object : array) {
                if (object instanceof MMSMessage) {
                    cancelMessage((MMSMessage) object);
                }
            }
            MMSLog.debugFormatted(TAG, "cancelAllWaitTask size = [%d]", array.length);
        } catch (Exception e) {
            MMSLog.errorWithThrowable(TAG, e, "cancelAllWaitTask");
        }
    }

    private void changeToSingleton(long time) {
        // Only a multi-process connection can be replaced; its listener is dropped first so
        // callbacks arriving during teardown no longer reach this proxy.
        if (connection instanceof MultiProcessConnection) {
            connection.reset();
            connection.disconnect();

            // Cleared so the next getService connects through the new singleton handler.
            mmsService = null;

            connection = createConnection(CONNECT_MODE_SINGLETON);
            // The statistic with code 22016 is reported only while the multi-process setting is
            // on, and it carries the user name, wait time and death count.
            if (AppConfig.isMultiProcessEnabled()) {
                StringBuffer resMsg = new StringBuffer("ChangeToSingleton, Only Statistics! uid = ");
                UserInfo info = userInfo;
                if (info != null) resMsg.append(info.getUserName());
                resMsg.append(", WaitTime = ").append(time);
                resMsg.append(", gDeathCount = ").append(MultiProcessConnection.deathCount);
                MmsException e = new MmsException(22016, new Exception(resMsg.toString()));
                ExceptionThrottle.report(e);
            }
        } else {
            MMSLog.error(TAG, "mService is not MultiProcessService!");
        }
    }

    /**
     * One worker step, returning how long the worker then sleeps: 500 ms while no service is
     * available, 50 ms otherwise. With a service it blocks on take, registers any callback by
     * message id and sends. A failure either requeues the message or fails its callback.
     */
    private long processMsgQueue() {
        remote.MmsService service = null;
        MMSMessage message = null;
        try {
            service = getService();
            if (service == null){
                long waitTime;
                boolean isTimeout = false;
                long start = waitStart.get();
                // Example: a wait that began at 10000 and a clock at 45000 give 35000 ms, over the
                // 30000 limit, so a timeout; with no wait recorded the time is -1 and only
                // shouldFallback can trigger.
                if (start > 0){
                    waitTime = SystemClock.elapsedRealtime() - start;
                    isTimeout =  waitTime > 30 * 1000L;
                    // A timeout is forgiven while process checking is disabled and the MMS process
                    // still exists, so the wait goes on.
                    if(isTimeout && !AppConfig.isProcessCheckEnabled()
                            && NetworkHelper.hasMmsProcess(context)){
                        isTimeout = false;
                    }
                }else {
                    waitTime = -1;
                }

                if (isTimeout || MultiProcessConnection.shouldFallback()) {
                    MMSLog.errorFormatted(TAG, "changeToSingleton wait time = [%d], deathCount = [%d]", waitTime, MultiProcessConnection.deathCount);
                    changeToSingleton(waitTime);
                }
                return 500;
            }

            // Having a service ends the wait, and singleton mode may also start the bound service
            // in the background.
            waitStart.set(0);
            startMultiProcess();
            // Blocks until a message arrives; the service may be lost meanwhile, so it is fetched
            // again below.
            message = messageQueue.take();
            service = getService();

            if (service == null) {
                // Put back at the tail, so this message may now follow ones queued after it.
                messageQueue.offer(message);
                MMSLog.error(TAG, "mIMMService is null on take() after!");
                return 50;
            }

            SendCallback callback = message.getAttachment();
            if (pendingTasks == null) {
                pendingTasks = new SendTracker();
            }
            // Only messages with a callback are tracked, keyed by id, so onDelivered and timeout
            // resends can find them; their status changes are also forwarded to the service.
            if (callback != null){
                int id = message.getMessageId();
                pendingTasks.add(id, new SendTracker.MessageCallback(message){
                    @Override
                    public void onStatusChanged(int result) {
                        super.onStatusChanged(result);
                        notifyStatus(result);
                    }
                });
            }

            service.sendMessage(message);
        } catch (Throwable throwable) {
            MMSLog.errorWithThrowable(TAG, throwable, "continueProcessMsgQueue");

            // A dead binder means the message did not arrive, so it is untracked and requeued, and
            // the service is cleared only if no newer one has replaced it.
            if (throwable instanceof DeadObjectException) {
                pendingTasks.remove(message.getMessageId());
                messageQueue.offer(message);

                if (mmsService == service) {
                    mmsService = null;
                }
            } else if (message != null){
                // Any other failure is final for this message: its tracking is removed and its
                // callback gets onFailure.
                try {
                    SendTracker pendingTasks = this.pendingTasks;
                    if (pendingTasks != null){
                        pendingTasks.remove(message.getMessageId());
                        cancelMessage(message);
                    }
                } catch (Throwable e) {
                    MMSLog.errorWithThrowable(TAG, e, "continueProcessMsgQueue removeMessage");
                }
            }
        } finally {
            if (message != null) {
                MMSMessage.release(message);
            }
        }

        return 50;
    }

    /**
     * create Connection Handler
     *
     * @param processType 0 for multi process connection, 1 for singleton connection
     */
    private ConnectionHandler createConnection(int processType) {
        switch (processType) {
            case CONNECT_MODE_MULTI_PROCESS:
                return new MultiProcessConnection(context, this);
            case CONNECT_MODE_SINGLETON:
                return new SingletonConnection(context, this);
            default:
                throw new IllegalArgumentException("Error processType!");
        }
    }

    /**
     * Returns the cached service, or else marks the start of the wait and asks the handler to
     * connect. A singleton connect reports its stub through onConnected synchronously and returns
     * true, so the new service comes back at once. A multi-process connect always returns false,
     * and the service arrives later via onServiceConnected.
     */
    private remote.MmsService getService() {
        remote.MmsService service = mmsService;
        if (mmsService == null) {
            ConnectionHandler connection = this.connection;
            // Without a handler there is nothing to wait for, so waitStart is left untouched.
            if (connection == null){
                return null;
            }

            waitStart.compareAndSet(0, SystemClock.elapsedRealtime());
            if (connection.connect()){
                return mmsService;
            }
            return null;
        }
        return service;
    }

    private void notifyStatus(int result) {
        remote.MmsService service = mmsService;
        if (service != null) {
            try {
                service.notifyStatus(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static helper shared by queue cancellation and send failures; messages without a callback
     * are skipped.
     */
    private static void cancelMessage(MMSMessage message){
        if (message != null){
           SendCallback callback = message.getAttachment();
           if (callback != null){
               callback.onFailure();
           }
        }
    }

    private void resendTimeoutTasks(){
        SendTracker pendingTasks = this.pendingTasks;
        if (pendingTasks != null){
            // Timed-out messages are appended to the queue tail and sent again by the worker.
            List<MMSMessage> list = pendingTasks.getTimeoutMessages();
            if (!list.isEmpty()){
                MMSLog.debugFormatted(TAG, "resendAllTimeoutTask size = [%d]", list.size());
                messageQueue.addAll(list);
            }
        }
    }

    private void startMultiProcess(){
        try {
            // Runs on each worker send while in singleton mode with multi-process enabled; binding
            // is skipped once the helper connection holds a service, and errors are ignored.
            if (connection instanceof SingletonConnection && AppConfig.isMultiProcessEnabled()) {
                if (multiProcessConnection == null) {
                    multiProcessConnection = new MultiProcessConnection(context, null);
                }

                if (!multiProcessConnection.isConnected()) {
                    MMSLog.debug(TAG, "SingletonProcess start MultiProcessService");
                    multiProcessConnection.bindService();
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * on delivered
     *
     * @param result result
     */
    @Override
    public void onDelivered(int id, boolean result) {
        // Resolves a tracked send by id; ids that are not tracked, or a missing tracker, are
        // ignored, and callback errors are logged.
        SendTracker pendingTasks = this.pendingTasks;
        if (pendingTasks != null){
            try {
                SendCallback callback = pendingTasks.remove(id);
                if (callback != null){
                    if (result) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure();
                    }
                }
            } catch (Exception e) {
                MMSLog.errorWithThrowable(TAG, e, "onDelivered");
            }
        }
    }

    /**
     * on  Connection Lost
     *
     * @param service mService
     * @param shouldResend  whether to resend timed out tasks
     */
    @Override
    public void onConnectionLost(remote.MmsService service, boolean shouldResend) {
        MMSLog.debugFormatted(TAG, "onServiceDisconnected() called with: mmService = [%s], mIMMService = [%s]", service, mmsService);

        // True comes from a binder death and false from a plain service disconnect, so only deaths
        // resend timed-out messages.
        if (shouldResend) {
            resendTimeoutTasks();
        }
        if (service == mmsService && mmsService != null) {
            mmsService = null;
        }
    }

    @Override
    public void onReconnectNeeded() {
        // Dropping the user info means the next onConnected sends none, and the next setUserInfo
        // is no longer skipped as equal.
        userInfo = null;
    }

    /**
     * on connected
     *
     * @param service service
     */
    @Override
    public void onConnected(remote.MmsService service) {
        UserInfo userinfoBefore = null;
        try {
            service.setPushFilter(pushFilter);
            userinfoBefore = userInfo;
            if (userinfoBefore != null) {
                service.setUserInfo(
                        userinfoBefore.getClientId(),
                        userinfoBefore.getUserName(),
                        userinfoBefore.getToken());
            } else {
                MMSLog.error(TAG, "userinfo is null");
            }
        } catch (RemoteException e) {
            MMSLog.errorWithThrowable(TAG, e, "onServiceConnected");
        } finally {
            mmsService = service;
            // If the user info was null at first but was set meanwhile by another thread, it is
            // sent now that the service is published.
            if (userinfoBefore == null) {
                UserInfo userInfo = this.userInfo;
                if (userInfo != null) {
                    try {
                        service.setUserInfo(
                                userInfo.getClientId(),
                                userInfo.getUserName(),
                                userInfo.getToken());
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }
            // Logs how long the connection took and resets the wait; if no wait was recorded, the
            // logged value is the raw elapsed realtime.
            MMSLog.debugFormatted(TAG, "start connection service time = [%d]", SystemClock.elapsedRealtime() - waitStart.getAndSet(0));
            // Pushes the current multi-process setting to the fresh service.
            applyMultiProcess(AppConfig.isMultiProcessEnabled());
        }
    }

    /**
     * cancel queued messages and disconnect from the service
     */
    public void disconnect() {
        // Clears the user info, fails queued messages and clears tracked ones before the service
        // is told to disconnect.
        userInfo = null;
        cancelAllQueued();
        clearPendingTasks();

        // With no service, returning here keeps getService from starting a new connection only to
        // disconnect it.
        if (mmsService == null){
            return;
        }

        remote.MmsService service = getService();
        if (service != null) {
            try {
                service.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * send msg
     *
     * @param message MMSMessage
     */
    public void sendMessage(MMSMessage message) {
        MMSLog.debug(TAG, "send");
        // Only queues the message; the worker sends it once a service is available.
        messageQueue.offer(message);
    }

    public void applyMultiProcess(boolean enable) {
        // The setting is stored even when it cannot be applied, so onConnected applies it later.
        AppConfig.setMultiProcessEnabled(enable);

        if (enable == multiProcess) {
            return;
        }

        if (mmsService == null){
            return;
        }

        remote.MmsService service = getService();
        if (service != null) {
            try {
                service.setMultiProcess(enable ? 1 : 0);
                // Updated only after the remote call succeeds, so a failed attempt is retried on
                // the next call.
                multiProcess = enable;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * set Push Filter
     *
     * @param pushFilter IConnectionListener
     */
    public void setPushFilter(com.lordera.mms.IMMServicePushFilter pushFilter) {
        MMSLog.debug(TAG, "setMMServicePushFilter");
        this.pushFilter = pushFilter;
    }

    /**
     * set UserInfo （userId userName authdata）
     *
     * @param userInfo UserInfo
     */
    public void setUserInfo(UserInfo userInfo) {
        UserInfo current = this.userInfo;
        // Equal info is skipped; otherwise it is stored before sending, so onConnected can deliver
        // it if no service exists yet.
        if (current != null && current.equals(userInfo)){
            MMSLog.debug(TAG, "Userinfo equal");
            return;
        }

        this.userInfo = userInfo;
        remote.MmsService service = getService();
        if (service != null) {
            try {
                MMSLog.debug(TAG, "setUserInfo");
                service.setUserInfo(
                        userInfo.getClientId(),
                        userInfo.getUserName(),
                        userInfo.getToken());
            } catch (Exception e) {
                MMSLog.errorWithThrowable(TAG, e, "setUserInfo");
            }
        } else {
            MMSLog.debugFormatted(TAG, "immService is null, userinfo = [%s]", this.userInfo);
        }
    }

    public void startWorker() {
        // Only the first call starts a thread.
        if (worker == null) {
            worker = new QueueWorker();
            worker.start();
        }
    }

    /**
     * Binds a named service in this app's package, watches its binder for death and decides
     * through static counters when the proxy should fall back.
     */
    private static class MultiProcessConnection extends ConnectionHandler implements IBinder.DeathRecipient, ServiceConnection {
        private static final String MMSSERVICE_CLASSNAME = "com.lordera.mms.service.MMSServiceNative";

        /**
         * Shared across every instance, including the helper that startMultiProcess uses.
         */
        private static int deathCount;
        private static long lastDeathTime;

        /**
         * True after more than 3 counted deaths, or when the last connection lived under 30
         * seconds; example: connected at 100000 and dead at 115000 gives 15000, so fallback.
         */
        public static boolean shouldFallback(){
            long lastDeath = lastDeathTime;
            return deathCount > 3 || (lastDeath < 30000 && lastDeath != 0);
        }

        private BinderDeathWatcher serviceHelper = new BinderDeathWatcher(this);
        private volatile remote.MmsService service;
        /**
         * Wall-clock time of the last bind attempt, -1 before the first; connect uses it to limit
         * binding to once per 10 seconds.
         */
        protected volatile long lastBindTime = -1L;
        /**
         * Elapsed realtime of the last onServiceConnected, used to measure how long the connection
         * lived.
         */
        private long connectTime = 0;

        public MultiProcessConnection(Context context, Listener listener) {
            super(context, listener);
        }

        private void bindService() {
            try {
                final ComponentName component = new ComponentName(context.getPackageName(), MMSSERVICE_CLASSNAME);
                Intent intent = new Intent();
                intent.setComponent(component);
                // The service is started as well as bound, so it is not tied only to this binding.
                context.startService(intent);
                if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                    MMSLog.error(TAG, "MMS service bind failed!!!");
                }
            } catch (Throwable e) {
                MMSLog.errorWithThrowable(TAG, e, "startBaseServiceConn");
            }
        }

        @Override
        public void reset() {
            listener = null;
        }

        @Override
        public boolean connect() {
            long clock = System.currentTimeMillis();
            if (lastBindTime == -1
                    || clock - lastBindTime > 10 * 1000){
                lastBindTime = clock;
                bindService();
            }
            return false;
        }

        @Override
        public void binderDied() {
            MMSLog.debugFormatted(TAG, "binderDied() called gDeathCount = [%d]", deathCount);

            Listener listener = this.listener;
            if (listener != null){
                // The listener hears of the loss, with resend enabled, before the service is torn
                // down.
                listener.onConnectionLost(service, true);
            }

            disconnect();
            service = null;

            // Counts as a death only when the connection lived under 10 minutes; a longer-lived
            // one reconnects at once, still subject to the 10-second bind limit.
            lastDeathTime = SystemClock.elapsedRealtime() - connectTime;
            if (lastDeathTime < 1000 * 60 * 10) {
                deathCount++;
            } else {
                connect();
            }
        }

        @Override
        public void disconnect() {
            try {
                final ComponentName component = new ComponentName(context.getPackageName(), MMSSERVICE_CLASSNAME);
                Intent intent = new Intent();
                intent.setComponent(component);
                context.unbindService(this);
                context.stopService(intent);

                // Kills the service's process when a pid is found, with -1 meaning none; any
                // failure here is logged.
                int pid = NetworkHelper.getProcessPid(context);
                if (pid != -1){
                    MMSLog.error(TAG, "kill mms process");
                    android.os.Process.killProcess(pid);
                }
            } catch (Throwable e) {
                MMSLog.errorWithThrowable(TAG, e, "stopService");
            }
        }

        public boolean isConnected(){
            return service != null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MMSLog.debugFormatted(TAG, "onServiceConnected() called with: name = [%s], service = [%s]", name, service);
            // A null binder is ignored, leaving connectTime unchanged.
            if (service == null) return;
            connectTime = SystemClock.elapsedRealtime();

            try {
                remote.MmsService mmsService = remote.MmsService.Stub.asInterface(service);
                if (mmsService != null){
                    this.service = mmsService;
                    // Death watching starts before the listener publishes the service.
                    this.serviceHelper.setBinder(mmsService);
                    Listener listener = this.listener;
                    if (listener != null) listener.onConnected(mmsService);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Reported without resend, and the service field is kept, so isConnected stays true
            // until a binder death clears it.
            Listener listener = this.listener;
            if (listener != null) listener.onConnectionLost(service, false);
        }
    }

    private static class SingletonConnection extends ConnectionHandler {
        public SingletonConnection(Context context, Listener listener) {
            super(context, listener);
        }

        @Override
        public void reset() {
            listener = null;
        }

        @Override
        public boolean connect() {
            // The in-process stub is handed to the listener synchronously and true is returned, so
            // getService gets it immediately.
            ServiceStub service = MMSServiceNative.getServiceStub(context);
            Listener listener = this.listener;
            if (listener != null) listener.onConnected(service);
            return true;
        }

        @Override
        public void disconnect() {
            // do nothing for single process connection
        }
    }

    private class QueueWorker extends Thread {
        @Override
        public void run() {
            // Runs forever: every throwable, including an interrupt during sleep, is logged and
            // the loop continues.
            while (true) {
                try {
                    final long sleepTime = processMsgQueue();
                    Thread.sleep(sleepTime);
                } catch (Throwable throwable) {
                    MMSLog.errorWithThrowable(TAG, throwable, "Worker run()");
                }
            }
        }
    }
}
