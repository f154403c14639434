/*
 * Callback told whether sending a ChatSendModel succeeded or failed.
 */
package mqtt.server.send;

import mqtt.bussiness.model.ChatSendModel;

public interface ISendCallback {

    void onSendSuccess(ChatSendModel model);

    void onSendFiail(ChatSendModel model);

}
