/*
 * Builds outgoing ChatProtocol frames from a ChatMessageBean. builder stamps the frame type and
 * the fixed version "1.0", then branches. Type 1 encodes one message: changeMessageProtocol adds
 * users, ids and statuses, and changeBodyProtocol picks a payload by message type. Type 2 encodes
 * a presence with client info and client times, and every other type gives null. Optional strings
 * are written only when StringUtils.isNotEmpty accepts them, and null sub-objects are left unset.
 * A single instance is created when the class loads and handed out by getInstance.
 */
package mqtt.bussiness.manager;

import mqtt.bussiness.model.ActionMessage;
import mqtt.bussiness.model.ChatMessageBean;
import mqtt.bussiness.model.ChatProtocol;
import mqtt.bussiness.model.ChatUser;
import mqtt.bussiness.model.ImageInfo;
import mqtt.bussiness.model.ImageMessage;
import mqtt.bussiness.model.Message;
import mqtt.bussiness.model.MessageClientInfo;
import mqtt.bussiness.model.MessagePresence;
import mqtt.bussiness.model.NotifyMessage;
import mqtt.bussiness.model.RedEnvelopeMessage;
import mqtt.bussiness.model.SoundMessage;
import com.melrotor.renlebex.app.utils.string.StringUtils;

/**
 * 消息编码器
 */

public class MessageEncoder {

    /**
     * Created once when the class loads. The class has no other fields, so sharing it across
     * threads leaves nothing to change.
     */
    private static MessageEncoder instance = new MessageEncoder();

    private MessageEncoder() {

    }

    public static synchronized MessageEncoder getInstance() {
        return instance;
    }

    /**
     * Returns null for a null entry, for any messageType other than 1 or 2, or when the payload
     * for the chosen type is null.
     */
    public ChatProtocol.MelrotorChatProtocol builder(ChatMessageBean entry) {
        if (entry == null) {
            return null;
        }

        ChatProtocol.MelrotorChatProtocol.Builder builder = ChatProtocol.MelrotorChatProtocol.newBuilder();
        builder.setType(entry.messageType);
        builder.setVersion("1.0");

        switch (entry.messageType) {
            case 1:
                if (entry.message != null) {
                    // Writes the bean's clientMsgId into the caller's own Message object before
                    // encoding. The caller sees this change after the call, and it is the value
                    // that ends up in cmid and mid.
                    entry.message.setClientMsgId(entry.clientMsgId);
                }
                ChatProtocol.MelrotorMessage message = changeMessageProtocol(entry.message);

                if (message == null) {
                    return null;
                }
                builder.addMessages(message);
                return builder.build();

            case 2:
                ChatProtocol.MelrotorPresence presence = changePresenceProtocol(entry.presence);
                if (presence == null) {
                    return null;
                }
                builder.setPresence(presence);
                return builder.build();

            default:
                return null;
        }
    }

    /**
     * The body type and template id are always written. The payload is then chosen by type, and a
     * null payload is skipped. Types without a case here, such as 9, give a body carrying only
     * type and template id.
     */
    private ChatProtocol.MelrotorMessageBody changeBodyProtocol(Message message) {
        if (message == null) {
            return null;
        }

        ChatProtocol.MelrotorMessageBody.Builder builder = ChatProtocol.MelrotorMessageBody.newBuilder();
        builder.setType(message.getType());
        builder.setTemplateId(message.getTemplateId());

        switch (message.getType()) {
            case 1:
                if (message.getTextMessage() != null) {
                    // The text goes on only when both the TextMessage exists and its text passes
                    // StringUtils.isNotEmpty; otherwise the text field keeps its builder default.
                    if (StringUtils.isNotEmpty(message.getTextMessage().getText())) {
                        builder.setText(message.getTextMessage().getText());
                    }
                }
                break;

            case 2:
                ChatProtocol.MelrotorSound sound = changeMessageSound(message.getSoundMessage());
                if (sound != null) {
                    builder.setSound(sound);
                }
                break;

            case 3:
                ChatProtocol.MelrotorImage image = changeMessageImage(message.getImageMessage());
                if (image != null) {
                    builder.setImage(image);
                }
                break;

            case 4:
                ChatProtocol.MelrotorNotify notify = changeMessageNotify(message.getNotifyMessage());
                if (notify != null) {
                    builder.setNotify(notify);
                }
                break;

            case 5:
                ChatProtocol.MelrotorRedEnvelope redEnvelope = changeMessageRedEnvelope(message.getRedEnvelopeMessage());
                if (redEnvelope != null) {
                    builder.setRedEnvelope(redEnvelope);
                }
                break;

            case 6:
                ChatProtocol.MelrotorAction action = changeMessageAction(message.getActionMessage());
                if (action != null) {
                    builder.setAction(action);
                }
                break;

            default:
                break;
        }

        return builder.build();
    }

    /**
     * Each string attribute is written only when StringUtils.isNotEmpty accepts it. appId is
     * always written.
     */
    private ChatProtocol.MelrotorClientInfo changeClientInfoProtocol(MessageClientInfo clientInfo) {
        if (clientInfo == null) {
            return null;
        }

        ChatProtocol.MelrotorClientInfo.Builder builder = ChatProtocol.MelrotorClientInfo.newBuilder();
        if (StringUtils.isNotEmpty(clientInfo.version)) {
            builder.setVersion(clientInfo.version);
        }
        if (StringUtils.isNotEmpty(clientInfo.system)) {
            builder.setSystem(clientInfo.system);
        }
        if (StringUtils.isNotEmpty(clientInfo.systemVersion)) {
            builder.setSystemVersion(clientInfo.systemVersion);
        }
        if (StringUtils.isNotEmpty(clientInfo.model)) {
            builder.setModel(clientInfo.model);
        }
        if (StringUtils.isNotEmpty(clientInfo.deviceId)) {
            // The device id is carried in the frame's uniqid field.
            builder.setUniqid(clientInfo.deviceId);
        }
        if (StringUtils.isNotEmpty(clientInfo.network)) {
            builder.setNetwork(clientInfo.network);
        }
        builder.setAppid(clientInfo.appId);
        if (StringUtils.isNotEmpty(clientInfo.platform)) {
            builder.setPlatform(clientInfo.platform);
        }
        if (StringUtils.isNotEmpty(clientInfo.channel)) {
            builder.setChannel(clientInfo.channel);
        }

        return builder.build();
    }

    /**
     * aid is always written; extend only when non-empty.
     */
    private ChatProtocol.MelrotorAction changeMessageAction(ActionMessage actionMessage) {
        if (actionMessage == null) {
            return null;
        }

        ChatProtocol.MelrotorAction.Builder builder = ChatProtocol.MelrotorAction.newBuilder();
        builder.setAid(actionMessage.getAid());
        if (StringUtils.isNotEmpty(actionMessage.getExtend())) {
            builder.setExtend(actionMessage.getExtend());
        }

        return builder.build();
    }

    /**
     * Unlike the decoder, this still returns an image when both sizes are missing, carrying only
     * the iid.
     */
    private ChatProtocol.MelrotorImage changeMessageImage(ImageMessage imageMessage) {
        if (imageMessage == null) {
            return null;
        }
        ChatProtocol.MelrotorImage.Builder builder = ChatProtocol.MelrotorImage.newBuilder();
        builder.setIid(imageMessage.getIid());

        ChatProtocol.MelrotorImageInfo tinyImage = changeMessageImageInfo(imageMessage.getTinyImage());
        if (tinyImage != null) {
            builder.setTinyImage(tinyImage);
        }

        ChatProtocol.MelrotorImageInfo originImage = changeMessageImageInfo(imageMessage.getOriginImage());
        if (originImage != null) {
            builder.setOriginImage(originImage);
        }

        return builder.build();
    }

    /**
     * url is guarded, but width and height are always written, zero included.
     */
    private ChatProtocol.MelrotorImageInfo changeMessageImageInfo(ImageInfo imageInfo) {
        if (imageInfo == null) {
            return null;
        }

        ChatProtocol.MelrotorImageInfo.Builder builder = ChatProtocol.MelrotorImageInfo.newBuilder();
        if (StringUtils.isNotEmpty(imageInfo.getUrl())) {
            builder.setUrl(imageInfo.getUrl());
        }
        builder.setWidth(imageInfo.getWidth());
        builder.setHeight(imageInfo.getHeight());
        return builder.build();
    }

    /**
     * Only text and param are written here. Each is skipped when StringUtils.isNotEmpty rejects
     * it.
     */
    private ChatProtocol.MelrotorNotify changeMessageNotify(NotifyMessage notifyMessage) {
        if (notifyMessage == null) {
            return null;
        }


        ChatProtocol.MelrotorNotify.Builder builder = ChatProtocol.MelrotorNotify.newBuilder();
        if (StringUtils.isNotEmpty(notifyMessage.getText())) {
            builder.setText(notifyMessage.getText());
        }
        if (StringUtils.isNotEmpty(notifyMessage.getParam())) {
            builder.setParam(notifyMessage.getParam());
        }

        return builder.build();
    }

    /**
     * Returns null only for a null message. The result of each user and body helper is handed
     * straight to the builder setters.
     */
    private ChatProtocol.MelrotorMessage changeMessageProtocol(Message message) {
        if (message == null) {
            return null;
        }

        ChatProtocol.MelrotorMessage.Builder builder = ChatProtocol.MelrotorMessage.newBuilder();

        builder.setFromUser(changeMessageUserProtocol(message.getFrom()));

        builder.setToUser(changeMessageUserProtocol(message.getTo()));

        builder.setBody(changeBodyProtocol(message));

        builder.setType(message.getType());

        builder.setCmid(message.getClientMsgId());

        // mid is filled from the same client message id as cmid, so both fields carry one value on
        // outgoing messages.
        builder.setMid(message.getClientMsgId());

        builder.setStatus(message.getStatus());

        builder.setPayStatus(message.getPayStatus());

        return builder.build();
    }

    /**
     * redId is always written; text, title and click url only when non-empty.
     */
    private ChatProtocol.MelrotorRedEnvelope changeMessageRedEnvelope(RedEnvelopeMessage redEnvelopeMessage) {
        if (redEnvelopeMessage == null) {
            return null;
        }

        ChatProtocol.MelrotorRedEnvelope.Builder builder = ChatProtocol.MelrotorRedEnvelope.newBuilder();

        builder.setRedId(redEnvelopeMessage.getRedId());
        if (StringUtils.isNotEmpty(redEnvelopeMessage.getRedText())) {
            builder.setRedText(redEnvelopeMessage.getRedText());
        }
        if (StringUtils.isNotEmpty(redEnvelopeMessage.getRedTitle())) {
            builder.setRedTitle(redEnvelopeMessage.getRedTitle());
        }
        if (StringUtils.isNotEmpty(redEnvelopeMessage.getClickUrl())) {
            builder.setClickUrl(redEnvelopeMessage.getClickUrl());
        }

        return builder.build();
    }

    /**
     * sid and duration are always written; url only when non-empty.
     */
    private ChatProtocol.MelrotorSound changeMessageSound(SoundMessage soundMessage) {
        if (soundMessage == null) {
            return null;
        }

        ChatProtocol.MelrotorSound.Builder builder = ChatProtocol.MelrotorSound.newBuilder();
        builder.setSid(soundMessage.getSid());
        if (StringUtils.isNotEmpty(soundMessage.getUrl())) {
            builder.setUrl(soundMessage.getUrl());
        }
        builder.setDuration(soundMessage.getDuration());
        return builder.build();
    }

    /**
     * uid and auth are always written; name and avatar only when non-empty.
     */
    private ChatProtocol.MelrotorUser changeMessageUserProtocol(ChatUser chatUser) {
        if (chatUser == null) {
            return null;
        }

        ChatProtocol.MelrotorUser.Builder builder = ChatProtocol.MelrotorUser.newBuilder();
        builder.setUid(chatUser.getUid());
        if (StringUtils.isNotEmpty(chatUser.getName())) {
            builder.setName(chatUser.getName());
        }
        if (StringUtils.isNotEmpty(chatUser.getAvatar())) {
            builder.setAvatar(chatUser.getAvatar());
        }
        builder.setAuth(chatUser.getAuth());

        return builder.build();
    }

    /**
     * Client info is optional and left unset when missing. The client time block and the last
     * message id, taken from maxMessageId, are always written.
     */
    private ChatProtocol.MelrotorPresence changePresenceProtocol(MessagePresence messagePresence) {
        if (messagePresence == null) {
            return null;
        }

        ChatProtocol.MelrotorPresence.Builder builder = ChatProtocol.MelrotorPresence.newBuilder();
        builder.setType(messagePresence.type);
        builder.setUid((int) messagePresence.uid);

        ChatProtocol.MelrotorClientInfo clientInfo = changeClientInfoProtocol(messagePresence.clientInfo);
        if (clientInfo != null) {
            builder.setClientInfo(clientInfo);
        }
        // Built even when both times are zero, so every presence frame carries a client time.
        ChatProtocol.MelrotorClientTime.Builder clientTiemBuilder = ChatProtocol.MelrotorClientTime.newBuilder();
        clientTiemBuilder.setStartTime(messagePresence.startTime);
        clientTiemBuilder.setResumeTime(messagePresence.resumeTime);
        builder.setClientTime(clientTiemBuilder.build());

        builder.setLastMessageId(messagePresence.maxMessageId);

        return builder.build();
    }

}
