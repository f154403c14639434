/*
 * Pairs a contact with the ChatMessageBean to send, and turns that bean into wire bytes through
 * MessageEncoder's protobuf builder. The bytes are built on the first getMqttMessage call and then
 * kept, so later changes to the bean do not show in them.
 */
package mqtt.bussiness.model;

import com.google.protobuf.AbstractMessageLite;

import mqtt.bussiness.manager.MessageEncoder;

public class ChatSendModel{

    private ContactBean contactBean;
    private ChatMessageBean sendChatBean;
    private static final String tag = "ChatSendModel";
    private byte[] mMessageData;

    public ContactBean getContactBean() {
        return contactBean;
    }

    public ChatMessageBean getSendChatBean() {
        return sendChatBean;
    }

    public void setContactBean(ContactBean contactBean) {
        this.contactBean = contactBean;
    }

    public void setSendChatBean(ChatMessageBean sendChatBean) {
        this.sendChatBean = sendChatBean;
    }

    public byte[] getMqttMessage() {
        if (mMessageData == null) {
            mMessageData = buildBytes(getSendChatBean());
        }
        return mMessageData;
    }

    public static byte[] buildBytes(ChatMessageBean b) {
        com.google.protobuf.AbstractMessageLite messageLite = MessageEncoder.getInstance().builder(b);
        // When the encoder returns no builder, the result is null. Since nothing is cached in that
        // case, getMqttMessage tries encoding again on its next call.
        if (messageLite == null) {
            return null;
        }
        return messageLite.toByteArray();
    }
}
