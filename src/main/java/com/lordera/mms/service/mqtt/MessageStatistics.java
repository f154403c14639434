/*
 * Counts sent, failed, lost and received messages separately for TCP and HTTP in two static
 * instances, choosing the instance from IPManager's current transport at each call. Send results
 * are counted only off mobile networks. A single statistics report for an HTTP send is posted at
 * most once, on a mobile network or on the first successful HTTP send otherwise. isUseHTTP reads
 * the TCP counts for IPManager.checkHttp, printStatistics logs both sets, and clean zeroes both.
 */
package com.lordera.mms.service.mqtt;

import com.lordera.mms.service.AppStatus;
import com.lordera.mms.utils.BLog;
import com.lordera.mms.utils.ExceptionUtils;
import com.lordera.mms.utils.StringUtils;
import com.lordera.mms.utils.TWLException;

/**
 * @Description： 消息结果统计
 */
public class MessageStatistics {
    private static final String TAG = "MessageStatistics";
    /**
     * Threshold that isUseHTTP applies to both the TCP success count and the TCP failure count.
     */
    private static final int SUCCEEDED_TAG = 2;

    private short mSuccess = 0;

    private short mFail = 0;

    private short mLost = 0;

    private short mReceive = 0;

    private MessageStatistics() {
    }

    private void reset() {
        mSuccess = 0;
        mFail = 0;
        mLost = 0;
        mReceive = 0;
    }

    private static MessageStatistics sTcpInstance = new MessageStatistics();
    private static MessageStatistics sHttpInstance = new MessageStatistics();

    /**
     * Cleared by the first report of either kind in recordMessage, and nothing here sets it back,
     * so at most one such report is posted.
     */
    private static boolean isReportHttpResult = true;

    private void onSuccess() {
        mSuccess++;
    }

    private void onFail() {
        mFail++;
    }

    private void onLost() {
        mLost++;
    }

    private void onReceive() {
        mReceive++;
    }

    @Override
    public String toString() {
        return StringUtils.obtainStringBuilder().append("MessageStatistics{")
                .append("mSuccess=").append(mSuccess)
                .append(", mFail=").append(mFail)
                .append(", mLost=").append(mLost)
                .append(", mReceive=").append(mReceive)
                .append('}')
                .toString();
    }

    public static void clean() {
        sHttpInstance.reset();
        sTcpInstance.reset();
    }

    private static MessageStatistics getCurrentStatistics() {
        return (IPManager.getInstance().isCurrentUseHttp() ? sHttpInstance : sTcpInstance);
    }

    public static void recordMessage(boolean isSuccess) {
        // On mobile networks send results are not counted; the only possible effect is the
        // one-time report.
        if (AppStatus.gIsMobileNet) {
            if (isReportHttpResult && IPManager.getInstance().isCurrentUseHttp() && AppStatus.gIsOnline) {
                isReportHttpResult = false;
                ExceptionUtils.postCatchedException(new TWLException(21007, new Exception("Net = " +
                        "mobile, Send Message reuslt = [" + isSuccess + "] based on Http, Only for Statistics!")));
            }
        } else {
            if (isSuccess) {
                getCurrentStatistics().onSuccess();
            } else {
                getCurrentStatistics().onFail();
            }

            //在wifi的情况下，如果http可以连通，则上报一次成功
            if (isReportHttpResult && IPManager.getInstance().isCurrentUseHttp() && AppStatus.gIsOnline && isSuccess) {
                isReportHttpResult = false;
                ExceptionUtils.postCatchedException(new TWLException(21007, new Exception("Net = " +
                        "Wi-FI,Send Message reuslt = [true] based on Http, Only for Statistics!")),true);
            }
        }
    }

    public static void recordReceive() {
        // Receipts and losses are counted on any network type, unlike send results.
        getCurrentStatistics().onReceive();
    }

    public static void recordLost() {
        getCurrentStatistics().onLost();
    }

    public static void printStatistics() {
        BLog.i(TAG, "httpInfo = [%s]", sHttpInstance.toString());
        BLog.i(TAG, "tcpInfo = [%s]", sTcpInstance.toString());
    }

    /**
     * True when TCP has at most 2 successes or more than 2 failures. For example, 5 successes with
     * 1 failure gives false, and 5 with 3 gives true. Right after clean it returns true.
     */
    public static boolean isUseHTTP() {
        return sTcpInstance.mSuccess <= SUCCEEDED_TAG || sTcpInstance.mFail > SUCCEEDED_TAG;
    }
}
