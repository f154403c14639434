/*
 * Stored conversation entry in the Contact table, keyed by an auto-increment id. It describes the
 * other user (userId, name, avatar, auth), the owning account in myUserID, the last message and
 * time, the unread count, and chat pricing fields. It converts to and from ChatUser for message
 * headers. Equality and hashing use userId and name only, so two rows with different ids but the
 * same peer compare equal.
 */
package mqtt.bussiness.model;

import com.mitera.orm.library.db.annotation.Ignore;
import com.mitera.orm.library.db.annotation.PrimaryKey;
import com.mitera.orm.library.db.annotation.Table;
import com.mitera.orm.library.db.enums.AssignType;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;

import com.melrotor.renlebex.app.db.entry.BaseEntity;

@Table("Contact")
public class ContactBean extends BaseEntity {

    private static final long serialVersionUID = -1L;
    /**
     * Values for type; as its comment says, 0 is the normal session kind.
     */
    public static final int TYPE_SESSION = 0; //正常的会话类型
    public static final int TYPE_FINANCIAL_ASSISTANT = 1;

    public static final int TYPE_SYSTEM = 2;
    public static final int TYPE_BUID_IN = 3;

    public static final int USER_ID_NOTIFY = 1; //消息通知类型
    public static final int USER_ID_BIRD = 2;
    public static final int USER_ID_ASSISTANT = 3;


    public static final int USER_ID_SUBSCRIPTION = 4;//订阅消息
    public static final int USER_ID_LITTLE_PIGEON = 100;

    public static final int USER_ID_WHITE_EAGLE = 200;

    public static final int USER_ID_NOTIFY_SECRETARY = 300;
    public static final int USER_ID_ACTION_SECRETARY = 301;
    public static final int USER_ID_RENLEBEX = 302;
    public static final int USER_ID_LITTLE_ASSISTANT = 303;
    public static final int USER_ID_AUDIT_LITTLE_ASSISTANT = 304;
    public static final int USER_ID_OFFICIAL = 500;

    /**
     * Assigned on insert through AUTO_INCREMENT, and not part of equals or hashCode.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public long id;
    /**
     * -1 marks a bean with no peer set. Only the no-arg constructor leaves it that way, since the
     * other constructor and fromChatUser overwrite it.
     */
    private long userId = -1L;
    private long myUserID;
    private String name;
    private String avatar;
    private int auth;
    private String lastMessage;
    private int type;
    /**
     * New contacts default to free chat. The ChatMessageFactory builders copy this value onto each
     * outgoing message's pay status.
     */
    private int payType = PAY_TYPE_FREE;

    /**
     * Prices are whole ints; this class does not fix their unit.
     */
    private int chatPrice;//实际花费
    private int originalPrice;//原价
    private int isRefund;//是否退款了；0=未退款；1=已退款
    private long chatOrderId = 0;

    private long lastTime;
    private long lastTimeStr;
    /**
     * Changed only through setUnReadCount; nothing in this class increments it.
     */
    private int unReadCount;


    private long requestId;
    private int lastMessageStatus;

    private int limitType;
    private int limitTime;

    private int flag;


    @Ignore
    public boolean showEditHint = false;
    /**
     * Stays -1 until setClaimFlag is called.
     */
    private int claimFlag = -1;
    @Ignore
    public int notifyOpenPage = NOTIFY_OPEN_COMMENT;
    public static final int NOTIFY_OPEN_COMMENT = 2; //打开评论页面
    public static final int NOTIFY_OPEN_QA = 3;
    public static final int NOTIFY_OPEN_FOLLOW = 5; //打开关注公司页面

    /**
     * Values for payType; 0 is the default that payType starts with.
     */
    public static final int PAY_TYPE_FREE = 0;   //聊天类型 免费聊天
    public static final int PAY_TYPE_PAY = 1;
    public static final int PAY_TYPE_CHARGE = 2;


    /**
     * Copies only uid, auth, avatar and name; the pricing, time and message fields are not carried
     * over.
     */
    public ChatUser toChatUser() {
        ChatUser user = new ChatUser();
        user.setUid(getUserId());
        user.setAuth(getAuth());
        user.setAvatar(getAvatar());
        user.setName(getName());
        return user;
    }


    /**
     * Sets myUserID to the current user's id, so the result belongs to the current account. user
     * must be non-null.
     */
    public static ContactBean fromChatUser(ChatUser user) {
        ContactBean bean = new ContactBean();
        bean.setUserId(user.getUid());
        bean.setAuth(user.getAuth());
        bean.setAvatar(user.getAvatar());
        bean.setMyUserID(UserManagerV2.INSTANCE.getUserId());
        bean.setName(user.getName());
        return bean;
    }

    public ContactBean() {
    }

    /**
     * Also stamps myUserID from the current user. All other fields keep their defaults, for
     * example payType 0 and claimFlag -1.
     */
    public ContactBean(long userId, String name, String lastMessage, int type) {
        this.userId = userId;
        this.name = name;
        this.lastMessage = lastMessage;
        this.type = type;
        this.myUserID = UserManagerV2.INSTANCE.getUserId();
    }


    @Override
    public String toString() {
        return "Contact{" +
                "id=" + id +
                ", userId=" + userId +
                ", myUserID=" + myUserID +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", auth=" + auth +
                ", lastMessage='" + lastMessage + '\'' +
                ", type=" + type +
                ", payType=" + payType +
                ", lastTime=" + lastTime +
                ", unReadCount=" + unReadCount +
                '}';
    }

    /**
     * Two contacts are equal when userId matches and the names are both null or equal. id,
     * myUserID and every other field are ignored, so the same peer saved under two accounts counts
     * as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContactBean bean = (ContactBean) o;

        if (userId != bean.userId) return false;
        return name != null ? name.equals(bean.name) : bean.name == null;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit userId into 32 bits by XOR of its high and low halves, the same mix
        // Long.hashCode uses, then combines name with a factor of 31. It uses the same fields as
        // equals, so equal beans hash alike. For userId 5 and a null name, the result is 31*5 =
        // 155.
        int result = (int) (userId ^ (userId >>> 32));
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }


    public int getAuth() {
        return auth;
    }


    public String getAvatar() {
        return avatar;
    }

    public long getChatOrderId() {
        return chatOrderId;
    }

    public int getChatPrice() {
        return chatPrice;
    }

    public int getClaimFlag() {
        return claimFlag;
    }

    public int getFlag() {
        return flag;
    }

    public long getId() {
        return id;
    }

    public int getIsRefund() {
        return isRefund;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public int getLastMessageStatus() {
        return lastMessageStatus;
    }

    public long getLastTime() {
        return lastTime;
    }

    public long getLastTimeStr() {
        return lastTimeStr;
    }

    public int getLimitTime() {
        return limitTime;
    }

    public int getLimitType() {
        return limitType;
    }

    public long getMyUserID() {
        return myUserID;
    }

    public String getName() {
        return name;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public int getPayType() {
        return payType;
    }

    public long getRequestId() {
        return requestId;
    }


    public int getType() {
        return type;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public long getUserId() {
        return userId;
    }


    public void setAuth(int auth) {
        this.auth = auth;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChatOrderId(long chatOrderId) {
        this.chatOrderId = chatOrderId;
    }

    public void setChatPrice(int chatPrice) {
        this.chatPrice = chatPrice;
    }

    public void setClaimFlag(int claimFlag) {
        this.claimFlag = claimFlag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsRefund(int isRefund) {
        this.isRefund = isRefund;
    }


    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setLastMessageStatus(int lastMessageStatus) {
        this.lastMessageStatus = lastMessageStatus;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setLastTimeStr(long lastTimeStr) {
        this.lastTimeStr = lastTimeStr;
    }

    public void setLimitTime(int limitTime) {
        this.limitTime = limitTime;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public void setMyUserID(long myUserID) {
        this.myUserID = myUserID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }


    public void setType(int type) {
        this.type = type;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
