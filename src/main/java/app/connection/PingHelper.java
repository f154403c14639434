/*
 * Picks the interval between keep-alive pings and adapts it to ping outcomes. computeInterval
 * turns a requested interval into the one to use, storing the previous and the new values.
 * recordResult then judges the ping sent at that interval, growing or pulling back the interval.
 * updateSuspend, if called while long intervals run, counts pings near five-minute marks and can
 * switch on a suspend flag. That flag stops growth and changes getMode.
 */
package app.connection;

import android.os.SystemClock;

import app.core.AppConfig;
import app.lanlevik.MMSLog;

class PingHelper {
    /**
     * Set by computeInterval outside test mode; updateSuspend measures elapsed time from it.
     */
    private long mStartTime;
    private boolean mDisconnectSuspend;
    /**
     * Counts successes only at intervals of 270000 ms or more; drives how far computeInterval
     * grows the interval.
     */
    private short mSuccessCount;
    private long mLastDetailTime;
    private long mPreDetailTime;
    private long mLastSuccessDetailTime;
    private long mLastFailedDetailTime;
    private int mFailCountOfSuccess;
    private byte mPingCount;

    public PingHelper() {
        mDisconnectSuspend = false;
        mSuccessCount = 0;
        mPingCount = 0;
        mLastDetailTime = 0;
        mPreDetailTime = 0;
        // -1 means no interval recorded yet; the checks below treat any value not above 0 as none.
        mLastSuccessDetailTime = -1;
        mLastFailedDetailTime = -1;
        mFailCountOfSuccess = 0;
    }

    private void resetValues() {
        this.mSuccessCount=0;
        this.mLastDetailTime=0;
        this.mPreDetailTime=0;
        this.mLastSuccessDetailTime=-1;
        this.mLastFailedDetailTime=-1;
        this.mFailCountOfSuccess=0;
    }

    public long computeInterval(long interval) {
        mPreDetailTime = mLastDetailTime;
        // Test mode caps at 60000 ms and returns before mStartTime is reset.
        if(AppConfig.isTestMode()&&interval>60000){
            mLastDetailTime=60000;
            return 60000;
        }
        mStartTime=SystemClock.elapsedRealtime();
        long realInterval = 0L;
        long InitInterval = 270000L;
        long IncreasingFactor = 20000L;
        long NetErrInterval = 30000L;
        // Short requests get 30000 ms taken off, e.g. 60000 gives 30000, and 50000 gives 20000,
        // which the floor below raises to 30000.
        if(interval>=270000L){
            if(mSuccessCount>=3&&!mDisconnectSuspend){
                // Grows by 20000 ms per success past the third, e.g. 3 successes give 290000 and 5
                // give 330000, capped at the requested interval.
                long newInterval=InitInterval+ IncreasingFactor *(mSuccessCount-3)+IncreasingFactor;
                if(newInterval>interval){
                    newInterval=interval;
                }
                // 逐步加长探测间隔，达到上次失败的间隔时退回上次成功的间隔
                if(newInterval<mLastSuccessDetailTime){
                    realInterval=mLastSuccessDetailTime;
                }else if(newInterval>=mLastFailedDetailTime&&mLastFailedDetailTime>0){
                    // Reaching the interval that last failed falls back to the last successful
                    // one, or to 270000 ms if none is known.
                    realInterval=mLastSuccessDetailTime>0?mLastSuccessDetailTime:InitInterval;
                }else if(newInterval!=interval){
                    realInterval=newInterval;
                }else{
                    // The cap has been reached, so the last successful interval is kept, or the
                    // full request if none is known.
                    realInterval=mLastSuccessDetailTime>0?mLastSuccessDetailTime:interval;
                }
            }else{
                realInterval=InitInterval;
            }
        }else{
            realInterval=interval-NetErrInterval;
        }
        if(realInterval<NetErrInterval){
            realInterval=NetErrInterval;
        }
        mLastDetailTime=realInterval;
        return realInterval;
    }

    /**
     * Returns 3 only when suspended and the last interval is under 270000 ms; otherwise 2.
     */
    public int getMode(){
        return ((mLastDetailTime<270000L)&&mDisconnectSuspend)?3:2;
    }

    /**
     * Keeps the recorded success and failure intervals; reset() clears those instead but leaves
     * mPingCount.
     */
    public void resetCounters(){
        mSuccessCount = 0;
        mPingCount = 0;
    }
    
    public void reset(){
        resetValues();
    }
    
    public void recordResult(boolean success){
        if(success){
            // The stored interval is mPreDetailTime, the one computed before the interval just
            // tested.
            if(mLastDetailTime>=270000L){
                mSuccessCount++;
                if(mLastDetailTime>270000L){
                    MMSLog.debugFormatted("PingHelper","mLastSuccessDetailTime = [%d], mLastDetailTime = [%d], mPreDetailTime = [%d]", mLastSuccessDetailTime,mLastDetailTime,mPreDetailTime);
                    this.mLastSuccessDetailTime=mPreDetailTime;
                }
            }
            return;
        }
        
        if(mLastDetailTime>270000L){
            MMSLog.debugFormatted("PingHelper","mLastSuccessDetailTime = [%d], mLastDetailTime = [%d], mLastFailedDetailTime = [%d]", mLastSuccessDetailTime,mLastDetailTime,mLastFailedDetailTime);
            this.mLastFailedDetailTime=mPreDetailTime;
            // Post-increment: the count goes 0 to 4 without effect, and the fifth failure clears
            // the success interval to 0. The >0 checks then fall back to defaults.
            if(mFailCountOfSuccess++>3){
                this.mLastSuccessDetailTime=0;
                mFailCountOfSuccess=0;
            }
        }
    }
    
    void updateSuspend() {
        // Once set, the suspend flag is not cleared by anything in this class.
        if(mDisconnectSuspend || mLastDetailTime < 270000L){
            return;
        }
        try {
            long runtime= SystemClock.elapsedRealtime()-mStartTime;
            // Counts a ping when the run time is within 10000 ms of a multiple of 300000, e.g.
            // 295000 or 305000 ms. Three such counts set suspend.
            if(runtime% 300000L <= 10000 || 300000L -
                    runtime% 300000L <= 10000){
                mPingCount++;
            }
            if(mPingCount>=3){
                mDisconnectSuspend =true;
            }
        } catch(Throwable throwable) {
            MMSLog.errorWithThrowable("PingHelper", throwable, "onPingStart");
        }
    }

}
