package com.melrotor.renlebex.app.homemodule.presenter.bean;

/** One cell of the company rankings grid. */
public class RankListCompanyViewBean {
    private long id;
    private String title;
    private String desc;
    private String targetUrl;
    private String imageUrl;
    private String rankFirstUrl;
    private String rankSecondUrl;
    private String rankThirdUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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

    public String getRankFirstUrl() {
        return rankFirstUrl;
    }

    public void setRankFirstUrl(String rankFirstUrl) {
        this.rankFirstUrl = rankFirstUrl;
    }

    public String getRankSecondUrl() {
        return rankSecondUrl;
    }

    public void setRankSecondUrl(String rankSecondUrl) {
        this.rankSecondUrl = rankSecondUrl;
    }

    public String getRankThirdUrl() {
        return rankThirdUrl;
    }

    public void setRankThirdUrl(String rankThirdUrl) {
        this.rankThirdUrl = rankThirdUrl;
    }
}
