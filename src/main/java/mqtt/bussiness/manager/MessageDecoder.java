/*
 * Turns received ChatProtocol frames into the app's own chat model objects. builderChatList sends
 * each MelrotorMessage through changeMessage, which copies ids and sender and recipient users,
 * then picks a payload helper from the body type. builderMessageSync turns the sync entries of a
 * type-5 frame into beans that pair a client message id with a server id. Every helper returns
 * null for null input, and callers drop entries that come back null. The class keeps no state, so
 * one instance can decode any number of frames.
 */
package mqtt.bussiness.manager;

import android.text.TextUtils;

import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import mqtt.bussiness.model.ActionMessage;
import mqtt.bussiness.model.ArticleMessage;
import mqtt.bussiness.model.ChatMessageBean;
import mqtt.bussiness.model.ChatProtocol;
import mqtt.bussiness.model.ChatUser;
import mqtt.bussiness.model.ImageInfo;
import mqtt.bussiness.model.ImageMessage;
import mqtt.bussiness.model.Message;
import mqtt.bussiness.model.MessageSyncBean;
import mqtt.bussiness.model.NotifyMessage;
import mqtt.bussiness.model.RedEnvelopeMessage;
import mqtt.bussiness.model.SoundMessage;
import mqtt.bussiness.model.TextMessage;

/**
 * 消息解码器
 */

public class MessageDecoder {
    /**
     * Holds no fields, so calls on one instance never affect each other.
     */
    public MessageDecoder() {
    }

    /**
     * Returns null for a null frame or a frame missing either user, and builderChatList skips
     * those frames. Persistence starts as true and only type 6 turns it off. The type selects the
     * payload: 1 text, 2 sound, 3 image, 9 article, 4 notify, 5 red envelope, and 6 action plus
     * notify. Any other type keeps only the common fields set below the switch.
     */
    private Message changeMessage(ChatProtocol.MelrotorMessage mqttMessage) {
        if (mqttMessage == null) {
            return null;
        }

        Message message = new Message();

        message.setId(mqttMessage.getMid());

        message.setClientMsgId(mqttMessage.getCmid());

        message.setFrom(changeMessageUser(mqttMessage.getFromUser()));

        message.setTo(changeMessageUser(mqttMessage.getToUser()));

        // Both users are converted before this check. builderChatList reads getFrom().getUid() and
        // getTo().getUid() with no checks of its own, so this early return keeps it from failing
        // on a half-filled frame.
        if (message.getFrom() == null || message.getTo() == null) {
            return null;
        }

        message.setType(mqttMessage.getBody().getType());


        // 持久化消息
        message.setPersistence(true);

        switch (message.getType()) {
            case 1:
                // TextUtils.isEmpty is true for both null and "", so a missing text and an empty
                // text both become TextMessage(""). Readers of the text then never see null.
                if (TextUtils.isEmpty(mqttMessage.getBody().getText())) {
                    message.setTextMessage(new TextMessage(""));
                } else {
                    message.setTextMessage(new TextMessage(mqttMessage.getBody().getText()));
                }
                break;

            case 2:
                message.setSoundMessage(changeMessageSound(mqttMessage.getBody().getSound()));
                break;

            case 3:
                message.setImageMessage(changeMessageImage(mqttMessage.getBody().getImage()));
                break;

            case 9:
                message.setArticleMessage(changeMessageArticle(mqttMessage.getBody().getArticle()));
                break;

            case 4:
                message.setNotifyMessage(changeMessageNotify(mqttMessage.getBody().getNotify()));
                break;

            case 5:
                message.setRedEnvelopeMessage(changeMessageRedEnvelope(mqttMessage.getBody().getRedEnvelope()));
                break;

            case 6:
                // 事件消息不持久化
                message.setActionMessage(changeMessageAction(mqttMessage.getBody().getAction()));
                // This clears the flag set before the switch; the notify copied on the next line
                // still travels with the action.
                message.setPersistence(false);
                message.setNotifyMessage(changeMessageNotify(mqttMessage.getBody().getNotify()));
                break;

            default:
                break;
        }

        // new Date(long) reads the value as milliseconds since the epoch, so a time of 1500
        // becomes 1.5 seconds past it.
        message.setCreateTime(new Date(mqttMessage.getTime()));
        message.setOffline(mqttMessage.getOffline());
        message.setPayStatus(mqttMessage.getPayStatus());
        return message;
    }

    /**
     * Copies only the action id and its extend string.
     */
    private ActionMessage changeMessageAction(ChatProtocol.MelrotorAction mqttMessageAction) {
        if (mqttMessageAction == null) {
            return null;
        }

        ActionMessage message = new ActionMessage();
        message.setAid(mqttMessageAction.getAid());
        message.setExtend(mqttMessageAction.getExtend());

        return message;
    }

    /**
     * Copies every article field one to one, including timeout, statistic parameters and template
     * id.
     */
    private ArticleMessage changeMessageArticle(ChatProtocol.MelrotorArticle mqttMessageArticle) {
        if (mqttMessageArticle == null) {
            return null;
        }

        ArticleMessage message = new ArticleMessage();
        message.setUrl(mqttMessageArticle.getUrl());
        message.setPicUrl(mqttMessageArticle.getPicUrl());
        message.setBottomText(mqttMessageArticle.getBottomText());
        message.setTitle(mqttMessageArticle.getTitle());
        message.setDescription(mqttMessageArticle.getDescription());
        message.setTimeout(mqttMessageArticle.getTimeout());
        message.setStatisticParameters(mqttMessageArticle.getStatisticParameters());
        message.setTemplateId(mqttMessageArticle.getTemplateId());
        return message;
    }

    /**
     * Returns null when neither the origin nor the tiny image is present. The enclosing message is
     * still kept, only with a null image payload.
     */
    private ImageMessage changeMessageImage(ChatProtocol.MelrotorImage mqttMessageImage) {
        if (mqttMessageImage == null) {
            return null;
        }

        ImageMessage message = new ImageMessage();
        message.setIid(mqttMessageImage.getIid());
        message.setOriginImage(changeMessageImageInfo(mqttMessageImage.getOriginImage()));
        message.setTinyImage(changeMessageImageInfo(mqttMessageImage.getTinyImage()));

        if (message.getOriginImage() == null && message.getTinyImage() == null) {
            return null;
        }

        return message;
    }

    /**
     * Copies url, width and height of one image size. Origin and tiny images both go through here.
     */
    private ImageInfo changeMessageImageInfo(ChatProtocol.MelrotorImageInfo mqttImageInfo) {
        if (mqttImageInfo == null) {
            return null;
        }
        ImageInfo imageInfo = new ImageInfo();

        imageInfo.setUrl(mqttImageInfo.getUrl());
        imageInfo.setWidth(mqttImageInfo.getWidth());
        imageInfo.setHeight(mqttImageInfo.getHeight());

        return imageInfo;
    }

    /**
     * The frame's type lands in notifyType. Text and param are copied as they are.
     */
    private NotifyMessage changeMessageNotify(ChatProtocol.MelrotorNotify mqttNotify) {
        if (mqttNotify == null) {
            return null;
        }

        NotifyMessage message = new NotifyMessage();
        message.setText(mqttNotify.getText());
        message.setNotifyType(mqttNotify.getType());
        message.setParam(mqttNotify.getParam());

        TextUtils.isEmpty(mqttNotify.getParam());
        return message;
    }

    private RedEnvelopeMessage changeMessageRedEnvelope(ChatProtocol.MelrotorRedEnvelope mqttRedEnvelope) {
        if (mqttRedEnvelope == null) {
            return null;
        }

        RedEnvelopeMessage message = new RedEnvelopeMessage();
        message.setRedId(mqttRedEnvelope.getRedId());
        message.setRedText(mqttRedEnvelope.getRedText());
        message.setClickUrl(mqttRedEnvelope.getClickUrl());
        message.setRedTitle(mqttRedEnvelope.getRedTitle());
        return message;
    }

    /**
     * Every decoded sound starts in the not-playing state, whatever the frame holds.
     */
    private SoundMessage changeMessageSound(ChatProtocol.MelrotorSound mqttSound) {
        if (mqttSound == null) {
            return null;
        }

        SoundMessage message = new SoundMessage();
        message.setSid(mqttSound.getSid());
        message.setUrl(mqttSound.getUrl());
        message.setDuration(mqttSound.getDuration());
        message.setIsPlaying(false);
        return message;
    }

    /**
     * Pairs the client-side message id with the id the server assigned. builderMessageSync copies
     * both onto the bean.
     */
    private MessageSyncBean changeMessageSyncBean(ChatProtocol.MelrotorMessageSync messageSync) {
        if (messageSync == null) {
            return null;
        }

        MessageSyncBean message = new MessageSyncBean();
        message.clientId = messageSync.getClientMid();
        message.serverId = messageSync.getServerMid();
        return message;

    }

    /**
     * Copies uid, name, avatar and auth into a new ChatUser.
     */
    private ChatUser changeMessageUser(ChatProtocol.MelrotorUser mqttUser) {
        if (mqttUser == null) {
            return null;
        }

        ChatUser chatUser = new ChatUser();
        chatUser.setUid(mqttUser.getUid());
        chatUser.setName(mqttUser.getName());
        chatUser.setAvatar(mqttUser.getAvatar());
        chatUser.setName(mqttUser.getName());
        chatUser.setAuth(mqttUser.getAuth());

        return chatUser;
    }

    /**
     * Always returns a list, empty when the frame has no usable messages, and keeps the frame's
     * order. The protocol argument must not be null, because getMessagesList is called on it
     * directly. Each kept entry gets messageType 1, the message id, both user ids and the current
     * user's id.
     */
    public List<ChatMessageBean> builderChatList(ChatProtocol.MelrotorChatProtocol protocol) {
        List<ChatMessageBean> list = new LinkedList<ChatMessageBean>();

        List<ChatProtocol.MelrotorMessage> messages = protocol.getMessagesList();

        if (messages != null) {
            ChatMessageBean chatMsg;

            for (ChatProtocol.MelrotorMessage messageBean : messages) {
                chatMsg = new ChatMessageBean();
                Message contentMessage = changeMessage(messageBean);

                if (contentMessage == null) {
                    continue;
                }

                chatMsg.messageType = 1;
                chatMsg.message = contentMessage;
                chatMsg.messageId = contentMessage.getId();
                chatMsg.fromUserId = contentMessage.getFrom().getUid();
                chatMsg.toUserId = contentMessage.getTo().getUid();
                // Read from the UserManagerV2 singleton once for every message, so all beans from
                // one call carry the id of whoever is logged in at that moment.
                chatMsg.myUserId = UserManagerV2.INSTANCE.getUserId();

                list.add(chatMsg);
            }
        }

        return list;
    }

    /**
     * Returns null unless the frame is non-null and of type 5; otherwise it returns a possibly
     * empty list. Entries are read by index up to getMessageSyncCount, so a frame with 3 sync
     * entries yields up to 3 beans, each with messageType 5, the frame's version and the id pair.
     */
    public LinkedList<ChatMessageBean> builderMessageSync(ChatProtocol.MelrotorChatProtocol protocol) {
        if (protocol != null && protocol.getType() == 5) {
            LinkedList<ChatMessageBean> list = new LinkedList<ChatMessageBean>();
            ChatMessageBean mqttMessage;
            int syncCount = protocol.getMessageSyncCount();

            for (int i = 0; i < syncCount; i++) {
                ChatProtocol.MelrotorMessageSync messageSync = protocol.getMessageSync(i);

                if (messageSync == null) {
                    continue;
                }

                mqttMessage = new ChatMessageBean();
                mqttMessage.messageType = 5;
                mqttMessage.protocolVersion = protocol.getVersion();
                mqttMessage.syncMessage = changeMessageSyncBean(messageSync);
                mqttMessage.clientMsgId = mqttMessage.syncMessage.clientId;
                mqttMessage.messageId = mqttMessage.syncMessage.serverId;

                if (mqttMessage.syncMessage != null) {
                    list.add(mqttMessage);
                }
            }

            return list;
        }
        return null;
    }

}
