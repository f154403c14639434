package mqtt.bussiness.manager;

import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.mitera.orm.library.LiteOrm;
import com.mitera.orm.library.db.assit.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mqtt.bussiness.model.ActionMessage;
import mqtt.bussiness.model.ChatMessageBean;
import mqtt.bussiness.model.Message;

/**
 * The logged-in user's chat messages in the ChatMessage table.
 */
public class ChatMessageBeanManager {
    /**
     * Server message ids stay below this; a larger id is a local time stamp.
     */
    private static final long TIME_LAST = 1455442337042L;
    private static final int PAGE_SIZE = 20;

    private static final ChatMessageBeanManager instance = new ChatMessageBeanManager();

    public static ChatMessageBeanManager getInstance() {
        return instance;
    }

    private LiteOrm orm() {
        return App.Companion.getInstance().getDatabase();
    }

    private long myUserId() {
        return UserManagerV2.INSTANCE.getUserId();
    }

    private ChatMessageBean first(String where, Object... args) {
        List<ChatMessageBean> list = orm().query(new QueryBuilder<>(ChatMessageBean.class)
                .where(where, args).limit(0, 1));
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Chat messages are stored; presence and sync packets are not.
     */
    public boolean isMustSaveMessage(ChatMessageBean bean) {
        return bean != null && bean.messageType == 1 && bean.message != null;
    }

    public void save(ChatMessageBean bean) {
        orm().save(bean);
    }

    public void update(ChatMessageBean bean) {
        orm().update(bean);
    }

    public void delete(ChatMessageBean bean) {
        orm().delete(bean);
    }

    public ChatMessageBean getChatBeanByMsgId(long messageId) {
        return first("myUserId=? AND messageId=?", myUserId(), messageId);
    }

    public ChatMessageBean getChatBeanByClientId(long clientMsgId) {
        return first("myUserId=? AND clientMsgId=?", myUserId(), clientMsgId);
    }

    /**
     * The largest message id the server gave, leaving out local time-stamp ids; 0 when there is none.
     */
    public long queryMaxMessageIdExcludeTimeStamp() {
        List<ChatMessageBean> list = orm().query(new QueryBuilder<>(ChatMessageBean.class)
                .where("myUserId=? AND messageId<?", myUserId(), TIME_LAST)
                .appendOrderDescBy("messageId").limit(0, 1));
        return list.isEmpty() ? 0 : list.get(0).messageId;
    }

    /**
     * One page of older messages with the contact, put before the shown ones, oldest first; the
     * latest page when none are shown.
     */
    public List<ChatMessageBean> queryMessageList(List<ChatMessageBean> shown, long contactUserId) {
        long before = Long.MAX_VALUE;
        if (shown != null && !shown.isEmpty()) {
            before = shown.get(0).id;
        }
        List<ChatMessageBean> page = orm().query(new QueryBuilder<>(ChatMessageBean.class)
                .where("myUserId=? AND messageType=1 AND (fromUserId=? OR toUserId=?) AND id<?",
                        myUserId(), contactUserId, contactUserId, before)
                .appendOrderDescBy("id").limit(0, PAGE_SIZE));
        Collections.reverse(page);
        List<ChatMessageBean> result = new ArrayList<>(page);
        if (shown != null) {
            result.addAll(shown);
        }
        return result;
    }

    /**
     * Marks every message from the contact as read.
     */
    public void updateMessageRead(long contactUserId) {
        for (ChatMessageBean bean : orm().query(new QueryBuilder<>(ChatMessageBean.class)
                .where("myUserId=? AND fromUserId=? AND readStatus=?", myUserId(), contactUserId, ChatMessageBean.NO_READ))) {
            bean.readStatus = ChatMessageBean.READ;
            orm().update(bean);
        }
    }

    /**
     * Messages still sending when the connection was set up again did not go out: they become failed.
     */
    public void resetMessageStatus() {
        for (ChatMessageBean bean : orm().query(new QueryBuilder<>(ChatMessageBean.class)
                .where("myUserId=? AND status=?", myUserId(), ChatMessageBean.STATUS_SENDING))) {
            bean.status = ChatMessageBean.STATUS_SEND_FAIL;
            orm().update(bean);
        }
    }

    /**
     * A notice is shown for another user's message while their chat is not open.
     */
    public boolean needShowNotify(ChatMessageBean msg) {
        return msg != null && msg.message != null && msg.fromUserId != myUserId()
                && ContactBeanManager.getInstance().currentContactId != msg.fromUserId;
    }

    /**
     * Today's messages from the little helper (contact 303), by the time they were made or came in, oldest first.
     */
    public List<ChatMessageBean> queryLittleHelperTodayMessageList() {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.set(java.util.Calendar.HOUR_OF_DAY, 0);
        day.set(java.util.Calendar.MINUTE, 0);
        day.set(java.util.Calendar.SECOND, 0);
        day.set(java.util.Calendar.MILLISECOND, 0);
        return orm().query(new QueryBuilder<>(ChatMessageBean.class)
                .where("myUserId=? AND fromUserId=303 AND clientMsgId>=?", myUserId(), day.getTimeInMillis())
                .orderBy("id"));
    }

    /**
     * The newest UGC invitation card (action 23) from the little helper (contact 303), or null when there is none.
     */
    public ChatMessageBean queryAssistantGuruUgcActionMsg() {
        for (ChatMessageBean bean : orm().query(new QueryBuilder<>(ChatMessageBean.class)
                .where("myUserId=? AND fromUserId=303", myUserId()).appendOrderDescBy("id"))) {
            if (bean.message != null && bean.message.getType() == Message.MESSAGE_MEDIA_TYPE_ACTION && bean.message.getActionMessage() != null
                    && bean.message.getActionMessage().getAid() == ActionMessage.ACTION_TYPE_REVIEW_OR_INTERVIEW_INVITE) {
                return bean;
            }
        }
        return null;
    }
}
