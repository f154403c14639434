/*
 * Turns the text output of a ping command into a result holding address, TTL, reply time, loss
 * percentage and round-trip statistics. build first tries one regex over the whole output. If that
 * fails, it falls back to parser, which recovers only the loss and a raw line for the address.
 * Both paths can yield null, and build swallows any parsing error.
 */
package com.lordera.net;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.lanlevik.StringBuilderPool;

/**
 * PingInfo, This info is built by TWLTraceRoute.getPingInfo.
 */
public class PingInfo {

    public final String ip;
    public final int ttl;
    public final double time;
    public final double loss;
    public final double minRtt;
    public final double avgRtt;
    public final double maxRtt;

    private static final int DEFAULT_TTL = 64; // default TTL.

    /**
     * DOTALL and MULTILINE let one match span the header, the reply line and the summary. Group 1
     * is the text in the first parentheses, 5 is the ttl, 6 is the time before ms and 9 is the
     * percentage before packet loss. Groups 11 to 13 are the first three slash-separated values
     * after '=', so '= 10.1/12.3/14.5/1.2 ms' gives 10.1, 12.3 and 14.5.
     */
    private static Pattern sPattern = Pattern.compile("^PING\\b[^(]*\\(([^)]*)\\)\\s([^.]*)\\..*?^(\\d+\\sbytes).*?icmp_seq=(\\d+).*?ttl=(\\d+).*?time=(.*?)ms.*?(\\d+)\\spackets\\stransmitted.*?(\\d+)\\sreceived.*?(\\d+)%\\spacket\\sloss.*?time\\s(\\d+ms).*?=\\s([^\\/]*)\\/([^\\/]*)\\/([^\\/]*)\\/(.*?)\\sms", Pattern.CASE_INSENSITIVE | Pattern.DOTALL | Pattern.MULTILINE);

    private PingInfo(String ip, int ttl, double time, double loss, double minRtt, double avgRtt, double maxRtt) {
        this.ip = ip;
        this.ttl = ttl;
        this.time = time;
        this.loss = loss;
        this.minRtt = minRtt;
        this.avgRtt = avgRtt;
        this.maxRtt = maxRtt;
    }

    @SuppressWarnings("unused")
    public static PingInfo build(String output) {
        PingInfo result = null;
        try {
            Matcher matcher = sPattern.matcher(output);
            if (matcher.find()) {

                String ip = matcher.group(1);
                // Stored as 64 minus the reported ttl, so ttl=52 gives 12.
                int ttl = DEFAULT_TTL - Integer.valueOf(matcher.group(5));
                double time = Double.valueOf(matcher.group(6));
                double loss = Double.valueOf(matcher.group(9));

                double minRtt = Double.valueOf(matcher.group(11));
                double avgRtt = Double.valueOf(matcher.group(12));
                double maxRtt = Double.valueOf(matcher.group(13));

                result = new PingInfo(ip, ttl, time, loss, minRtt, avgRtt, maxRtt);
            } else {
                // fall back to line-by-line parsing of the packet loss
                result = parser(output);

            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    private static PingInfo parser(String output) {

        PingInfo result = null;
        String array[] = output.split("\n");
        String ip = "";

        for (String item : array) {

            // Walks back to the nearest space, starting three characters before 'packet loss' to
            // skip the space and the '%'; in '2 received, 50% packet loss' it collects '50'. A
            // later loss line replaces an earlier result, and output with no loss line returns
            // null.
            int lossIndex = item.indexOf("packet loss");
            if (lossIndex != -1) {
                int index = 3;
                StringBuilder stringBuilder = new StringBuilder();
                while (true) {
                    char c = item.charAt(lossIndex - index);
                    if (c == ' ') {
                        break;
                    }
                    stringBuilder.insert(0, c);
                    index++;
                }

                double loss = Double.valueOf(stringBuilder.toString());
                result = new PingInfo(ip, 0, 0.0, loss, 0.0, 0.0, 0.0);
            } else if (item.indexOf("bytes of data") != -1) {
                // The whole line is kept as ip, not just the address, and the fallback result has
                // zero ttl, time and round-trip values.
                ip = item;
            }
        }

        return result;
    }


    @Override
    public String toString() {
        final StringBuilder sb = StringBuilderPool.createBuilder();
        sb.append("PingInfo{");
        sb.append("ip='").append(ip).append('\'');
        sb.append(", ttl=").append(ttl);
        sb.append(", time=").append(time);
        sb.append(", loss=").append(loss);
        sb.append("}");
        return sb.toString();
    }
}
