package mqtt.bussiness.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A single message record. Both getType and getMedia_type return the same int field, and the text,
 * image, sound, notify, red envelope, action, time and article payloads each sit in their own
 * nullable field.
 */
public class Message implements Serializable {
    /**
     * Fixed so that previously serialized instances still deserialize. Changing it makes them fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -2626575355347235690L;

    protected final static String JSON_PROPERTY_SINCE_VERSION = "since_version";

    // 默认文字消息
    public final static int MESSAGE_TEMPLATE_NORMAL = 1;

    public final static int MESSAGE_TEMPLATE_CENTER = 2;
    public final static int MESSAGE_TEMPLATE_CENTER_GRAY = 3;
    // 技能认证
    public final static int MESSAGE_TEMPLATE_SKILL = 4;
    // 标记
    public final static int MESSAGE_TEMPLATE_MARK = 5;
    //红色行为提示
    public final static int MESSAGE_TEMPLATE_RED_CENTER_GRAY = 6;
    // 问候卡片
    public final static int MESSAGE_TEMPLATE_GREETING = 7;

    // 大文章卡片
    public final static int MESSAGE_TEMPLATE_BIG_ART = 0;
    /**
     * The values 1 to 3 here are the same numbers as MESSAGE_MEDIA_TYPE_TEXT, SOUND and IMGAGE, so
     * a bare int does not say which set it belongs to.
     */
    public final static int MESSAGE_TYPE_SINGLE = 1;    // 单人消息
    public final static int MESSAGE_TYPE_GROUP = 2;     // 群组消息
    public final static int MESSAGE_TYPE_SYSTEM = 3;    // 系统消息

    /*消息媒体类型*/
    // 文字消息
    public final static int MESSAGE_MEDIA_TYPE_TEXT = 1;
    // 声音消息
    public final static int MESSAGE_MEDIA_TYPE_SOUND = 2;
    // 图片消息
    public final static int MESSAGE_MEDIA_TYPE_IMGAGE = 3;
    // 通知提示
    public final static int MESSAGE_MEDIA_TYPE_NOTIFY = 4;
    // 红包
    public final static int MESSAGE_MEDIA_TYPE_RED_ENVELOPE = 5;
    // 行为
    public final static int MESSAGE_MEDIA_TYPE_ACTION = 6;
    // 空消息
    public final static int MESSAGE_MEDIA_EMPTY = 7;
    // 不支持的消息类型
    public final static int MESSAGE_MEDIA_NOT_SUPPORT = 8;
    // 文章
    public final static int MESSAGE_MEDIA_TYPE_ARTICLE = 9;
    public final static int MESSAGE_MEDIA_TYPE_HELP_CARD = 10;
    //待回复
    public final static int MESSAGE_MEDIA_TYPE_WAIT4REPLY = 11;
    //待回复超时
    public final static int MESSAGE_MEDIA_TYPE_REPLY_OVERTIME = 12;

    protected final static String JSON_PROPERTY_CLIENT_MESSAGE_ID = "client_message_id";

    public static final String JSON_KEY_CLIENT_INFO = "client_info";

    protected long id;
    protected ChatUser from;
    protected ChatUser to;
    protected int type;
    /**
     * Stamped when the object is built. setCreateTime can replace it with any Date, including
     * null.
     */
    protected Date createTime = new Date();
    /**
     * Without this initializer the int would default to 0, which is MESSAGE_TEMPLATE_BIG_ART.
     */
    protected int templateId = MESSAGE_TEMPLATE_NORMAL;
    protected String head_title;
    protected long clientMsgId;
    //是否离线消息
    protected boolean offline = false;

    protected int status;
    protected boolean persistence;//是否持久化
    protected boolean saveInbox;//存储到收件箱
    protected boolean saveOutbox;//存储到发件箱
    protected int payStatus;//支付部分的状态

    /**
     * Private, unlike the fields above, so subclasses must go through the accessors. The setters
     * never clear the other payloads, so more than one can be set at the same time.
     */
    private TextMessage textMessage;
    private ImageMessage imageMessage;
    private SoundMessage soundMessage;
    private NotifyMessage notifyMessage;
    private RedEnvelopeMessage redEnvelopeMessage;
    private ActionMessage actionMessage;
    private TimeMessage timeMessage;
    private ArticleMessage articleMessage;

    @Override
    public String toString() {
        // Calls toString on from, to and every payload, so its output grows with the nested
        // objects. Unset fields print as null.
        return "Message{" +
                "id=" + id +
                ", from=" + from +
                ", to=" + to +
                ", type=" + type +
                ", createTime=" + createTime +
                ", templateId=" + templateId +
                ", head_title='" + head_title + '\'' +
                ", clientMsgId=" + clientMsgId +
                ", offline=" + offline +
                ", status=" + status +
                ", persistence=" + persistence +
                ", saveInbox=" + saveInbox +
                ", saveOutbox=" + saveOutbox +
                ", payStatus=" + payStatus +
                ", textMessage=" + textMessage +
                ", imageMessage=" + imageMessage +
                ", soundMessage=" + soundMessage +
                ", notifyMessage=" + notifyMessage +
                ", redEnvelopeMessage=" + redEnvelopeMessage +
                ", actionMessage=" + actionMessage +
                ", timeMessage=" + timeMessage +
                ", articleMessage=" + articleMessage +
                '}';
    }

    public ActionMessage getActionMessage() {
        return actionMessage;
    }

    public ArticleMessage getArticleMessage() {
        return articleMessage;
    }

    public long getClientMsgId() {
        return clientMsgId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public ChatUser getFrom() {
        return from;
    }

    public String getHead_title() {
        return head_title;
    }

    public long getId() {
        return id;
    }

    public ImageMessage getImageMessage() {
        return imageMessage;
    }

    /**
     * Returns the same field as getType, so setType also changes the media type.
     */
    public int getMedia_type() {
        return type;
    }

    public NotifyMessage getNotifyMessage() {
        return notifyMessage;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public RedEnvelopeMessage getRedEnvelopeMessage() {
        return redEnvelopeMessage;
    }

    public SoundMessage getSoundMessage() {
        return soundMessage;
    }

    public int getStatus() {
        return status;
    }

    public int getTemplateId() {
        return templateId;
    }

    public TextMessage getTextMessage() {
        return textMessage;
    }

    public TimeMessage getTimeMessage() {
        return timeMessage;
    }

    public ChatUser getTo() {
        return to;
    }

    public int getType() {
        return type;
    }

    public boolean isOffline() {
        return offline;
    }

    public boolean isPersistence() {
        return persistence;
    }

    public boolean isSaveInbox() {
        return saveInbox;
    }

    public boolean isSaveOutbox() {
        return saveOutbox;
    }

    public void setActionMessage(ActionMessage actionMessage) {
        this.actionMessage = actionMessage;
    }

    public void setArticleMessage(ArticleMessage articleMessage) {
        this.articleMessage = articleMessage;
    }

    public void setClientMsgId(long clientMsgId) {
        this.clientMsgId = clientMsgId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setFrom(ChatUser from) {
        this.from = from;
    }

    public void setHead_title(String head_title) {
        this.head_title = head_title;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageMessage(ImageMessage imageMessage) {
        this.imageMessage = imageMessage;
    }

    public void setNotifyMessage(NotifyMessage notifyMessage) {
        this.notifyMessage = notifyMessage;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPersistence(boolean persistence) {
        this.persistence = persistence;
    }

    public void setRedEnvelopeMessage(RedEnvelopeMessage redEnvelopeMessage) {
        this.redEnvelopeMessage = redEnvelopeMessage;
    }

    public void setSaveInbox(boolean saveInbox) {
        this.saveInbox = saveInbox;
    }

    public void setSaveOutbox(boolean saveOutbox) {
        this.saveOutbox = saveOutbox;
    }

    public void setSoundMessage(SoundMessage soundMessage) {
        this.soundMessage = soundMessage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setTextMessage(TextMessage textMessage) {
        this.textMessage = textMessage;
    }

    public void setTimeMessage(TimeMessage timeMessage) {
        this.timeMessage = timeMessage;
    }

    public void setTo(ChatUser to) {
        this.to = to;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Replaces from with a new ChatUser that carries only the uid. Anything held by the previous
     * sender object is dropped. An int argument resolves to this overload, not to
     * setFrom(ChatUser).
     */
    public void setFrom(long fuid) {
        ChatUser user = new ChatUser();
        user.setUid(fuid);
        this.from = user;
    }

    /**
     * Sets the recipient despite the parameter name. Like setFrom(long), it discards the previous
     * ChatUser and keeps only the uid.
     */
    public void setTo(long fuid) {
        ChatUser user = new ChatUser();
        user.setUid(fuid);
        this.to = user;
    }
}
