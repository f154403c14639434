/*
 * Routes incoming chat protocol packets into local storage, contact updates and observer
 * notifications. handle switches on the protocol type. For type 1, MessageDecoder builds a list of
 * messages and each one goes through handlerMessage. For type 5, it builds sync records whose
 * client message id finds a locally stored message, which then gets the server id. handlerMessage
 * drops messages already stored under the same message id and records the id with MaxMessageId. It
 * then drops senders the contact manager marks for discard, and dispatches by media type and, for
 * action messages, by action id; most stored paths end with a call on the message transfer so
 * registered observers such as ChatPresenter can react.
 */
package mqtt.bussiness;

import android.annotation.SuppressLint;
import android.content.Context;

import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.EventMessage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.prefs.PreferenceStore;
import mqtt.bussiness.chat.message.sound.SoundFile;
import mqtt.bussiness.manager.ChatMessageBeanManager;
import mqtt.bussiness.manager.ContactBeanManager;
import mqtt.bussiness.manager.MessageDecoder;
import mqtt.bussiness.model.ActionMessage;
import mqtt.bussiness.model.ChatMessageBean;
import mqtt.bussiness.model.ChatProtocol;
import mqtt.bussiness.model.ContactBean;
import mqtt.bussiness.model.Message;
import mqtt.bussiness.model.SoundMessage;
import mqtt.bussiness.observer.TransferFactory;
import mqtt.bussiness.utils.L;

import mqtt.config.MaxMessageId;

import org.greenrobot.eventbus.EventBus;

//通知消息中转站
public class ReceiverHandler {

    public static final String tag = "chat";

    private Context context;
    /**
     * One decoder is created per handler and reused for every packet handle receives.
     */
    private MessageDecoder decoder;

    /**
     * Takes the application context from the App singleton, so App must already have an instance
     * when a handler is constructed.
     */
    public ReceiverHandler() {
        context = App.Companion.getInstance().getApplicationContext();
        decoder = new MessageDecoder();
    }

    /**
     * Entry point for each received packet: null is ignored, and protocol types other than 1 and 5
     * are only logged. For type 5 a null decoded list is also ignored, and records are handled in
     * list order.
     */
    public void handle(final ChatProtocol.MelrotorChatProtocol melrotorChatProtocol) {
        if (melrotorChatProtocol == null) {
            return;
        }
        L.d(tag, "--------------receiver protocol type:" + melrotorChatProtocol.getType());
        switch (melrotorChatProtocol.getType()) {
            case 1:
                handlerMessageList(melrotorChatProtocol);
                break;
            case 5:
                List<ChatMessageBean> chatMessageBeans = decoder.builderMessageSync(melrotorChatProtocol);
                if (chatMessageBeans != null) {
                    for (ChatMessageBean tempBean : chatMessageBeans) {
                        handleSyncMessage(tempBean);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Common path for displayable messages, in this order: read judgment by the contact manager,
     * contact insert or update, message save, then notifyMessageReceive to observers. Callers that
     * set readStatus to READ do so before calling, so the value is already set when these steps
     * run.
     */
    private void handleChatMessage(ChatMessageBean bean) {
        ContactBeanManager.getInstance().judgeMessageIsRead(bean);
        ContactBeanManager.getInstance().insertOrUpdateContact(bean);
        ChatMessageBeanManager.getInstance().save(bean);
        TransferFactory.createMessageTransfer().notifyMessageReceive(bean);
    }

    /**
     * Matches a server acknowledgement to a locally sent message by client message id; if no
     * stored message has that id the record is skipped. Example: a record with clientMsgId 42 and
     * messageId 9001 turns the stored message 42's messageId into 9001, updates that row and sends
     * notifyMessageServerId.
     */
    private void handleSyncMessage(ChatMessageBean tempBean) {
        L.d(tag, "--------------handleSyncMessage:" + tempBean);
        long clientId = tempBean.clientMsgId;
        long serverId = tempBean.messageId;
        ChatMessageBean chatMessageBean = ChatMessageBeanManager.getInstance().getChatBeanByClientId(clientId);
        if (chatMessageBean == null) {
            return;
        }
        //更新消息
        chatMessageBean.messageId = serverId;
        ChatMessageBeanManager.getInstance().update(chatMessageBean);
        TransferFactory.createMessageTransfer().notifyMessageServerId(chatMessageBean);
    }

    /**
     * Handles one decoded message; a null bean or a bean without a message body is ignored.
     */
    @SuppressLint("SimpleDateFormat")
    private void handlerMessage(ChatMessageBean bean, boolean isNotify) {
        if (bean == null || bean.message == null) {
            return;
        }
        L.d(tag, ">>>>>receiver message:" + bean.toString());
        // Duplicate guard: a message whose messageId is already stored stops here, so a
        // redelivered packet causes no second save, event or notification.
        ChatMessageBean tempBean = ChatMessageBeanManager.getInstance().getChatBeanByMsgId(bean.messageId);
        if (tempBean != null) {
            L.d(tag, "数据库存在 tempBean id is " + tempBean.messageId);
            return;
        }

        // The id is recorded before the discard check, so messages from discarded senders and of
        // unhandled types still count toward MaxMessageId.
        MaxMessageId.setMaxMessageId(bean.messageId);
        // Discarded senders are dropped after the id is recorded but before any save, event or
        // notification.
        if (ContactBeanManager.getInstance().isNeedDiscard(bean.fromUserId)) {
            return;
        }

        switch (bean.message.getType()) {
            case Message.MESSAGE_MEDIA_TYPE_TEXT:
                handleChatMessage(bean);
                break;
            case Message.MESSAGE_MEDIA_TYPE_SOUND:
                SoundMessage soundMessage = bean.message.getSoundMessage();
                // A sound message without a sound payload is neither queued for download, stored
                // nor announced.
                if (soundMessage == null) {
                    return;
                }
                //语音需要下载 放在下载队列
                SoundFile.getInstance().addNewTaskDownloadFile(soundMessage.getUrl());
                handleChatMessage(bean);
                break;
            case Message.MESSAGE_MEDIA_TYPE_IMGAGE:
                handleChatMessage(bean);
                break;
            case Message.MESSAGE_MEDIA_TYPE_NOTIFY:
                // Notify messages are not stored; they only post an EventBus event.
                EventBus.getDefault().post(new EventMessage(BaseEvent.EVENT_REFRESH_HTTP_NOTIFY));
                break;
            case Message.MESSAGE_MEDIA_TYPE_ACTION:
                // Action messages branch again on the action id, and each case decides on its own
                // whether to store the message, touch the contact list, mark it read, notify
                // observers or only post an event.
                ActionMessage actionMessage = bean.message.getActionMessage();
                L.d(tag, ">>>>>receiver action id:" + actionMessage.getAid() + " " + actionMessage.toString());
                switch (actionMessage.getAid()) {
                    case ActionMessage.ACTION_TYPE_KICK_OFF:
                        // Kick-off passes an empty user id to UserManagerV2.onUserChanged with
                        // true; the message itself is not stored.
                        UserManagerV2.instance.onUserChanged("", true);
                        break;
                    case ActionMessage.ACTION_TYPE_QUESTION_MARK_COUNT:
                        // This action id has no effect: nothing is stored, posted or notified.
                        break;
                    case ActionMessage.ACTION_TYPE_TIMEOUT_MARK_COUNT:
                        // Here observers are notified before the save, while the pay-chat case
                        // below saves first and notifies afterwards.
                        TransferFactory.createMessageTransfer().notifyAction(bean);
                        ChatMessageBeanManager.getInstance().save(bean);
                        break;
                    case ActionMessage.ACTION_TYPE_PAYCHAT_MARK_COUNT:
                        // Updates the built-in assistant contact. A non-null extendInfo supplies
                        // remain_time as its last time, and a count of 0 or more replaces its
                        // unread count. A negative count leaves the old unread count: count -1
                        // keeps it, count 0 clears it. The message is then saved and observers are
                        // notified.
                        ContactBean builtContactBean = ContactBeanManager.getInstance().queryBuildInContact(ContactBean.USER_ID_ASSISTANT);
                        if (actionMessage.getExtendInfo() != null) {
                            builtContactBean.setLastTime(actionMessage.getExtendInfo().getRemain_time());
                        }
                        if (actionMessage.getExtendInfo() != null && actionMessage.getExtendInfo().getCount() >= 0) {
                            builtContactBean.setUnReadCount(actionMessage.getExtendInfo().getCount());
                        }
                        ContactBeanManager.getInstance().updateBuildInContact(builtContactBean);
                        ChatMessageBeanManager.getInstance().save(bean);
                        TransferFactory.createMessageTransfer().notifyAction(bean);
                        break;
                    case ActionMessage.ACTION_TYPE_CONTACT_SUCCESS:
                        // Marked read before the common path so it is stored as read; it is also
                        // sent through notifyAction for observers that act on action ids.
                        bean.readStatus = ChatMessageBean.READ;
                        handleChatMessage(bean);
                        TransferFactory.createMessageTransfer().notifyAction(bean);
                        break;
                    case ActionMessage.ACTION_TYPE_CHAT_FEE_REQ:
                        // Fee requests are stored as read and update the contact entry, but never
                        // reach notifyMessageReceive.
                        bean.readStatus = ChatMessageBean.READ;
                        ChatMessageBeanManager.getInstance().save(bean);
                        ContactBeanManager.getInstance().insertOrUpdateContact(bean);
                        break;
                    case ActionMessage.ACTION_TYPE_CHAT_FEE_TIMEOUT:
                        ChatMessageBeanManager.getInstance().save(bean);
                        TransferFactory.createMessageTransfer().notifyAction(bean);
                        break;
                    case ActionMessage.ACTION_TYPE_HELP_CARD:
                        handleChatMessage(bean);
                        break;
                    case ActionMessage.ACTION_TYPE_HELP_GUIDE:
                        bean.readStatus = ChatMessageBean.READ;
                        handleChatMessage(bean);
                        break;
                    case ActionMessage.ACTION_TYPE_UPDATE_USER_INFO:
                        EventBus.getDefault().post(new EventMessage(BaseEvent.EVENT_UPDATE_USER_AVATAR));
                        // The refresh callback only returns Unit, so nothing here waits on or
                        // reacts to the refreshed user.
                        UserManagerV2.instance.refreshLoginUser(true, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                return Unit.INSTANCE;
                            }
                        });
                        break;
                    case ActionMessage.ACTION_TYPE_USER_CARD:
                        handleChatMessage(bean);
                        break;
                    case ActionMessage.ACTION_TYPE_FAST_CHAT_SUCCESS:
                        // The action object travels inside the event; the message is not stored.
                        EventBus.getDefault().post(new EventMessage(actionMessage, BaseEvent.EVENT_FAST_CHAT_SUCCESS));
                        break;
                    case ActionMessage.ACTION_TYPE_RELOAD_CHAT:
                        ChatMessageBeanManager.getInstance().save(bean);
                        TransferFactory.createMessageTransfer().notifyAction(bean);
                        break;
                    case ActionMessage.ACTION_TYPE_GRAY_TIPS:
                        handleChatMessage(bean);
                        break;
                    case ActionMessage.ACTION_TYPE_GRAY_TIPS_WITH_ICON:
                        bean.readStatus = ChatMessageBean.READ;
                        handleChatMessage(bean);
                        break;
                    case ActionMessage.ACTION_TYPE_SEPERATOR_WITH_TEXT:
                        bean.readStatus = ChatMessageBean.READ;
                        handleChatMessage(bean);
                        break;
                    case ActionMessage.ACTION_TYPE_TEXT_BUTTONS_CARD:
                    case ActionMessage.ACTION_TYPE_TEXT_LINK:
                        handleChatMessage(bean);
                        break;
                    case ActionMessage.ACTION_TYPE_MY_CHAT_RED_POINT:
                        bean.readStatus = ChatMessageBean.READ;
                        // Saved as read with no contact update and no observer notification.
                        ChatMessageBeanManager.getInstance().save(bean);
                        // The flag is written before EVENT_NEW_CHAT_WAIT_APPRAISE is posted, so
                        // listeners see it already set.
                        PreferenceStore.putBoolean2("com.melrotor.renlebex.bundle_show_wait_appraise_red_point", true);
                        EventBus.getDefault().post(new EventMessage(BaseEvent.EVENT_NEW_CHAT_WAIT_APPRAISE));
                        break;
                    case ActionMessage.ACTION_TYPE_REVIEW_OR_INTERVIEW_INVITE:
                        handleChatMessage(bean);
                        break;
                    default:
                        // Any action id not listed above is still saved, marked read, with no
                        // contact update or notification.
                        bean.readStatus = ChatMessageBean.READ;
                        ChatMessageBeanManager.getInstance().save(bean);
                        break;
                }
                break;
            case Message.MESSAGE_MEDIA_TYPE_ARTICLE:
                handleChatMessage(bean);
                break;
            // Other media types are dropped after the duplicate and discard checks, with their id
            // already recorded.
            default:
                break;
        }
    }

    /**
     * Decodes a type 1 packet and runs each message through handlerMessage in list order; a null
     * list is ignored.
     */
    private void handlerMessageList(ChatProtocol.MelrotorChatProtocol melrotorChatProtocol) {
        L.d(tag, "--------------handlerMessageList:" + melrotorChatProtocol.getType());
        List<ChatMessageBean> builderChatList = decoder.builderChatList(melrotorChatProtocol);
        if (builderChatList != null) {
            for (ChatMessageBean bean : builderChatList) {
                handlerMessage(bean, true);
            }
        }
    }
}
