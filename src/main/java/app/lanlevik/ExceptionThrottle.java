/*
 * Rate-limits MQTT exceptions per reason code and forwards those that pass to one process-wide
 * callback. A synchronized block counts occurrences in a SparseIntArray, so occurrences 1, 51, 101
 * and so on of each code are logged and forwarded; the rest are only counted. The callback is read
 * into a local before use, so a concurrent setCallback cannot null it mid-call.
 */
package app.lanlevik;

import android.util.SparseIntArray;

import org.eclipse.paho.client.mqttv3.MqttException;

public class ExceptionThrottle
{
    private static ExceptionThrottle.ExceptionCallback callback;
    private static SparseIntArray errorCounts = new SparseIntArray();

    /**
     * Index 0 of a SparseIntArray holds the smallest reason code, not the oldest one. An evicted
     * code restarts at 0 and reports on its next occurrence.
     */
    private static void trimCounts()
    {
        if (errorCounts.size() > 50)
        {
            errorCounts.removeAt(0);
        }
    }

    public static void report(MqttException exception)
    {
        reportThrottled(exception, false);
    }

    public static void reportThrottled(MqttException exception, boolean flag)
    {
        if (exception != null)
        {
            boolean shouldReport;

            synchronized (ExceptionThrottle.class)
            {
                // An absent key reads as 0, so the first occurrence of any code passes the check.
                int count = errorCounts.get(exception.getReasonCode());
                // 同一原因码每 50 次只上报一次
                shouldReport = count % 50 == 0;
                errorCounts.put(exception.getReasonCode(), count + 1);
                trimCounts();
            }

            if (shouldReport)
            {
                MMSLog.errorWithThrowable("ExceptionUtils", exception, "");
                ExceptionCallback currentCallback = callback;

                if (currentCallback != null)
                {
                    currentCallback.onException(exception, flag);
                }
                else
                {
                    MMSLog.error("ExceptionUtils", "sPostExecption  == null");
                }
            }
        }
    }

    public static void reportMessage(String message)
    {
        ExceptionCallback currentCallback = callback;

        if (currentCallback != null)
        {
            currentCallback.onMessage(message);
        }
    }

    public static void setCallback(ExceptionCallback exceptionCallback)
    {
        callback = exceptionCallback;
    }

    public interface ExceptionCallback
    {
        void onException(Throwable throwable, boolean flag);

        void onMessage(String message);
    }
}
