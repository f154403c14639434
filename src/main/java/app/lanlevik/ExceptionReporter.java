/*
 * Queues exception reports onto a handler thread and processes them there after timing and
 * connectivity checks. reportWithCallback stamps each message with its submit time split across
 * arg1/arg2 and sends it; handleMessage rebuilds that time, drops messages older than 2000 ms, and
 * probes the network with a short request. It then checks that the probe took under 2000 ms before
 * passing the exception to ExceptionThrottle. When a callback was supplied, it also fetches and
 * logs IP info, runs the route trace in checkNetwork on the first such pass only, and then runs
 * the callback on the handler thread.
 */
package app.lanlevik;

import android.os.Message;

import com.lordera.mms.service.MMSServiceNative;
import com.lordera.net.TWLTraceRoute;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.json.JSONObject;

public class ExceptionReporter extends ThreadManager.SafeHandler
{
    /**
     * Eager singleton built at class load, so the looper returned by ThreadManager.getReportLooper
     * must already be obtainable then.
     */
    private static ExceptionReporter instance = new ExceptionReporter();
    /**
     * Shared across all calls; cleared before any probe work, so a trace that throws or finds no
     * host is never retried.
     */
    private static boolean networkChecked = true;

    private ExceptionReporter()
    {
        super(ThreadManager.getReportLooper());
    }

    private static void checkNetwork()
    {
        try
        {
            // 只在第一次调用时做路由探测
            if (networkChecked)
            {
                networkChecked = false;
                // A null anywhere in this chained lookup throws, which the Throwable catch below
                // turns into a log line.
                List<String> hosts = MMSServiceNative.getServerProfile().getServerEndpoints().getSecondaryEndpoint().getFallbackIps();

                // Only a null list falls through to the primary endpoint's fallback IPs; an empty
                // secondary list leaves host null and goes straight to the primary host below.
                if (hosts == null)
                {
                    hosts = MMSServiceNative.getServerProfile().getServerEndpoints().getPrimaryEndpoint().getFallbackIps();
                }

                String host = null;

                if (hosts != null && hosts.size() > 0)
                {
                    host = hosts.get(0);
                }

                if (host == null)
                {
                    host = MMSServiceNative.getServerProfile().getServerEndpoints().getPrimaryEndpoint().getHost();
                }

                if (host != null)
                {
                    TWLTraceRoute.getTWLTraceRoute().traceRoute(host, 80);
                }
            }
        }
        catch (Throwable throwable)
        {
            // Catches Throwable so no failure in the lookup or trace escapes into handleMessage
            // and skips the caller's callback.
            MMSLog.errorWithThrowable("ExceptionReporter", throwable, "checkNetwork");
        }
    }

    /**
     * Builds a GET connection with caching and redirects off and a 60 s read timeout; no connect
     * timeout is set, so connecting uses the platform default.
     */
    private static HttpURLConnection createConnection(String url) throws IOException
    {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setRequestMethod("GET");
        connection.setUseCaches(false);
        connection.setInstanceFollowRedirects(false);
        connection.setReadTimeout(60 * 1000);
        return connection;
    }

    /**
     * Returns null unless the reply is HTTP 200 with JSON field code equal to "0". Otherwise it
     * joins three fields of the data object, with a space after the first and city in the middle.
     * Any I/O, JSON or missing-key exception is printed and also yields null.
     */
    private static String fetchIpInfo()
    {
        String ipInfo = null;

        try
        {
            HttpURLConnection connection = createConnection("");
            connection.setRequestProperty("User-Agent", "Mozilla/5.0");

            if (connection.getResponseCode() == 200)
            {
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder builder = new StringBuilder();

                while (true)
                {
                    String line = reader.readLine();

                    if (line == null)
                    {
                        break;
                    }

                    builder.append(line);
                }

                JSONObject response = new JSONObject(builder.toString());

                if (response.getString("code").equals("0"))
                {
                    JSONObject data = response.getJSONObject("data");
                    // 26 is only the initial capacity; the builder grows if the fields are longer.
                    ipInfo = new StringBuilder(26).append(data.getString("")).append(" ").append(data.getString("city")).append(data.getString("")).toString();
                }
            }

            connection.getInputStream().close();
            connection.disconnect();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return ipInfo;
    }

    public static ExceptionReporter getInstance()
    {
        return instance;
    }

    /**
     * Reports true only when the first 8 bytes of the reply, decoded with the default charset,
     * equal the marker string. A short read leaves zero bytes in the buffer, so the compare fails;
     * any exception also gives false.
     */
    private static boolean isNetworkAvailable()
    {
        boolean available = false;

        try
        {
            HttpURLConnection connection = createConnection("");
            connection.connect();
            byte[] buffer = new byte[8];
            connection.getInputStream().read(buffer);
            connection.getInputStream().close();
            connection.disconnect();
            available = "Poduct3G".equals(new String(buffer));
        }
        catch (Exception e)
        {
        }

        return available;
    }

    public void report(MmsException exception)
    {
        reportWithCallback(exception, null);
    }

    public void reportWithCallback(MmsException exception, Runnable callback)
    {
        // Captured at submit time so handleMessage can measure how long the message waited in the
        // queue.
        long currentTimeMillis = System.currentTimeMillis();
        // What code 1 is the only one handleMessage acts on.
        Message message = obtainMessage(1);
        // 提交时间拆成低 32 位和高 32 位存入 arg1/arg2
        message.arg1 = (int) (0xffffffffL & currentTimeMillis);
        // Example: for time 0x100000005, arg1 gets 5 and arg2 gets 1.
        message.arg2 = (int) ((currentTimeMillis & ~0xffffffffL) >> 32);
        message.obj = new ExceptionReporter.ReportTask(exception, callback);
        message.sendToTarget();
    }

    @Override
    public void handleMessage(Message message)
    {
        // Masking arg1 stops sign extension when its top bit is set; without it, arg1 = -1 would
        // fill all 64 bits. Example: arg1 = 5, arg2 = 1 gives 5 | (1 << 32) = 0x100000005.
        long submitTime = message.arg1 & 0xffffffffL | (long) message.arg2 << 32 & ~0xffffffffL;
        long currentTimeMillis = System.currentTimeMillis();

        // A stale message is only logged, so its callback never runs.
        if (currentTimeMillis - submitTime > 2000L)
        {
            MMSLog.errorFormatted("ExceptionReporter", "postCatchedException timeout : current = [%d], submit = [%d]", currentTimeMillis, submitTime);
        }
        else
        {
            if (message.what == 1)
            {
                if (isNetworkAvailable())
                {
                    // A second 2000 ms budget, measured from the start of handling, covers the
                    // time spent in the probe request.
                    if (System.currentTimeMillis() - currentTimeMillis < 2000L)
                    {
                        ReportTask task = (ReportTask) message.obj;
                        ExceptionThrottle.report(task.report);

                        // The IP lookup and route trace run only when a callback was given. Both
                        // swallow their own errors, so the callback still runs if they fail.
                        if (task.callback != null)
                        {
                            String ipInfo = fetchIpInfo();

                            if (ipInfo != null)
                            {
                                MMSLog.debugFormatted("ExceptionReporter", "ipInfo = [%s]", ipInfo);
                            }

                            checkNetwork();
                            task.callback.run();
                        }
                    }
                    else
                    {
                        MMSLog.errorFormatted("ExceptionReporter", "postCatchedException timeout2 : current = [%d], start = [%d]", System.currentTimeMillis(), currentTimeMillis);
                    }
                }
                else
                {
                    MMSLog.error("ExceptionReporter", "No network");
                }
            }
        }
    }

    /**
     * Carries the exception and its optional callback together in a single Message.obj.
     */
    private static class ReportTask
    {
        public Runnable callback;
        public MmsException report;

        public ReportTask(MmsException report, Runnable callback)
        {
            this.report = report;
            this.callback = callback;
        }
    }
}
