/*
 * Holds one entry of the enterprise PK list, whose class comment says announcement entries share
 * the same shape. Two parallel sets of company fields (name, logo, id, support count) describe the
 * two sides, alongside counters for replies, common, likes and votes, a type code and an open URL.
 * No method derives anything: each getter returns what its setter stored, and toString prints all
 * fifteen fields.
 */
package com.melrotor.renlebex.app.network.result;

/**
 * 企业PK列表bean（包含公告类型）
 */
public class PkListBean {

    /**
     * 类型
     */
    private int modelType;

    /**
     * PK标题
     */
    private String pkTitle;

    /**
     * 回复人数
     */
    private int replyNum;

    /**
     * 企业1名称
     */
    private String companyName1;

    /**
     * 企业1的logo
     */
    private String companyLogo1;

    /**
     * 所属企业id
     */
    private long companyId1;

    /**
     * 企业1支持数
     */
    private int supportCount1;

    /**
     * 企业2名称
     */
    private String companyName2;

    /**
     * 企业2的logo
     */
    private String companyLogo2;

    /**
     * 企业id2
     */
    private long comapnyId2;

    /**
     * 企业2支持数
     */
    private int supportCount2;

    /**
     * 一般
     */
    private int commonCount;

    /**
     * 点赞数
     */
    private int prosCount;

    /**
     * 投票数
     */
    private int voteCount;

       /*
    list表跳转地址,介绍
     */
    private String openUrl;


    /**
     * modelType is a bare int code that the bean never range-checks, and it reads 0 until set, so
     * a stored 0 cannot be told apart from an unset type.
     */
    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public String getPkTitle() {
        return pkTitle;
    }

    public void setPkTitle(String pkTitle) {
        this.pkTitle = pkTitle;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    /**
     * companyName1, companyLogo1, companyId1 and supportCount1 together describe side one, and
     * nothing here keeps them in step with the side-two fields.
     */
    public String getCompanyName1() {
        return companyName1;
    }

    public void setCompanyName1(String companyName1) {
        this.companyName1 = companyName1;
    }

    public String getCompanyLogo1() {
        return companyLogo1;
    }

    public void setCompanyLogo1(String companyLogo1) {
        this.companyLogo1 = companyLogo1;
    }

    public long getCompanyId1() {
        return companyId1;
    }

    public void setCompanyId1(long companyId1) {
        this.companyId1 = companyId1;
    }

    public int getSupportCount1() {
        return supportCount1;
    }

    public void setSupportCount1(int supportCount1) {
        this.supportCount1 = supportCount1;
    }

    public String getCompanyName2() {
        return companyName2;
    }

    public void setCompanyName2(String companyName2) {
        this.companyName2 = companyName2;
    }

    public String getCompanyLogo2() {
        return companyLogo2;
    }

    public void setCompanyLogo2(String companyLogo2) {
        this.companyLogo2 = companyLogo2;
    }

    /**
     * The side-two id accessors keep the field's spelling comapnyId2, so they do not mirror
     * getCompanyId1 by name and callers must use this exact spelling.
     */
    public long getComapnyId2() {
        return comapnyId2;
    }

    public void setComapnyId2(long comapnyId2) {
        this.comapnyId2 = comapnyId2;
    }

    /**
     * supportCount2 is stored independently of supportCount1, and no total, share or winner is
     * computed here, so a caller wanting 30 against 10 shown as 75 percent must work out 30 / (30
     * + 10) itself.
     */
    public int getSupportCount2() {
        return supportCount2;
    }

    public void setSupportCount2(int supportCount2) {
        this.supportCount2 = supportCount2;
    }

    /**
     * commonCount, prosCount and voteCount are separate stored values, and this class does not
     * derive voteCount from the two support counts.
     */
    public int getCommonCount() {
        return commonCount;
    }

    public void setCommonCount(int commonCount) {
        this.commonCount = commonCount;
    }

    public int getProsCount() {
        return prosCount;
    }

    public void setProsCount(int prosCount) {
        this.prosCount = prosCount;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    /**
     * String fields are wrapped in single quotes, so a null pkTitle prints as pkTitle='null',
     * which reads like the text null, while numbers print bare, for example replyNum=12.
     */
    @Override
    public String toString() {
        return "PkListBean{" +
                "modelType=" + modelType +
                ", pkTitle='" + pkTitle + '\'' +
                ", replyNum=" + replyNum +
                ", companyName1='" + companyName1 + '\'' +
                ", companyLogo1='" + companyLogo1 + '\'' +
                ", companyId1=" + companyId1 +
                ", supportCount1=" + supportCount1 +
                ", companyName2='" + companyName2 + '\'' +
                ", companyLogo2='" + companyLogo2 + '\'' +
                ", comapnyId2=" + comapnyId2 +
                ", supportCount2=" + supportCount2 +
                ", commonCount=" + commonCount +
                ", prosCount=" + prosCount +
                ", voteCount=" + voteCount +
                ", openUrl='" + openUrl + '\'' +
                '}';
    }
}
