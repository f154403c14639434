package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;
import java.util.List;

/** One of my requests for help (an appeal), with how many helpers claimed and viewed it. */
public class SeekHelpInfo implements Serializable {
    private long requestId;
    private String content;
    private List<String> tags;
    private String timeStr;
    private int editType;
    private int claimNum;
    private int detailNum;
    private List<String> userPics;

    public long getRequestId() { return requestId; }
    public String getContent() { return content; }
    public List<String> getTags() { return tags; }
    public String getTimeStr() { return timeStr; }
    public int getEditType() { return editType; }
    public int getClaimNum() { return claimNum; }
    public int getDetailNum() { return detailNum; }
    public List<String> getUserPics() { return userPics; }
}
