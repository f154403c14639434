package com.melrotor.renlebex.app.network.result;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A short comment under a piece of UGC: author, text, time, likes and the comment it replies to
 * (refer). titleContent/titleCount head the list; status 3 marks a deleted comment.
 */
public class ShortReviewAppBO implements Serializable, MultiItemEntity {
    private long shortReviewId;
    private String shortReview;
    private String nickname;
    private String avatar;
    private int vImg;
    private int status;
    private String updateTimeStr;
    private int floorNum;
    private int usefulFlag;
    private long prosCount;
    private ShortReviewAppBO refer;
    private String titleContent;
    private String titleCount;
    private boolean showLoadMore;
    /** The list row type a detail page shows this comment with. */
    private int itemType;

    public long getShortReviewId() {
        return shortReviewId;
    }

    public void setShortReviewId(long shortReviewId) {
        this.shortReviewId = shortReviewId;
    }

    public String getShortReview() {
        return shortReview;
    }

    public void setShortReview(String shortReview) {
        this.shortReview = shortReview;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getVImg() {
        return vImg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateTimeStr() {
        return updateTimeStr;
    }

    public int getFloorNum() {
        return floorNum;
    }

    public int getUsefulFlag() {
        return usefulFlag;
    }

    public void setUsefulFlag(int usefulFlag) {
        this.usefulFlag = usefulFlag;
    }

    public long getProsCount() {
        return prosCount;
    }

    public void setProsCount(long prosCount) {
        this.prosCount = prosCount;
    }

    public ShortReviewAppBO getRefer() {
        return refer;
    }

    public String getTitleContent() {
        return titleContent;
    }

    public void setTitleContent(String titleContent) {
        this.titleContent = titleContent;
    }

    public String getTitleCount() {
        return titleCount;
    }

    public void setTitleCount(String titleCount) {
        this.titleCount = titleCount;
    }

    public boolean isShowLoadMore() {
        return showLoadMore;
    }

    public void setShowLoadMore(boolean showLoadMore) {
        this.showLoadMore = showLoadMore;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
