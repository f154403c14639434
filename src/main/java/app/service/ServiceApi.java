/*
 * Public static facade whose methods all delegate to the package-private ServiceCore or to Logger.
 * init returns ServiceCore's start status: 0 started, 1 invalid arguments, 2 already started, 3
 * failed and rolled back. release stops the session.
 */
package app.service;

import android.content.Context;

import app.util.Logger;

import java.util.concurrent.atomic.AtomicInteger;

public class ServiceApi extends ServiceCore {


    public static String getAppKey() {
        return ServiceCore.getAppKey();
    }

    public static AtomicInteger getPrimaryCounter() {
        return ServiceCore.getPrimaryCounter();
    }

    public static AtomicInteger getSecondaryCounter() {
        return ServiceCore.getSecondaryCounter();
    }

    public static AtomicInteger getTertiaryCounter() {
        return ServiceCore.getTertiaryCounter();
    }

    public static AtomicInteger getQuaternaryCounter() {
        return ServiceCore.getQuaternaryCounter();
    }

    /**
     * 获取应用上下文（Application Context）
     */
    public static Context getAppContext() {
        return ServiceCore.getAppContext();
    }

    /**
     * 获取渠道Id（Channel Id）
     */
    public static String getChannelId() {
        return ServiceCore.getChannelId();
    }

    public static String getAppSecret() {
        return ServiceCore.getAppSecret();
    }

    /**
     * 获取初始化完成状态（Initialization Status）
     */
    public static boolean isInitialized() {
        return ServiceCore.isInitialized();
    }

    /**
     * 获取应用名称（Application Name）
     */
    public static String getAppName() {
        return ServiceCore.getAppName();
    }

    /**
     * 获取设备令牌（Device Token）
     */
    public static String getDeviceToken() {
        return ServiceCore.getDeviceToken();
    }

    /* ========================= 静态业务接口 ========================= */

    /**
     * 检查工作线程状态
     * 先检查初始化状态，再判断ServiceWorker的线程存活状态
     */
    public static boolean isWorkerAlive() {
        // The worker is queried only after init; without the short-circuit,
        // ServiceWorker.getInstance would create and start its threads just to answer.
        return ServiceCore.isInitialized() ? ServiceWorker.getInstance().isThreadAlive() : false;
    }

    /**
     * 设置调试模式
     */
    public static void setDebugEnabled(boolean enabled) {
        Logger.setEnabled(enabled);
    }

    /**
     * 初始化应用实例（调用父类ServiceCore的业务方法）
     */
    public static int init(Context ctx, String appName, String logFolder, String channelId, String secretKey) {
        // Arguments shift position on the way down. appName ends up in the field read by
        // getAppName (null-checked only), logFolder in the one read by getChannelId, channelId in
        // the one read by getAppKey, and secretKey in the one read by getAppSecret. The last three
        // must be non-empty.
        return ServiceCore.startSession(ctx, appName, logFolder, channelId, secretKey);
    }

    /**
     * 释放资源（调用父类ServiceCore的业务方法）
     */
    public static void release() {
        ServiceCore.stopSession();
    }
}
