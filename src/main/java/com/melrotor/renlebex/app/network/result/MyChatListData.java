/*
 * Public-field record of one chat order in a list. It holds the other party's details, a status,
 * update text and an optional nested evaluation, alongside status constants.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;
import java.util.List;

public class MyChatListData implements Serializable {

    public long chatOrderId;
    public long uid;
    public int status;
    public String nickName;
    public String avatar;
    public int caTag;
    public String updateDate;
    public ChatToEvaluation chatToEvaluation;
    public int evaluationStatus;//追加 1 已评论 2 未评论
    /**
     * The two constant groups share numbers: CHAT_WRITE_COMMENT and CHATTING are both 1, and
     * CHAT_LOOK_COMMENT and CHAT_DONE are both 2. A bare value therefore names a state only once
     * the field it came from is known.
     */
    public static final int CHAT_WRITE_COMMENT = 1;//去评论
    public static final int CHAT_LOOK_COMMENT = 2;//查看评论
    public static final int CHAT_REFUND = 3;//已退款
    public static final int CHAT_DONE = 2;//已完成
    public static final int CHATTING = 1;//进行中
    public static final int CHAT_WAIT_COMMENT = 4;//等待你的评论

    public int getvImg() {
        return vImg;
    }

    public void setvImg(int vImg) {
        this.vImg = vImg;
    }

    private int vImg = 0;

    public static class ChatToEvaluation {
        public long fromId;
        public long toId;
        public long chatOrderId;
        public int score;
        public String text;
        public String tags;
        public long id;
        public String createTime;
        public String updateTime;
        public List<String> tagsArray;
    }
}
