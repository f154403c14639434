/*
 * Turns a raw push payload into chat messages and hands them to the notification layer. The bytes
 * are parsed as the chat protocol, only type 1 packets are decoded into a message list, and each
 * message whose sender is not marked for discarding is passed on in list order.
 */
package mqtt.push;

import com.melrotor.renlebex.app.utils.log.LL;

import java.util.List;

import mqtt.bussiness.ChatMessageNotification;
import mqtt.bussiness.manager.ContactBeanManager;
import mqtt.bussiness.manager.MessageDecoder;
import mqtt.bussiness.model.ChatMessageBean;
import mqtt.bussiness.model.ChatProtocol;

/**
 * @Desc 接受消息的处理者
 */
public class MqttPushManager {

    private static final String TAG = "ReceiveMessageTask2";

    private static MessageDecoder decoder = new MessageDecoder();

    public static void showPush(byte[] msg) {

        ChatProtocol.MelrotorChatProtocol chatProtocol = null;
        try {
            // A parse failure is only logged; the null result then ends processing, so an
            // unparsable payload is dropped silently.
            chatProtocol = ChatProtocol.MelrotorChatProtocol.parseFrom(msg);
        } catch (Exception e) {
            LL.d(TAG, "消息转换为ChatProtocol时异常" + e);
        }
        if (chatProtocol == null) {
            return;
        }
        if (chatProtocol.getType() == 1)
        {
            // 包体解析器，目的是将包体内的信息变为对象
            List<ChatMessageBean> receiveMsgList = decoder.builderChatList(chatProtocol);
            if (receiveMsgList != null) {
                handlerChatMessageList(receiveMsgList);
            }
        }

    }

    /**
     * 批量处理Mqtt消息
     *
     * @param receiveMsgList
     */
    private static void handlerChatMessageList(List<ChatMessageBean> receiveMsgList) {
        if (receiveMsgList == null || receiveMsgList.size() == 0)
            return;
        ChatMessageBean clientMessage;
        // 遍历消息
        for (int i = 0; i < receiveMsgList.size(); i++) {
            clientMessage = receiveMsgList.get(i);
            // A message from a sender flagged for discarding is skipped by itself, and the rest of
            // the batch still goes through.
            if (ContactBeanManager.getInstance().isNeedDiscard(clientMessage.fromUserId)) {
                continue;
            }
            //触发消息接收，提供给其它模块
            ChatMessageNotification.getInstance().notifyMessageReceive(clientMessage);
        }
    }

}
