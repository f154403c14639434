/*
 * Computes heartbeat delays. getDelayInMilliseconds derives the next delay from the time
 * available, lengthening it in 20-second steps after repeated successes at or above the 270-second
 * default and bounding it by remembered success and failure lengths. onPingResult feeds results
 * back, and onPingStart detects alarms aligned to five minutes. The latter two read mLastGetTime,
 * mLastDetailTime and mPreDetailTime, which getDelayInMilliseconds sets, so it must run first for
 * each ping.
 */
package com.lordera.mms.service.mqtt;

import android.app.AlarmManager;
import android.os.SystemClock;

import com.lordera.mms.service.AppStatus;
import com.lordera.mms.utils.BLog;

/**
 * @Description： 心跳控制类
 */
class PingHelper {

    private static final String TAG = "PingHelper";

    // ping的默认长度
    public static final long DEFAULT_PING_TIME = 270000L;

    // ping的最小间隔
    private static final long MIN_PING_TIME = 1000 * 30;

    // 历史最大ping的步进
    private static final long STEP_TIME = 1000 * 20;

    // 主动ping的周期
    private static final long ACTIVE_PING_TIME = 1000 * 60;

    // 开始延长ping间隔所需的最少成功次数
    private static final short MIN_SUCCESS_COUNT = 3;

    //本次心跳的时间
    private long mLastDetailTime;
    /**
     * The delay computed before the latest one; onPingResult records results against this value.
     */
    private long mPreDetailTime;

    // ping成功的次数
    private short mSuccessCount = 0;
    // 上次成功的detail时间
    private long mLastSuccessDetailTime = -1;
    // 上次失败的detail时间
    private long mLastFailedDetailTime = -1;
    private int mFailCount = 0;

    private boolean isMiui = false;
    private byte mMiCount = 0;

    private long mLastGetTime;

    /**
     * Clears the success run and the alignment count but keeps the remembered lengths and isMiui,
     * unlike init.
     */
    public void onConnect() {
        //在登陆成功的情况下初始化ping相关数据
        mSuccessCount = 0;
        mMiCount = 0;
    }

    private void init() {
        mSuccessCount = 0;
        mLastDetailTime = 0;
        mPreDetailTime = 0;
        mLastSuccessDetailTime = -1;
        mLastFailedDetailTime = -1;
        mFailCount = 0;
    }

    /**
     * 检测心跳是否被系统按5分钟对齐，连续3次则视为MIUI
     */
    void onPingStart() {
        // Only checked when the last delay was at least the default. A start within 10 s of a
        // multiple of 300,000 ms since the delay was computed counts as aligned; for example,
        // 302,000 ms leaves a remainder of 2,000, which is ≤ 10,000. Non-aligned starts do not
        // reset mMiCount, and the third aligned start sets isMiui, which init does not clear.
        if (!isMiui && mLastDetailTime >= DEFAULT_PING_TIME) {
            try {
                long time = SystemClock.elapsedRealtime() - mLastGetTime;
                if ((time % 300000L <= 10000)
                        || (300000L - time % 300000L <= 10000)) {
                    if (++mMiCount >= 3) {
                        isMiui = true;
                    }

                }
            } catch (Throwable e) {
                BLog.printErrStackTrace(TAG, e, "onPingStart");
            }

        }
    }

    /**
     * ping结果
     */
    public void onPingResult(boolean success) {
        if (success) {
            if (mLastDetailTime >= DEFAULT_PING_TIME) {
                mSuccessCount++;
                if (mLastDetailTime > DEFAULT_PING_TIME) {
                    BLog.d(TAG, "mLastSuccessDetailTime = [%d], mLastDetailTime = [%d], " +
                            "mPreDetailTime = [%d]", mLastSuccessDetailTime,
                            mLastDetailTime, mPreDetailTime);
                    mLastSuccessDetailTime = mPreDetailTime;
                }
            }
        } else {
            if (mLastDetailTime > DEFAULT_PING_TIME) {
                //使用>，保证使用前一个值作为统计，而不是本次统计
                BLog.d(TAG, "mLastSuccessDetailTime = [%d], mLastDetailTime = [%d], mLastFailedDetailTime" +
                        " = [%d]", mLastSuccessDetailTime, mLastDetailTime, mLastFailedDetailTime);
                mLastFailedDetailTime = mPreDetailTime;
                // Because of the post-increment, the reset happens on the fifth failure: the
                // counter reads 0 to 3 on the first four, and 4 > 3 on the fifth then zeroes both
                // the success length and the counter.
                if (mFailCount++ > 3) {
                    mLastSuccessDetailTime = 0;
                    mFailCount = 0;
                }
            }
        }
    }

    /**
     * 切换网络的时候，清零统计内容
     */
    public void onNetChanage() {
        init();
    }

    /**
     * Worked cases. An active app with 200,000 available gets 60,000 and leaves mLastGetTime
     * unchanged. With 100,000 available it gets 70,000. With 400,000 available, 5 successes and no
     * remembered lengths (-1), the steps give 270,000 + 2×20,000 + 20,000 = 330,000; this is below
     * 400,000, and no failure is above 0, so 330,000 is kept.
     */
    public long getDelayInMilliseconds(long complishTime) {
        mPreDetailTime = mLastDetailTime;
        if (AppStatus.isActive() && complishTime > ACTIVE_PING_TIME) {
            mLastDetailTime = ACTIVE_PING_TIME;
            return ACTIVE_PING_TIME;
        }
        mLastGetTime = SystemClock.elapsedRealtime();
        long result = DEFAULT_PING_TIME;

        if (complishTime >= DEFAULT_PING_TIME) {
            if (mSuccessCount >= MIN_SUCCESS_COUNT && !isMiui) {
                //- 3 是为了将当前次数(3)转变为机制内容（0）
                result = DEFAULT_PING_TIME + (mSuccessCount - MIN_SUCCESS_COUNT) * STEP_TIME +
                        STEP_TIME;
                //如果超过此次时间，则取此次作为参考
                if (result >= complishTime) {
                    result = complishTime;
                }
                if (result >= mLastSuccessDetailTime) {
                    if (result >= mLastFailedDetailTime && mLastFailedDetailTime > 0) {
                        //最后一次成功时间 > 0
                        if (mLastSuccessDetailTime <= 0) {
                            result = DEFAULT_PING_TIME;
                        } else {
                            result = mLastSuccessDetailTime;
                        }
                    } else {
                        //如果计算值和可用时间相同，则用可用时间，不用计算值
                        if (result == complishTime && mLastSuccessDetailTime > 0) {
                            result = mLastSuccessDetailTime;
                        }
                    }
                } else {
                    result = mLastSuccessDetailTime;
                }

            }

        } else {
            // Leaves a 30-second margin. For example, 50,000 gives 20,000, which the minimum below
            // raises to 30,000.
            result = complishTime - MIN_PING_TIME;
        }
        //不能小于最小时间
        if (result < MIN_PING_TIME) {
            result = MIN_PING_TIME;
        }
        mLastDetailTime = result;
        return result;
    }

    public int getRTCType() {
        //MIUI下短间隔心跳使用非唤醒类型
        if (mLastDetailTime < DEFAULT_PING_TIME && isMiui) {
            return AlarmManager.ELAPSED_REALTIME;
        }
        return AlarmManager.ELAPSED_REALTIME_WAKEUP;
    }
}
