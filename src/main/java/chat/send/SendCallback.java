/*
 * Outcome of a chat send; each method receives the model that was sent.
 */
package chat.send;

import mqtt.bussiness.model.ChatSendModel;

public interface SendCallback {
    void onSendFiail(ChatSendModel sendModel);

    void onSendSuccess(ChatSendModel sendModel);

}
