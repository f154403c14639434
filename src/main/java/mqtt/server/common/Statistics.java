/*
 * String keys for statistics events on chat send and send failure.
 */
package mqtt.server.common;

/**
 * 通用的统计埋点
 *
 */
public final class Statistics {

    public static final String ACTION_SEND = "action_send";//发送聊天
    public static final String ACTION_SEND_FAILURE = "action_send_failure";//发送聊天失败
}
