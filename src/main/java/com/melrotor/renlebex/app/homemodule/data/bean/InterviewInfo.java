package com.melrotor.renlebex.app.homemodule.data.bean;

/** An interview of the "hot.ugc.list.v3" feed; result 2 or 3 passed, 4 general, other codes failed. */
public class InterviewInfo {
    private long interviewId;
    private long companyId;
    private String companyName;
    private String logo;
    private String title;
    private String jobTitle;
    private String process;
    private String commentCountStr;
    private String usefulNumStr;
    private long usefulNum;
    private int usefulFlag;
    private int result;
    private String comLid;
    private String ugcLid;

    public long getInterviewId() {
        return interviewId;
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

    public String getTitle() {
        return title;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getProcess() {
        return process;
    }

    public String getCommentCountStr() {
        return commentCountStr;
    }

    public String getUsefulNumStr() {
        return usefulNumStr;
    }

    public long getUsefulNum() {
        return usefulNum;
    }

    public int getUsefulFlag() {
        return usefulFlag;
    }

    public int getResult() {
        return result;
    }

    public String getComLid() {
        return comLid;
    }

    public String getUgcLid() {
        return ugcLid;
    }
}
