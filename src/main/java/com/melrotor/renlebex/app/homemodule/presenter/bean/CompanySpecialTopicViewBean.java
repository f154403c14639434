package com.melrotor.renlebex.app.homemodule.presenter.bean;

/** One row of the company topic list. */
public class CompanySpecialTopicViewBean {
    private String title;
    private String desc;
    private String targetUrl;
    private String imageUrl;
    private boolean dividerShow;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isDividerShow() {
        return dividerShow;
    }

    public void setDividerShow(boolean dividerShow) {
        this.dividerShow = dividerShow;
    }
}
