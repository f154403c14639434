/*
 * Exposes a process-wide singleton that applications use to reach the MMS service. initialize
 * stores the application context and the process mode, and get then lazily builds the single
 * instance. Building it creates an MMServiceProxy and a Receiver, links them in both directions
 * and starts the proxy. Listener setters go to the Receiver, while connect, send, disconnect, exit
 * and the status queries go to the proxy. MMSStrategy applies server, log and exception settings
 * to static holders as soon as it is built.
 */
package com.lordera.mms.client;

import android.app.Application;
import android.content.Context;

import com.lordera.mms.MMSMessage;
import com.lordera.mms.common.IServerProfile;
import com.lordera.mms.common.MMSMessageFactory;
import com.lordera.mms.common.UserInfo;
import com.lordera.mms.service.MMSServiceNative;
import com.lordera.mms.utils.BLog;
import com.lordera.mms.utils.ExceptionUtils;

import java.util.Objects;

public class MMSServiceSDK {

    private static final String TAG = "MMSServiceSDK";

    public static final String PROCESS_NAME = "mms";

    private static Context sContext;
    /**
     * 0 means multi-process and 1 means single-process; it is read once when the singleton is
     * built, so later changes do not reach it.
     */
    private static int sProcessType;

    private MMServiceProxy mMMServiceProxy;
    private Receiver mReceiver;

    private static void initialize(Context context) {
        // Only the first non-null context is kept, and its application context is stored;
        // lifecycle callbacks are registered only when the passed context is an Application.
        if (context != null && sContext == null) {
            sContext = context.getApplicationContext();

            // TODO: 针对各个app不同的进程取上层注入的进程名来进行前后台的区分
            if (context instanceof Application) {
                ((Application) context).registerActivityLifecycleCallbacks(new ForegroundLifecycle());
            }
        }

    }

    public static boolean hasInitialize() {
        return sContext != null;
    }

    /**
     * 如果不需要自己的线程接口回调、定制化导出日志以及定制化服务端配置可调用该方式
     */
    public static void initialize(Context context,
                                  MMSStrategy strategy) {
        // 多进程为0，单进程为1
        sProcessType = strategy.isMultiProcess ? 0 : 1;
        // The process type is set before this call and is overwritten on every call, even when a
        // context is already stored; a null strategy throws NullPointerException before anything
        // is stored.
        initialize(context);
    }

    public static MMSServiceSDK get() {
        // Throws NullPointerException with this message until initialize has stored a context;
        // only after that check is the holder class touched and the instance created.
        Objects.requireNonNull(sContext, "Please call the initialize() first");
        return MMSServiceSDKProxy.sSDK;
    }

    /**
     * Runs once, on the first get, using the static context and process type.
     */
    private MMSServiceSDK() {
        mMMServiceProxy = new MMServiceProxy(sContext, sProcessType);
        mReceiver = new Receiver(sContext);
        // The receiver becomes the proxy's push filter, and the proxy becomes the receiver's
        // delivered and kick listener.
        mMMServiceProxy.setMMServicePushFilter(mReceiver);
        mReceiver.setDeliveredListener(mMMServiceProxy);
        mReceiver.setKickListener(mMMServiceProxy);

        // Started last, after both directions are linked.
        mMMServiceProxy.start();//如有需要可以考虑移出construct 自行控制开启关闭时机
    }


    public void setConnectionListener(IConnectionListener connectionListener) {
        mReceiver.setConnectionListener(connectionListener);
    }

    public void setReceiveListener(IReceiveListener listener) {
        mReceiver.setReceiveListener(listener);
    }


    /**
     * 目前登录和参数传递接口整合成一个以后可能独立分身
     * 该方法请在app卖点时候调用,不需要每次重连或者提审之后都去调用
     * 除非更改了userId,userName,userSig这些参数需要重新调用一次
     */
    public void connect(String userName, String userId, String userSig) {
        // Argument order differs between the two signatures: connect takes userName, userId,
        // userSig, and UserInfo is built in that same order.
        UserInfo userInfo = new UserInfo(userName, userId, userSig);
        mMMServiceProxy.setUserInfo(userInfo);
    }

    /**
     * 向MQTT服务端发送数据
     */
    public void send(byte[] bytes, ISendCallback callback) {
        send(bytes, callback, true);
    }

    /**
     * 向MQTT服务端发送数据
     * @param bytes     具体数据
     * @param callback  发送结果回调
     * @param useLocalCache 是否允许使用 我们内联的本地重试策略
     */
    public void send(byte[] bytes, ISendCallback callback, boolean useLocalCache) {

        MMSMessage message = MMSMessageFactory.createMqttMessage(bytes, callback);

        // 如果明确标注不需要重试消息 设置重试次数为0
        if (!useLocalCache) {
            // Flags hold the try count; 0 turns off the local retry strategy for this message only.
            message.setFlags((byte) 0);
        }
        mMMServiceProxy.send(message);
    }


    /**
     * 主动断开与MQTT的连接
     */
    public void disconnect() {
        mMMServiceProxy.disconnect();
    }


    /**
     * 脱离网络 注销连接关闭服务
     */
    public void exit() {
        mMMServiceProxy.exit();
    }

    void setForeground(boolean isForeground) {
        try {
            // Any Throwable from the proxy is swallowed, so callers never see a failure here.
            mMMServiceProxy.setForeground(isForeground);
        } catch (Throwable ignore) {
        }
    }

    /**
     * 主动出底层缓存的日志，如需讲日志提交到服务器，请自行上报事件。
     */
    public void flushLog() {
        mMMServiceProxy.flush();
    }


    /**
     * 查询是否跑在多进程环境下
     */
    public boolean isMultiModel() {
        return mMMServiceProxy.isMultiModel();
    }


    /**
     * 查询MMS是否在跑，同时判断SDK是否以初始化
     * 主动调用SDK接口不方便提前进行初始化，可以结合该方法进行重启
     */
    public boolean isMMSLiving() {
        return mMMServiceProxy.isMMSLiving();
    }


    private static final class MMSServiceSDKProxy {
        /**
         * The JVM initializes this field when MMSServiceSDKProxy is first used, which gives lazy,
         * thread-safe creation of the single instance.
         */
        private static final MMSServiceSDK sSDK = new MMSServiceSDK();
    }

    public static final class MMSStrategy {

        /**
         * Defaults to true, which maps to process type 0.
         */
        private boolean isMultiProcess = true;

        /**
         * Each constructor applies its settings at once through the setters, which write static
         * holders outside this object.
         */
        public MMSStrategy(IServerProfile profile) {
            setServerProfile(profile);
        }

        public MMSStrategy(IServerProfile profile, BLog.LogImp logImp) {
            setServerProfile(profile);
            setLogImpl(logImp);
        }

        public MMSStrategy(IServerProfile profile, BLog.LogImp logImp, ExceptionUtils.PostExecption execption) {
            setServerProfile(profile);
            setLogImpl(logImp);
            setReportExecption(execption);
        }

        /**
         * Takes effect only if it is set before the strategy is passed to initialize.
         */
        public void setMultiProcess(boolean isMultiProcess) {
            this.isMultiProcess = isMultiProcess;
        }

        public void setLogImpl(BLog.LogImp logImp) {
            BLog.setLogImp(logImp);
        }

        public void setServerProfile(IServerProfile profile) {
            MMSServiceNative.setServerProfile(profile);
        }

        public void setReportExecption(ExceptionUtils.PostExecption execption) {
            ExceptionUtils.setPostExecption(execption);
        }
    }
}
