/*
 * Keeps the highest message id seen in shared preferences, only ever raising it, and clears or
 * reseeds it together with its MaxNotifyId counterpart.
 */
package mqtt.config;

import mqtt.bussiness.manager.ChatMessageBeanManager;
import mqtt.bussiness.utils.SP;
import mqtt.push.MaxNotifyId;

public class MaxMessageId {
    public static final String MAX_MESSAGE_ID = "com.mitera.dianzhang.MESSAGE_MAX_ID";

    public static long getMaxMessageId() {
        // Returns 0 when nothing is stored.
        return SP.get().getLong(MAX_MESSAGE_ID, 0);
    }

    public static void clearMaxMessageId() {
        SP.get().remove(MAX_MESSAGE_ID);

        MaxNotifyId.clearMaxNotifyId();
    }

    public static void setMaxMessageId(long max) {
        // Any id above this fixed limit is ignored and leaves the stored value unchanged.
        if(max > 1455442337042L){
            return;
        }
        // Only a larger id is stored: with 50 stored, 40 leaves 50 and 70 stores 70.
        if (max > getMaxMessageId()) {
            SP.get().putLong(MAX_MESSAGE_ID, max);
        }
    }

    public static void initMaxMessageId() {
        // Reseeding replaces the stored value with the database query result.
        SP.get().remove(MAX_MESSAGE_ID);

        long maxMessageId = ChatMessageBeanManager.getInstance().queryMaxMessageIdExcludeTimeStamp();
        SP.get().putLong(MAX_MESSAGE_ID, maxMessageId);

        MaxNotifyId.initMaxMessageId(maxMessageId);
    }
}
