/*
 * Holds a user's profile as a mutable Serializable bean: identity and gender codes, contact
 * strings, work and education lists, position and industry codes with their names, counters, and
 * many status ints and strings. Nearly every member is a getter or setter that stores or returns
 * the value as is, with no checks or copies. Three methods build display text. getIdentityText and
 * getGenderText map coded ints to fixed labels, and getInterestText joins the names in
 * industryCodeInfo or positionCodeInfo. An unset or unknown case yields the prompt label "请选择", so
 * these three never return null.
 */
package com.melrotor.renlebex.app.network.result;

import app.velvovo.LinkTextBean;

import java.io.Serializable;
import java.util.List;

/**
 * UserInfoResult in this package is typed on com.melrotor.renlebex.app.kotlin.common.user.UserInfo,
 * not on this class. This class implements Serializable without a serialVersionUID, so the default
 * id is computed from the class shape. Adding, removing or retyping a field changes that id, and
 * earlier serialized copies then fail to read back. Every non-transient field, including list
 * elements, must itself be serializable, or writing an instance throws NotSerializableException.
 */
@Deprecated
public class UserInfo implements Serializable {

    /**
     * Gender codes read by getGenderText. Only 1 and 2 get a label, so 0 and any other stored
     * value fall through to the prompt text.
     */
    public static final int USER_GENDER_NONE = 0;
    public static final int USER_GENDER_MAN = 1;
    public static final int USER_GENDER_WOMEN = 2;

    /**
     * Identity codes read by getIdentityText in the same way: 0, or any value other than 1 and 2,
     * shows the prompt text.
     */
    public static final int USER_IDENTITY_NONE = 0;
    public static final int USER_IDENTITY_WORKER = 1;
    public static final int USER_IDENTITY_STUDENT = 2;

    //用户昵称
    private String nickName;
    private String tinyAvatar;
    private String largeAvatar;
    /**
     * identity and gender hold the codes above. Their setters accept any int, and only the text
     * methods interpret the value.
     */
    private int identity;
    private int gender;
    private String mobile;
    private String email;
    /**
     * These lists start null and stay null until a setter or deserialization fills them. Their
     * getters hand back the stored list itself, so changes made through a returned list change
     * this object.
     */
    private List<WorkExperience> workExps;
    private List<EduExperience> eduExps;
    private List<String> workEmphasis;
    private long companyId;

    private String companyName;
    private String position;
    private String industry;

    /**
     * Each code field pairs with a name field, such as positionCode with position,
     * parentPositionCode with parentPosition and industryCode with industry. Setters keep no link
     * between a code and its name, so both must be set for them to match.
     */
    private long parentPositionCode;
    private long positionCode;
    private String parentPosition;
    private String gParentPosition;
    private long parentIndustryCode;
    private long industryCode;
    private String parentIndustry;
    private String companyFullName;
    private String emailValidateStatus;
    /**
     * workStartDate and workEndDate are plain ints that nothing here parses, orders or checks, so
     * an end before a start is stored as given.
     */
    private int workStartDate;
    private int workEndDate;
    private String personalDesc;
    private int detailCompleteLevel;
    private List<ImageResult> positionPics;

    private long integral;
    /**
     * Read through isShowDetail() and written through setIsShowDetail(). Java serialization
     * records it under the field name isShowDetail.
     */
    private boolean isShowDetail;

    private int auth;

    private int weiboBindStatus;

    private String weiboNickName;//绑定微博昵称

    private boolean hasNewOldCompany;
    private boolean defaultPwd;//默认密码(true:默认密码；false:非默认密码)
    private int autoClaimStatus;
    private String regionCode;

    /**
     * For a Serializable class, reading an instance back does not run this initializer, and the
     * value comes from the stream. An instance built with new starts at 0, the same as the int
     * default.
     */
    private int vImg = 0;
    /**
     * getInterestText joins the names in these lists: industryCodeInfo when isIndustry is true,
     * positionCodeInfo when it is false.
     */
    private List<InterestCheckedBean> industryCodeInfo;
    private List<InterestCheckedBean> positionCodeInfo;

    public List<InterestCheckedBean> getIndustryCodeInfo() {
        return industryCodeInfo;
    }

    public String getIndustry() {
        return industry;
    }


    public void setIndustryCodeInfo(List<InterestCheckedBean> industryCodeInfo) {
        this.industryCodeInfo = industryCodeInfo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public List<WorkExperience> getWorkExps() {
        return workExps;
    }

    public void setWorkExps(List<WorkExperience> workExps) {
        this.workExps = workExps;
    }

    public String getEmailValidateStatus() {
        return emailValidateStatus;
    }

    public void setEmailValidateStatus(String emailValidateStatus) {
        this.emailValidateStatus = emailValidateStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTinyAvatar() {
        return tinyAvatar;
    }

    public void setTinyAvatar(String tinyAvatar) {
        this.tinyAvatar = tinyAvatar;
    }

    public String getLargeAvatar() {
        return largeAvatar;
    }

    public void setLargeAvatar(String largeAvatar) {
        this.largeAvatar = largeAvatar;
    }

    @Override
    public String toString() {
        // Prints only nickName, tinyAvatar, largeAvatar, identity, integral, defaultPwd and the
        // two experience lists, leaving out mobile, email and the rest. Lists print through
        // List.toString, which calls each element's toString, and a null list prints as null.
        return "UserInfo{" +
                "nickName='" + nickName + '\'' +
                ", tinyAvatar='" + tinyAvatar + '\'' +
                ", largeAvatar='" + largeAvatar + '\'' +
                ", identity=" + identity +
                ", integral=" + integral +
                ",defaultPwd=" + defaultPwd +
                ", workExps=" + workExps +
                ", eduExps=" + eduExps +
                '}';
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getWorkStartDate() {
        return workStartDate;
    }

    public void setWorkStartDate(int workStartDate) {
        this.workStartDate = workStartDate;
    }

    public int getWorkEndDate() {
        return workEndDate;
    }

    public void setWorkEndDate(int workEndDate) {
        this.workEndDate = workEndDate;
    }

    public String getCompanyFullName() {
        return companyFullName;
    }

    public void setCompanyFullName(String companyFullName) {
        this.companyFullName = companyFullName;
    }

    public String getPersonalDesc() {
        return personalDesc;
    }

    public void setPersonalDesc(String personalDesc) {
        this.personalDesc = personalDesc;
    }

    public long getIntegral() {
        return integral;
    }

    public void setIntegral(long integral) {
        this.integral = integral;
    }

    public int getDetailCompleteLevel() {
        return detailCompleteLevel;
    }

    public void setDetailCompleteLevel(int detailCompleteLevel) {
        this.detailCompleteLevel = detailCompleteLevel;
    }

    public boolean isShowDetail() {
        return isShowDetail;
    }

    public void setIsShowDetail(boolean isShowDetail) {
        this.isShowDetail = isShowDetail;
    }

    public List<EduExperience> getEduExps() {
        return eduExps;
    }

    public void setEduExps(List<EduExperience> eduExps) {
        this.eduExps = eduExps;
    }

    public List<String> getWorkEmphasis() {
        return workEmphasis;
    }

    public void setWorkEmphasis(List<String> workEmphasis) {
        this.workEmphasis = workEmphasis;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public int getWeiboBindStatus() {
        return weiboBindStatus;
    }

    public void setWeiboBindStatus(int weiboBindStatus) {
        this.weiboBindStatus = weiboBindStatus;
    }

    public String getWeiboNickName() {
        return weiboNickName;
    }

    public void setWeiboNickName(String weiboNickName) {
        this.weiboNickName = weiboNickName;
    }

    public boolean isHasNewOldCompany() {
        return hasNewOldCompany;
    }

    public void setHasNewOldCompany(boolean hasNewOldCompany) {
        this.hasNewOldCompany = hasNewOldCompany;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getIdentityText() {
        // Example: identity 1 returns "职场人", 2 returns "学生", and 0 or 5 both return "请选择".
        if (identity == USER_IDENTITY_WORKER) {
            return "职场人";
        } else if (identity == USER_IDENTITY_STUDENT) {
            return "学生";
        }
        return "请选择";
    }

    public String getGenderText() {
        // Example: gender 1 returns "男", 2 returns "女", and 0 or any other value returns "请选择".
        if (gender == USER_GENDER_MAN) {
            return "男";
        } else if (gender == USER_GENDER_WOMEN) {
            return "女";
        }
        return "请选择";
    }

    public boolean isDefaultPwd() {
        return defaultPwd;
    }

    public void setDefaultPwd(boolean defaultPwd) {
        this.defaultPwd = defaultPwd;
    }

    public int getAutoClaimStatus() {
        return autoClaimStatus;
    }

    public void setAutoClaimStatus(int autoClaimStatus) {
        this.autoClaimStatus = autoClaimStatus;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public List<ImageResult> getPositionPics() {
        return positionPics;
    }

    public void setPositionPics(List<ImageResult> positionPics) {
        this.positionPics = positionPics;
    }

    public int getvImg() {
        return vImg;
    }

    public void setvImg(int vImg) {
        this.vImg = vImg;
    }

    public List<InterestCheckedBean> getPositionCodeInfo() {
        return positionCodeInfo;
    }

    public void setPositionCodeInfo(List<InterestCheckedBean> positionCodeInfo) {
        this.positionCodeInfo = positionCodeInfo;
    }

    /**
     * Joins the names of the chosen industries (or positions) with "、".
     */
    public String getInterestText(boolean isIndustry) {

        // isIndustry picks which of the two lists to read, and the other list is ignored for this
        // call.
        List<InterestCheckedBean> list;
        if (isIndustry) {
            list = industryCodeInfo;
        } else {
            list = positionCodeInfo;
        }
        StringBuilder result = new StringBuilder();
        // A null list and an empty list take the same branch and both return the prompt text.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // An element whose getName returns null adds the text null, because StringBuilder
                // appends a null String that way. A null element throws NullPointerException here.
                result.append(list.get(i).getName());
                // The separator goes only between items. Names A, B and C give "A、B、C", and a
                // single name B gives just "B" with no trailing separator.
                if (i != list.size() - 1) {
                    result.append("、");
                }
            }
        } else {
            result.append("请选择");
        }
        return result.toString();
    }

    public String getCaStatus() {
        return caStatus;
    }

    public void setCaStatus(String caStatus) {
        this.caStatus = caStatus;
    }

    public String getCaReason() {
        return caReason;
    }

    public void setCaReason(String caReason) {
        this.caReason = caReason;
    }

    /**
     * These fields, and the ones declared further down between methods, get the same defaults and
     * lifetime as those at the top. Placement changes nothing except that explicit initializers
     * run in textual order.
     */
    private String caStatus;
    private String caReason;
    private int caIdCard;

    public int getCaIdCard() {
        return caIdCard;
    }

    public void setCaIdCard(int caIdCard) {
        this.caIdCard = caIdCard;
    }

    public int getCaPosition() {
        return caPosition;
    }

    public void setCaPosition(int caPosition) {
        this.caPosition = caPosition;
    }

    private int caPosition;

    private String bossBCompanyName;
    private String bossBPositionName;
    private int bossSyncBirdStatus;

    /**
     * LinkTextBean comes from the app.velvovo package. Under the class comment's rule, its
     * elements must be serializable before an instance with a non-empty list can be written.
     */
    private List<LinkTextBean> contentLinkList;

    public List<LinkTextBean> getContentLinkList() {
        return contentLinkList;
    }

    public void setContentLinkList(List<LinkTextBean> contentLinkList) {
        this.contentLinkList = contentLinkList;
    }

    public long getParentPositionCode() {
        return parentPositionCode;
    }

    public void setParentPositionCode(long parentPositionCode) {
        this.parentPositionCode = parentPositionCode;
    }

    public long getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(long positionCode) {
        this.positionCode = positionCode;
    }

    public String getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(String parentPosition) {
        this.parentPosition = parentPosition;
    }

    public String getgParentPosition() {
        return gParentPosition;
    }

    public void setgParentPosition(String gParentPosition) {
        this.gParentPosition = gParentPosition;
    }

    public long getgParentPositionCode() {
        return gParentPositionCode;
    }

    public void setgParentPositionCode(long gParentPositionCode) {
        this.gParentPositionCode = gParentPositionCode;
    }

    /**
     * Paired with gParentPosition. Their accessors keep the lower-case g after get or set, as
     * getvImg and setvImg do.
     */
    private long gParentPositionCode;

    public long getParentIndustryCode() {
        return parentIndustryCode;
    }

    public void setParentIndustryCode(long parentIndustryCode) {
        this.parentIndustryCode = parentIndustryCode;
    }

    public long getIndustryCode() {
        return industryCode;
    }

    public void setIndustryCode(long industryCode) {
        this.industryCode = industryCode;
    }

    public String getParentIndustry() {
        return parentIndustry;
    }

    public void setParentIndustry(String parentIndustry) {
        this.parentIndustry = parentIndustry;
    }

    public String getBossBCompanyName() {
        return bossBCompanyName;
    }

    public void setBossBCompanyName(String bossBCompanyName) {
        this.bossBCompanyName = bossBCompanyName;
    }

    public String getBossBPositionName() {
        return bossBPositionName;
    }

    public void setBossBPositionName(String bossBPositionName) {
        this.bossBPositionName = bossBPositionName;
    }

    public int getBossSyncBirdStatus() {
        return bossSyncBirdStatus;
    }

    public void setBossSyncBirdStatus(int bossSyncBirdStatus) {
        this.bossSyncBirdStatus = bossSyncBirdStatus;
    }

    public CityInfoResult getCityCodeView() {
        return cityCodeView;
    }

    public void setCityCodeView(CityInfoResult cityCodeView) {
        this.cityCodeView = cityCodeView;
    }

    /**
     * A null cityCodeView is stored and written as null, because nothing here creates a default
     * object.
     */
    private CityInfoResult cityCodeView;


    public String getOfficialDesc() {
        return officialDesc;
    }

    public void setOfficialDesc(String officialDesc) {
        this.officialDesc = officialDesc;
    }

    public int getOpenWxServiceFlag() {
        return openWxServiceFlag;
    }

    public void setOpenWxServiceFlag(int openWxServiceFlag) {
        this.openWxServiceFlag = openWxServiceFlag;
    }

    private String officialDesc;

    /**
     * As with vImg, the explicit 0 matches the int default and is not applied when an instance is
     * read back from a stream.
     */
    private int openWxServiceFlag = 0;
    /**
     * money is an int while the three counters below are longs. setMoney therefore takes values
     * only up to Integer.MAX_VALUE, and the counters take values up to Long.MAX_VALUE.
     */
    private int money;
    private long ugcLikedFollowedNum;
    private long userFollowNum;
    private long userFollowedNum;

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public long getUgcLikedFollowedNum() {
        return ugcLikedFollowedNum;
    }

    public void setUgcLikedFollowedNum(long ugcLikedFollowedNum) {
        this.ugcLikedFollowedNum = ugcLikedFollowedNum;
    }

    public long getUserFollowNum() {
        return userFollowNum;
    }

    public void setUserFollowNum(long userFollowNum) {
        this.userFollowNum = userFollowNum;
    }

    public long getUserFollowedNum() {
        return userFollowedNum;
    }

    public void setUserFollowedNum(long userFollowedNum) {
        this.userFollowedNum = userFollowedNum;
    }

    private int addHelpFreeze;

    public int getAddHelpFreeze() {
        return addHelpFreeze;
    }

    public void setAddHelpFreeze(int addHelpFreeze) {
        this.addHelpFreeze = addHelpFreeze;
    }
}
