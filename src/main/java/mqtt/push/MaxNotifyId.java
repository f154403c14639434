/*
 * Keeps the largest notification ID seen so far in multi-process shared storage under one key, and
 * needShow uses it to let through only IDs newer than that value; reading when nothing is stored
 * yields 0.
 */
package mqtt.push;

import common.multiprocess.sp.MultiProcessSPHelper;

public class MaxNotifyId {

    public static final String KEY_MAX_NOTIFY_ID = "max_notify_id";

    // 设置最大的消息的ID
    public static void setMaxNotifyId(long notifyId) {

        MultiProcessSPHelper.save(KEY_MAX_NOTIFY_ID, notifyId);

    }

    // 获取最大的消息的ID
    public static long getMaxNotifyId() {

        return MultiProcessSPHelper.getLong(KEY_MAX_NOTIFY_ID, 0);

    }

    // 判断是否需要给用户显示 消息推送
    public static boolean needShow(long notifyId) {

        // With 5 stored, ID 7 returns true and is saved only if it is below TIME_LAST, while ID 5
        // or 3 returns false.
        long tmpNotify = getMaxNotifyId();

        if (notifyId > tmpNotify) {

            // 只有小于 TIME_LAST 的ID才会被记录为最大ID
            if (notifyId < NotifyUtils.TIME_LAST) {

                setMaxNotifyId(notifyId);

            }

            return true;

        }

        return false;

    }

    // 清除本地保存的最大ID
    public static void clearMaxNotifyId() {

        MultiProcessSPHelper.remove(KEY_MAX_NOTIFY_ID);

    }

    // 初始化当前的最大消息ID
    public static void initMaxMessageId(long notifyId) {

        MultiProcessSPHelper.save(KEY_MAX_NOTIFY_ID, notifyId);

    }

}
