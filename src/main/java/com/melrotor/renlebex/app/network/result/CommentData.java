/*
 * Deprecated message record: an id, a model type, header, title, content, open URL, read status
 * and a few related ids. Its one piece of logic turns header into a CharSequence with colored
 * ranges taken from highLightPosition, built by buildHighLightString and cached in a transient
 * field on first use. The cache is filled only when highlight positions exist; without them, the
 * plain header is returned on each call.
 */
package com.melrotor.renlebex.app.network.result;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class CommentData implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after compatible edits to
     * the class; changing it makes older streams fail to deserialize.
     */
    private static final long serialVersionUID = 8934510642438351226L;

    /**
     * 未读
     */
    public static final int STATUS_NOT_READ = 0;
    /**
     * 已读
     */
    public static final int STATUS_READ = 1;


    public static final int MODEL_TYPE_COMMENT_ANSWER = 23;  //回答被评论

    public static final int MODEL_TYPE_COMMENT_COMMENT = 21; //点评被评论
    public static final int MODEL_TYPE_COMMENT_INTERVIEW = 22; //面试被评论
    public static final int MODEL_TYPE_COMMENT_REPLY = 24; //评论、回复被评论
    public static final int MODEL_TYPE_FOCUSED_QUESTION_BE_REPLIED = 42;  //关注问题被回答
    public static final int MODEL_TYPE_INTERVIEW_COLLECT = 6;  //面试收藏
    public static final int MODEL_TYPE_INVITED_REPLY = 43; //被邀请回答
    public static final int MODEL_TYPE_PRAISE_ANSWER = 3; //回答点赞
    public static final int MODEL_TYPE_PRAISE_ANSWER_COMMENT = 4; //回答评论点赞
    public static final int MODEL_TYPE_PRAISE_BROKEN = 16;  //面试爆料点赞
    public static final int MODEL_TYPE_PRAISE_CHEER = 15;  //面试爆料加油
    public static final int MODEL_TYPE_PRAISE_COMMENT = 1; //点评点赞
    public static final int MODEL_TYPE_PRAISE_HAND_CLAP = 12;  //面试经验拍手
    public static final int MODEL_TYPE_PRAISE_HUG = 14;  //面试爆料抱抱
    public static final int MODEL_TYPE_PRAISE_INTERVIEW = 2; //面试经验点赞
    public static final int MODEL_TYPE_PRAISE_WITH_REASON = 13;  //面试经验【xx】评价
    public static final int MODEL_TYPE_QUESTION_BE_REPLIED = 41;  //问题被回答
    public static final int MODEL_TYPE_QUESTION_NEW_FOCUS = 44;  //问题多的新人关注了。。
    public static final int MODEL_TYPE_REVIEW_COLLECT = 5; //点评收藏
    public static final int MODEL_TYPE_TOPIC_NEW_DYNAMIC = 46;
    private int messageId; //消息id
    private int modelType; //消息类型
    private String header;
    private String title;
    private String content;
    private String openUrl;
    /**
     * An unset status defaults to 0, the same value as STATUS_NOT_READ.
     */
    private int status;

    private long questionId;  //问题ID
    private long originId;
    private long replyId;  //回答id
    private String createDateStr; //创建时间
    private String interActionLogo;

    public String getInterActionLogo() {
        return interActionLogo;
    }

    public void setInterActionLogo(String interActionLogo) {
        this.interActionLogo = interActionLogo;
    }

    public long getReplyId() {
        return replyId;
    }

    public void setReplyId(long replyId) {
        this.replyId = replyId;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public long getOriginId() {
        return originId;
    }

    public void setOriginId(long originId) {
        this.originId = originId;
    }

    private List<HighlightPositionsBean> highLightPosition; // 高亮区域
    /**
     * Transient, so it is left out of serialization; after deserializing it starts null and is
     * rebuilt on the next getHightlightHeader call.
     */
    private transient CharSequence hightlightHeader;

    /**
     * Returns header unchanged when there are no positions, without touching the cache. Otherwise
     * it builds the spanned text once and returns that same object afterwards, so later setHeader
     * or setHighLight calls don't change what it returns.
     */
    public CharSequence getHightlightHeader() {
        //do not highlight , return header directly
        if (highLightPosition == null || highLightPosition.size() == 0) {
            return header;
        }

        if (hightlightHeader != null) return hightlightHeader;
        hightlightHeader = header;
        hightlightHeader = buildHighLightString(header, highLightPosition);
        return hightlightHeader;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    @Deprecated
    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<HighlightPositionsBean> getHighLight() {
        return highLightPosition;
    }

    public void setHighLight(List<HighlightPositionsBean> highLightPosition) {
        this.highLightPosition = highLightPosition;
    }

    /**
     * Each range gets its own ForegroundColorSpan because a span object can be attached only once
     * per Spannable; setting the same object again would move it rather than add a second range.
     * tintSpan only supplies the fixed color value.
     */
    public static CharSequence buildHighLightString(String text, List<HighlightPositionsBean> highLightPosition) {
        Spannable spannable = new SpannableStringBuilder(text);
        ForegroundColorSpan tintSpan = new ForegroundColorSpan(0xFF30B640);
        for (HighlightPositionsBean position : highLightPosition) {
            // Ranges follow setSpan rules: start inclusive, end exclusive, and an end past the
            // text length or a start after the end throws IndexOutOfBoundsException. For header
            // "abcdef" and a position from 1 to 3, "bc" is colored. SPAN_INCLUSIVE_INCLUSIVE makes
            // the color spread to text later inserted at either edge.
            spannable.setSpan(new ForegroundColorSpan(tintSpan.getForegroundColor()), position.getStartIndex(),
                    position.getEndIndex(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannable;
    }

    /**
     * Leaves out questionId, originId, replyId, createDateStr, interActionLogo and the cached
     * header.
     */
    @Override
    public String toString() {
        return "CommentData{" +
                "messageId=" + messageId +
                ", modelType=" + modelType +
                ", header='" + header + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", openUrl='" + openUrl + '\'' +
                ", status=" + status +
                ", highLightPosition=" + highLightPosition +
                '}';
    }
}
