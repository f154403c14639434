/*
 * Turns any message into text and passes it to write in pieces of at most 1000 characters, tagged
 * with a one-letter level. A null message becomes an empty string and is written once.
 */
package app.log;

public class LogUtil {

    public static void debug(String tag, Object msg) {
        printChunked("d", tag, msg);
    }

    public static void error(String tag, Object msg) {
        printChunked("e", tag, msg);
    }

    public static void info(String tag, Object msg) {
        printChunked("i", tag, msg);
    }

    private static void printChunked(String type, String tag, Object msg) {
        String chunk = (msg == null) ? "" : msg.toString();
        int maxLogSize = 1000;

        // 直接检查长度，如果不超过最大日志大小，则直接调用write
        if (chunk.length() <= maxLogSize) {
            write(type, tag, chunk);
        } else {
            // 分块处理逻辑
            while (chunk.length() > maxLogSize) {
                String substring = chunk.substring(0, maxLogSize);
                chunk = chunk.substring(maxLogSize);
                write(type, tag, substring);
            }
            // 处理最后剩余的部分
            write(type, tag, chunk);
        }
    }

    private static void write(String type, String tag, String msg) {
    }

    public static void warn(String tag, Object msg) {
        printChunked("w", tag, msg);
    }


}
