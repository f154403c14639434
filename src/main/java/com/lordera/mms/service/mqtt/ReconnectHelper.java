/*
 * Tracks reconnect attempts and turns the count into a delay. The delay doubles every three
 * attempts from 4 s in the foreground or 10 s in the background, up to the attempt limit, after
 * which it is a fixed 20 minutes. onConnected resets the count and onReconnect increments it.
 * onTimeout jumps straight to the fixed delay once at least two attempts have been made.
 */
package com.lordera.mms.service.mqtt;

import com.lordera.mms.service.AppStatus;
import com.lordera.mms.utils.BLog;

/**
 * @Description： 重连控制类
 */
class ReconnectHelper {
    private static final String TAG = "ReconnectHelper";
    // 最大重试探测时间
    private static final int CONNECT_MAX_RETRY_TIME = 1000 * 60 * 20;
    // 最小连接重试时间（前台）
    private static final int CONNECT_MIN_RETRY_TIME = 1000 * 4;
    // 后台最小重试时间
    private static final int CONNECT_BACKGROUND_MIN_RETRY_TIME = 1000 * 10;
    // 重试次数初始值
    private static final int CONNECT_RETRY_INITIAL = 0;
    // 重试次数上限
    private static final int CONNECT_RETRY_LIMIT = 10;
    // 重连超时的限制
    private static final int CONNECT_TIMEOUT_LIMIT = 2;
    // 除数
    private static final int DIVISOR = 3;
    // 间距偏移量
    private static final int MAX_OFFSET = 5;
    private int mReconnectConunt = 0;

    /**
     * 连接成功
     */
    public void onConnected() {
        mReconnectConunt = CONNECT_RETRY_INITIAL;
    }

    /***
     * MQTT重连
     */
    public void onReconnect() {
        mReconnectConunt++;
    }

    /***
     * MQTT超时，超过几次重连后，走固定时间
     */
    public void onTimeout() {
        if (mReconnectConunt >= CONNECT_TIMEOUT_LIMIT) {
            // 11 exceeds CONNECT_RETRY_LIMIT, so getDelayedTime returns the 20-minute maximum
            // until onConnected resets the count.
            mReconnectConunt = CONNECT_RETRY_LIMIT + 1;
        }
    }

    /**
     * 重连延迟：最小重试时间*(2^(重连次数/3))，超过重试上限后为固定最大时间
     */
    public long getDelayedTime() {
        long result = CONNECT_MAX_RETRY_TIME;
        if (mReconnectConunt <= CONNECT_RETRY_LIMIT) {
            // The count is at most 10 here, so offset is at most 3. For example, count 7 gives
            // offset 2, which is 4×4,000 = 16,000 ms in the foreground or 40,000 in the
            // background; count 10 gives 32,000 or 80,000.
            int offset = mReconnectConunt / DIVISOR;
            if (offset > MAX_OFFSET)
            {
                offset = MAX_OFFSET;
            }

            result = (1 << offset) * (AppStatus.isActive() ? CONNECT_MIN_RETRY_TIME : CONNECT_BACKGROUND_MIN_RETRY_TIME);
        }
        BLog.d(TAG, "delay time = [%d]", result);
        return result;
    }
}
