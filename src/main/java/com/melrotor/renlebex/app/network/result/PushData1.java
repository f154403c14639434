/*
 * Flat holder for push payload values: company, user, chat and content ids, kept both as plain
 * numbers and as enc-prefixed strings, plus routing values such as appId, path, type, tab and page
 * settings. Every field is public and there is no logic besides toString. Fields that the builder
 * does not set stay 0 or null.
 */
package com.melrotor.renlebex.app.network.result;

public class PushData1 {

    public long companyId;
    public String companyName;
    public long detailId;
    public int sourceType;

    public long requestId;

    public long toUid;
    public String name;
    public String avatar;
    public int auth;
    public int userId;
    public int chatOrderId;
    public String src;

    public int date8;
    /**
     * The enc-prefixed ids are strings kept separately from the numeric ids; nothing here keeps a
     * pair such as encCompanyId and companyId in step.
     */
    public String encCompanyId;
    public String encInterviewId;
    public String encSalaryId;
    public String encQuestionId;
    public String encReviewId;
    public String encBalaId;
    public String encWorkTasteId;

    public String bannerTypeCode;
    public String bannerTypeName;
    public long salaryId;
    public long replyId;
    public long questionId;
    public String appId;
    public String path;
    public int type;
    public int idx;
    public String encCompanyNewsId;
    public long companyNewsId;
    public long creamTopId;
    public int pageIndex;
    public int pageType;

    public long kzSocialId;
    /**
     * ugcId is a String, while the other kz-prefixed ids are long.
     */
    public String ugcId;
    public long kzSciItemId;
    public long kzReviewId;
    public long chatGroupId;

    public String tagId;
    public String tagName;


    public String encKzTopicUgcId;

    public String encTopicId;
    public int tab;
    /**
     * isComment is a boxed Boolean, so unset it is null rather than false, and unboxing it in a
     * condition would throw a NullPointerException.
     */
    public Boolean isComment;

    public long classId;
    public long recordId;

    @Override
    public String toString() {
        // Prints only a subset of the fields, including url, which is declared further down; the
        // enc ids, tag, banner, topic and page fields are left out.
        return "PushData1{" +
                "companyId=" + companyId +
                ", companyName='" + companyName + '\'' +
                ", detailId=" + detailId +
                ", requestId=" + requestId +
                ", toUid=" + toUid +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", auth=" + auth +
                ", userId=" + userId +
                ", chatOrderId=" + chatOrderId +
                ", url='" + url + '\'' +
                ", salaryId=" + salaryId +
                ", replyId=" + replyId +
                ", questionId=" + questionId +
                ", appId='" + appId + '\'' +
                ", path='" + path + '\'' +
                ", type=" + type +
                ", idx=" + idx +
                ", kzSocialId=" + kzSocialId +
                ", kzSciItemId=" + kzSciItemId +
                ", kzReviewId=" + kzReviewId +
                ", tab=" + tab +
                ", recordId=" + recordId +
                '}';
    }

    public String url;
}
