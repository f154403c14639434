/*
 * Counts sends, failures, lost connections and receipts separately for the TCP and HTTP
 * transports. Each record call picks the set from IpManager's isUsingHttp value at that moment.
 * The connection handler records events and resets both sets when the network comes back;
 * IpManager logs them and uses the TCP counters to decide on HTTP. A one-time statistics report
 * fires the first time a send completes over HTTP while online.
 */
package app.connection;

import static app.lanlevik.ExceptionThrottle.reportThrottled;
import static app.lanlevik.MMSLog.infoFormatted;

import app.lanlevik.MmsException;
import app.lanlevik.StringBuilderPool;
import app.core.AppConfig;

public class MessageStatistics {
    private static MessageStatistics tcpStats = new MessageStatistics();
    private static MessageStatistics httpStats = new MessageStatistics();
    /**
     * Starts true and is cleared by the first HTTP send report, so recordSendResult reports at
     * most once; nothing here sets it back.
     */
    private static boolean mobileReported = true;
    /**
     * Short counters wrap to negative after 32767 increments; resetStats is the only thing here
     * that clears them.
     */
    private short successCount = 0;
    private short failCount = 0;
    private short lostCount = 0;
    private short receiveCount = 0;

    private MessageStatistics() {
    }


    public static void resetStats() {
        httpStats.reset();
        tcpStats.reset();
    }

    private static MessageStatistics currentStats() {
        return IpManager.getInstance().isUsingHttp() ? httpStats : tcpStats;
    }

    /**
     * Reads only the TCP counters: true when TCP has at most two successes or more than two
     * failures. For example, 3 successes and 1 failure give false, which blocks the stability path
     * to HTTP in updateTransport, while 3 successes and 3 failures give true.
     */
    public static boolean isHealthy() {
        return tcpStats.successCount <= 2 || tcpStats.failCount > 2;
    }

    private void incFail() {
        ++this.failCount;
    }

    private void incLost() {
        ++this.lostCount;
    }

    private void incReceive() {
        ++this.receiveCount;
    }

    private void incSuccess() {
        ++this.successCount;
    }

    public static void logStats() {
        infoFormatted("MessageStatistics", "httpInfo = [%s]", httpStats.toString());
        infoFormatted("MessageStatistics", "tcpInfo = [%s]", tcpStats.toString());
    }

    public static void recordLost() {
        currentStats().incLost();
    }

    /**
     * On a mobile network nothing is counted; only the one-time report is sent, for a result over
     * HTTP while online. On Wi-Fi the result is counted against the current transport, and the
     * one-time report fires only for a successful HTTP send.
     */
    public static void recordSendResult(boolean result) {
        if (AppConfig.mobileNetwork) {
            if (mobileReported && IpManager.getInstance().isUsingHttp() && AppConfig.online) {
                mobileReported = false;
                reportThrottled(new MmsException(21007,
                        new Exception("Net = mobile, Send Message reuslt = [" + result +
                                "] based on Http, Only for Statistics!")), false);
            }
        } else {
            if (result) {
                currentStats().incSuccess();
            } else {
                currentStats().incFail();
            }

            if (mobileReported && IpManager.getInstance().isUsingHttp() &&
                    AppConfig.online && result) {
                mobileReported = false;
                reportThrottled(new MmsException(21007,
                        new Exception("Net = Wi-FI,Send Message reuslt = [true] " +
                                "based on Http, Only for Statistics!")), true);
            }
        }
    }

    public static void recordReceive() {
        currentStats().incReceive();
    }

    private void reset() {
        this.successCount = 0;
        this.failCount = 0;
        this.lostCount = 0;
        this.receiveCount = 0;
    }

    @Override
    public String toString() {
        //noinspection StringBufferReplaceableByString

        return StringBuilderPool.createBuilder().append("MessageStatistics{")
                .append("mSuccess=").append(successCount)
                .append(", mFail=").append(failCount)
                .append(", mLost=").append(lostCount)
                .append(", mReceive=").append(receiveCount)
                .append('}').toString();
    }
}
