/*
 * Comparison record between two companies, with fields suffixed 1 and 2 for each side's id, name,
 * logo and support count, plus one reply's author, text and counters. All fields are public; the
 * three getter and setter pairs only wrap prosCount, usefulFlag and voteFlag.
 */
package com.melrotor.renlebex.app.network.result;

public class CompanyPkBean {

    /**
     * An unset modelType is 0, the same value as MODEL_TYPE_DEFAULT_PK.
     */
    public static final int MODEL_TYPE_INVITE_PK = 1;
    public static final int MODEL_TYPE_DEFAULT_PK = 0;

    public long pkId;

    public String pkTitle;

    public long companyId1;

    public String companyName1;

    public String companyLogo1;

    public long supportCount1;

    public long companyId2;

    public String companyName2;

    public String companyLogo2;

    public long supportCount2;

    public long pkReplyId;

    public String replyUserTiny;

    public String replyNickname;

    public String replyContent;

    public int prosCount;

    public int usefulFlag;

    public int commonCount;

    public int voteFlag;

    public int voteCount;

    public String openUrl;

    public int modelType;

    public int replyNum;

    public int getProsCount() {
        return prosCount;
    }

    public void setProsCount(int prosCount) {
        this.prosCount = prosCount;
    }

    public int getUsefulFlag() {
        return usefulFlag;
    }

    public void setUsefulFlag(int usefulFlag) {
        this.usefulFlag = usefulFlag;
    }

    public int getVoteFlag() {
        return voteFlag;
    }

    public void setVoteFlag(int voteFlag) {
        this.voteFlag = voteFlag;
    }
}
