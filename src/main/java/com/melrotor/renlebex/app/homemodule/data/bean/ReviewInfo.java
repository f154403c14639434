package com.melrotor.renlebex.app.homemodule.data.bean;

/** A company review of the "hot.ugc.list.v3" feed; reviewRating is 0 to 5. */
public class ReviewInfo {
    private long reviewId;
    private long companyId;
    private String companyName;
    private String logo;
    private String reviewTitle;
    private String reviewContent;
    private String employDesc;
    private String reviewOpenUrl;
    private String answerNumStr;
    private String reviewUsefulCountStr;
    private long reviewUsefulCount;
    private int usefulFlag;
    private int reviewRating;
    private String comLid;
    private String ugcLid;

    public long getReviewId() {
        return reviewId;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLogo() {
        return logo;
    }

    public String getReviewTitle() {
        return reviewTitle;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    public String getEmployDesc() {
        return employDesc;
    }

    public String getReviewOpenUrl() {
        return reviewOpenUrl;
    }

    public String getAnswerNumStr() {
        return answerNumStr;
    }

    public String getReviewUsefulCountStr() {
        return reviewUsefulCountStr;
    }

    public long getReviewUsefulCount() {
        return reviewUsefulCount;
    }

    public int getUsefulFlag() {
        return usefulFlag;
    }

    public int getReviewRating() {
        return reviewRating;
    }

    public String getComLid() {
        return comLid;
    }

    public String getUgcLid() {
        return ugcLid;
    }
}
