/*
 * Callback interface for a retry request on one chat message.
 */
package mqtt.bussiness.chat;

import mqtt.bussiness.model.ChatMessageBean;

public interface IRetryClickListener {
    void onRetry(ChatMessageBean bean);
}
