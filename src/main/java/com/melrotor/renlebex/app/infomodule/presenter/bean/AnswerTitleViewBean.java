package com.melrotor.renlebex.app.infomodule.presenter.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

/**
 * The bound bean of the older answer detail rows: item_answer_show (an answer block), item_answer_title
 * (the question header) and kz_fake_input_layout (the comment-count row). The setters notify the ids
 * that ItemAnswerShowBindingImpl, ItemAnswerTitleBindingImpl and KzFakeInputLayoutBindingImpl listen to.
 */
public class AnswerTitleViewBean extends BaseObservable {
    private String imageUrl;
    private String avatorUrl;
    private int authImg;
    private boolean showAnswerUserInfo;
    private boolean showCreateTime;
    private String answerUserName;
    private String text;
    private String answerUserPosition;
    private int answerNonymity;
    private String createTime;
    private int type;
    private String questionTitle;
    private String answerCount;
    private List<String> tagsArray;
    private String commentCount;
    private boolean showCommentCount;

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyPropertyChanged(53);
    }

    @Bindable
    public String getAvatorUrl() {
        return avatorUrl;
    }

    public void setAvatorUrl(String avatorUrl) {
        this.avatorUrl = avatorUrl;
        notifyPropertyChanged(62);
    }

    @Bindable
    public int getAuthImg() {
        return authImg;
    }

    public void setAuthImg(int authImg) {
        this.authImg = authImg;
        notifyPropertyChanged(10);
    }

    @Bindable
    public boolean isShowAnswerUserInfo() {
        return showAnswerUserInfo;
    }

    public void setShowAnswerUserInfo(boolean showAnswerUserInfo) {
        this.showAnswerUserInfo = showAnswerUserInfo;
        notifyPropertyChanged(40);
    }

    @Bindable
    public boolean isShowCreateTime() {
        return showCreateTime;
    }

    public void setShowCreateTime(boolean showCreateTime) {
        this.showCreateTime = showCreateTime;
        notifyPropertyChanged(69);
    }

    @Bindable
    public String getAnswerUserName() {
        return answerUserName;
    }

    public void setAnswerUserName(String answerUserName) {
        this.answerUserName = answerUserName;
        notifyPropertyChanged(13);
    }

    @Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(20);
    }

    @Bindable
    public String getAnswerUserPosition() {
        return answerUserPosition;
    }

    public void setAnswerUserPosition(String answerUserPosition) {
        this.answerUserPosition = answerUserPosition;
        notifyPropertyChanged(45);
    }

    @Bindable
    public int getAnswerNonymity() {
        return answerNonymity;
    }

    public void setAnswerNonymity(int answerNonymity) {
        this.answerNonymity = answerNonymity;
        notifyPropertyChanged(30);
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(77);
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(6);
    }

    @Bindable
    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
        notifyPropertyChanged(68);
    }

    @Bindable
    public String getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(String answerCount) {
        this.answerCount = answerCount;
        notifyPropertyChanged(14);
    }

    @Bindable
    public List<String> getTagsArray() {
        return tagsArray;
    }

    public void setTagsArray(List<String> tagsArray) {
        this.tagsArray = tagsArray;
        notifyPropertyChanged(39);
    }

    @Bindable
    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
        notifyPropertyChanged(33);
    }

    @Bindable
    public boolean getShowCommentCount() {
        return showCommentCount;
    }

    public void setShowCommentCount(boolean showCommentCount) {
        this.showCommentCount = showCommentCount;
        notifyPropertyChanged(70);
    }
}
