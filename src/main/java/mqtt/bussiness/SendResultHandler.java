/*
 * Applies the outcome of an outgoing send to the stored message and tells observers. handle passes
 * the work to MqttUiExcutor.post and returns at once, and process does the work inside that
 * runnable. For message type 1, the status becomes success or failure from the flag. When the
 * message manager says the message must be saved, the row and the contact's latest-message entry
 * are updated. Other message types are ignored, and a null model is dropped.
 */
package mqtt.bussiness;

import mqtt.bussiness.manager.ChatMessageBeanManager;
import mqtt.bussiness.manager.ContactBeanManager;
import mqtt.bussiness.model.ChatMessageBean;
import mqtt.bussiness.model.ChatSendModel;
import mqtt.bussiness.observer.TransferFactory;
import mqtt.bussiness.utils.L;
import mqtt.bussiness.utils.MqttUiExcutor;

public class SendResultHandler {

    public static final String tag = "chat";

    public SendResultHandler() {

    }

    public void handle(final boolean flag,final ChatSendModel chatSendModel) {
        MqttUiExcutor.post(new Runnable() {
            @Override
            public void run() {
                process(flag,chatSendModel);
            }
        });
    }

    private void process(boolean flag,ChatSendModel chatSendModel) {
        if (chatSendModel == null) {
            return;
        }
        L.d(tag, "==============send result :" + flag + "  model:" + chatSendModel.getSendChatBean().toString());
        ChatMessageBean messageBean = chatSendModel.getSendChatBean();
        switch (messageBean.messageType) {
            case 1:
                if (flag) {
                    messageBean.status = ChatMessageBean.STATUS_SEND_SUCCESS;
                } else {
                    messageBean.status = ChatMessageBean.STATUS_SEND_FAIL;
                }
                if (ChatMessageBeanManager.getInstance().isMustSaveMessage(messageBean)) {
                    ChatMessageBeanManager.getInstance().update(messageBean);
                    //因为联系人最近一条消息状态跟随者消息
                    ContactBeanManager.getInstance().insertOrUpdateContact(messageBean);
                }
                // Observers get the send result even when the message was not saved.
                TransferFactory.createMessageTransfer().notifyMessageSendResult(messageBean);
                break;
            default:
                break;
        }
    }
}
