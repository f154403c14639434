package mqtt.bussiness.manager;

import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.mitera.orm.library.LiteOrm;
import com.mitera.orm.library.db.assit.QueryBuilder;
import com.mitera.orm.library.db.assit.WhereBuilder;

import java.util.List;

import mqtt.bussiness.model.ChatMessageBean;
import mqtt.bussiness.model.ChatUser;
import mqtt.bussiness.model.ContactBean;
import mqtt.bussiness.model.Message;

/**
 * The logged-in user's conversations in the Contact table: one row per chat partner and the
 * built-in ones (notices, financial assistant, subscriptions, the app's own account).
 */
public class ContactBeanManager {
    private static final long[] BUILD_IN_IDS = {ContactBean.USER_ID_NOTIFY, ContactBean.USER_ID_ASSISTANT,
            ContactBean.USER_ID_SUBSCRIPTION, ContactBean.USER_ID_RENLEBEX};
    private static final String[] BUILD_IN_NAMES = {"消息通知", "财务助手", "订阅消息", "官方小助手"};

    private static final ContactBeanManager instance = new ContactBeanManager();

    /**
     * The user whose chat is open, -1 when none is.
     */
    volatile long currentContactId = -1;

    public static ContactBeanManager getInstance() {
        return instance;
    }

    private LiteOrm orm() {
        return App.Companion.getInstance().getDatabase();
    }

    private long myUserId() {
        return UserManagerV2.INSTANCE.getUserId();
    }

    private ContactBean queryContact(long userId) {
        List<ContactBean> list = orm().query(new QueryBuilder<>(ContactBean.class)
                .where("myUserID=? AND userId=?", myUserId(), userId).limit(0, 1));
        return list.isEmpty() ? null : list.get(0);
    }

    public void setCurrentContactId(long userId) {
        currentContactId = userId;
    }

    public void clearCurrentConteantId() {
        currentContactId = -1;
    }

    /**
     * The user's own messages coming back are not received again.
     */
    public boolean isNeedDiscard(long fromUserId) {
        return fromUserId == myUserId();
    }

    /**
     * A received message is unread unless its chat is open.
     */
    public void judgeMessageIsRead(ChatMessageBean bean) {
        bean.readStatus = bean.fromUserId == currentContactId ? ChatMessageBean.READ : ChatMessageBean.NO_READ;
    }

    /**
     * Puts the message's partner at the top of the conversations with the message as its last one,
     * counting it when unread.
     */
    public void insertOrUpdateContact(ChatMessageBean bean) {
        if (bean == null || bean.message == null) {
            return;
        }
        boolean mine = bean.fromUserId == myUserId();
        ChatUser partner = mine ? bean.message.getTo() : bean.message.getFrom();
        long partnerId = mine ? bean.toUserId : bean.fromUserId;
        ContactBean contact = queryContact(partnerId);
        if (contact == null) {
            contact = partner != null ? ContactBean.fromChatUser(partner) : new ContactBean();
            contact.setUserId(partnerId);
            contact.setMyUserID(myUserId());
            contact.setType(ContactBean.TYPE_SESSION);
        } else if (partner != null && partner.getName() != null) {
            contact.setName(partner.getName());
            contact.setAvatar(partner.getAvatar());
            contact.setAuth(partner.getAuth());
        }
        contact.setLastMessage(summary(bean.message));
        contact.setLastTime(bean.message.getCreateTime() != null ? bean.message.getCreateTime().getTime() : System.currentTimeMillis());
        contact.setLastMessageStatus(bean.status);
        if (!mine && bean.readStatus == ChatMessageBean.NO_READ) {
            contact.setUnReadCount(contact.getUnReadCount() + 1);
        }
        orm().save(contact);
    }

    private static String summary(Message message) {
        switch (message.getType()) {
            case Message.MESSAGE_MEDIA_TYPE_TEXT:
                return message.getTextMessage() != null ? message.getTextMessage().getText() : "";
            case Message.MESSAGE_MEDIA_TYPE_SOUND:
                return "[语音]";
            case Message.MESSAGE_MEDIA_TYPE_IMGAGE:
                return "[图片]";
            case Message.MESSAGE_MEDIA_TYPE_RED_ENVELOPE:
                return "[红包]";
            default:
                return message.getNotifyMessage() != null ? message.getNotifyMessage().getText() : "";
        }
    }

    public void updateContactRead(ContactBean contact) {
        contact.setUnReadCount(0);
        orm().save(contact);
    }

    public void deleteContactAndMessage(long userId) {
        orm().delete(new WhereBuilder(ContactBean.class).where("myUserID=? AND userId=?", myUserId(), userId));
        orm().delete(new WhereBuilder(ChatMessageBean.class)
                .where("myUserId=? AND (fromUserId=? OR toUserId=?)", myUserId(), userId, userId));
    }

    /**
     * The user's stored contact, or null when there is none.
     */
    public ContactBean queryContactByUserId(long userId) {
        return queryContact(userId);
    }

    public List<ContactBean> queryContactListByType(int type) {
        return orm().query(new QueryBuilder<>(ContactBean.class)
                .where("myUserID=? AND type=?", myUserId(), type).appendOrderDescBy("lastTime"));
    }

    /**
     * The stored built-in contact, or a new one when there is none yet.
     */
    public ContactBean queryBuildInContact(long userId) {
        ContactBean contact = queryContact(userId);
        if (contact == null) {
            String name = "";
            for (int i = 0; i < BUILD_IN_IDS.length; i++) {
                if (BUILD_IN_IDS[i] == userId) {
                    name = BUILD_IN_NAMES[i];
                }
            }
            contact = new ContactBean(userId, name, "", ContactBean.TYPE_BUID_IN);
        }
        return contact;
    }

    public void updateBuildInContact(ContactBean contact) {
        orm().save(contact);
    }

    /**
     * Stores the built-in contacts the user does not have yet.
     */
    public void initSpecialContact() {
        for (long userId : BUILD_IN_IDS) {
            if (queryContact(userId) == null) {
                orm().save(queryBuildInContact(userId));
            }
        }
    }

    /**
     * On logout the user's built-in contacts go.
     */
    public void cleanBuildContact() {
        orm().delete(new WhereBuilder(ContactBean.class).where("myUserID=? AND type=?", myUserId(), ContactBean.TYPE_BUID_IN));
    }
}
