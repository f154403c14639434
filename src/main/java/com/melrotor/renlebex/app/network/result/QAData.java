package com.melrotor.renlebex.app.network.result;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A question in a Q&A list with its shown answer (itemType 0) or without one (itemType 1).
 */
public class QAData implements MultiItemEntity {
    public long questionId;
    public long replyId;
    public String title;
    public String reply;
    public String replyAvatar;
    public int vImg;
    public String replyNickname;
    public long replyUserId;
    public long replyNum;
    public long viewNum;
    public String lid;
    public String createTimeStr;
    public int itemType;
    /** Set once the row's exposure has been reported. */
    public transient boolean hasBrowse;

    public int getvImg() {
        return vImg;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
