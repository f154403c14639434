/*
 * Runs ping through a shell child process for a validated host and parses the output into
 * PingInfo. On top of this it offers a reachability check and a polling wait for zero loss. One
 * shared instance is used, and a static flag set once a shell cannot be started disables every
 * later ping for the life of the process.
 */
package com.lordera.net;

import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

import app.lanlevik.ExceptionThrottle;
import app.lanlevik.MMSLog;
import app.lanlevik.MmsException;
import app.lanlevik.StringBuilderPool;

public class TWLTraceRoute {

    private static final String TAG = "TWLTraceRoute";
    public static final String COMMAND_SH = "sh";
    public static final String COMMAND_LINE_END = "\n";
    public static final String COMMAND_EXIT = "exit\n";

    // host names and addresses that may be handed to the shell
    private static final Pattern HOST_PATTERN = Pattern.compile("[A-Za-z0-9:][A-Za-z0-9._:%\\-]*");

    private static final TWLTraceRoute gTWLTraceRoute = new TWLTraceRoute();
    /**
     * Only ever set to true; once set, getPingInfo returns null and waitNetUnblocked stops
     * looping.
     */
    private static boolean gIsPingNoFind = false;

    private TWLTraceRoute() {
    }


    private static void close(final Closeable c) {
        try {
            if (c != null) {
                c.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts sh and writes the command followed by exit, so the shell ends after running it. It
     * then waits for the process and collects stdout line by line with newline endings. An IO or
     * interrupt failure returns whatever was read so far, possibly an empty string, and finally
     * always releases the streams and the process.
     */
    private String execPing(String command) {
        StringBuilder result = StringBuilderPool.createBuilder();
        DataOutputStream dataOutputStream = null;
        BufferedReader reader = null;
        Process process = null;
        try {

            try {
                process = Runtime.getRuntime().exec(COMMAND_SH);
            } catch (IOException e) {
                // A shell that cannot be started is treated as permanent and disables pinging.
                gIsPingNoFind = true;
                throw e;
            }
            if (process == null) {
                MmsException e = new MmsException(21005, new Exception("exec ping return null"));
                ExceptionThrottle.report(e);
                gIsPingNoFind = true;
                return result.toString();
            }

            dataOutputStream = new DataOutputStream(process.getOutputStream());

            dataOutputStream.write(command.getBytes());
            dataOutputStream.writeBytes(COMMAND_LINE_END);
            dataOutputStream.flush();

            dataOutputStream.writeBytes(COMMAND_EXIT);
            dataOutputStream.flush();

            process.waitFor();
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line).append(COMMAND_LINE_END);
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        } finally {
            close(dataOutputStream);
            close(reader);
            if (null != process) {
                try {
                    process.destroy();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return result.toString();
    }


    public static TWLTraceRoute getTWLTraceRoute() {
        return gTWLTraceRoute;
    }

    public PingInfo getPingInfo(String ip) {
        PingInfo pingInfo = null;
        try {
            if (gIsPingNoFind) {
                MMSLog.error(TAG, "getPacketLossSize: Ping no find.");
                return null;
            }

            if (ip == null || !HOST_PATTERN.matcher(ip).matches()) {
                return null;
            }

            // -c 2 表示 ping 2 次
            // -i 1 表示等待 1 秒
            // -w 8 表示超时为 8 秒钟。
            String command = String.format("ping -c 2 -i 1 -w 8  %s", ip);

            String output = execPing(command);
            // Empty output, from a failed or unreadable run, skips parsing and returns null.
            if (output.length() > 0) {
                pingInfo = PingInfo.build(output);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return pingInfo;
    }

    /**
     * isCanuse 并不会抛出异常。
     */
    public boolean isCanuse(String ip) {
        // Reports unusable only for a parsed result with at least 100% loss. A null result, from
        // no shell, a rejected host or unparsable output, counts as usable.
        boolean isCanuse = true;
        PingInfo pingInfo = getPingInfo(ip);
        MMSLog.debugFormatted(TAG, "isCanuse() called with: ip = [%s]", pingInfo);
        if (null != pingInfo && pingInfo.loss >= 100.0) {
            isCanuse = false;
        }
        return isCanuse;
    }

    public void traceRoute(String ip, @SuppressWarnings("SameParameterValue") int ttl) {

        try {
            NetUtils.execTraceroute(ip, ttl);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    /**
     * Pings and returns true on 0% loss; otherwise it sleeps 5 s and retries until the elapsed
     * time reaches the timeout. At least one ping always runs, and each ping has its own 8 s
     * deadline, so a 10000 ms timeout may allow two pings and end well after 10 s. An interrupt
     * during the sleep returns false.
     */
    public boolean waitNetUnblocked(String host, long totalTimeoutMillis) {
        final long startSinceBoot = SystemClock.elapsedRealtime();
        PingInfo pingInfo;
        do {
            pingInfo = getPingInfo(host);
            if (null != pingInfo) {
                MMSLog.debugFormatted(TAG, "PingInfo is [%s]", pingInfo);
                if (pingInfo.loss == 0) {
                    return true;
                }
            } else {
                MMSLog.debug(TAG, "PingInfo is null");
            }

            long costTime = SystemClock.elapsedRealtime() - startSinceBoot;
            if (costTime >= totalTimeoutMillis) {
                break;
            }

            try {
                Thread.sleep(5000);
            } catch (InterruptedException ignored) {
                break;
            }

        } while (!gIsPingNoFind);

        return false;
    }


}
