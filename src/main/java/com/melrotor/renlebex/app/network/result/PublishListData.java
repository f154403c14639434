/*
 * Holds one published item: an int flag and four optional payloads for a photo, review, salary or
 * interview entry, each a nested Serializable class. All fields are public and are read directly,
 * with no getters. Because the outer class and every nested class implement Serializable, the
 * whole item can go through Java serialization, including its nested payloads and the photo
 * sub-list.
 */
package com.melrotor.renlebex.app.network.result;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class PublishListData implements MultiItemEntity, Serializable {
    /**
     * The four TYPE_ codes are plain int constants, and this class never compares flag against
     * them.
     */
    public static final int TYPE_REVIEW = 1;
    public static final int TYPE_INTERVIEW = 2;
    public static final int TYPE_SALARY = 3;
    public static final int TYPE_PICTURE = 4;

    /**
     * Nothing here enforces that flag agrees with which payload is set, or that only one payload
     * is non-null.
     */
    public int flag;
    public PhotoInfo photoInfo;
    public ReviewInfo reviewInfo;
    public SalaryInfo salaryInfo;
    public InterviewInfoBean interviewInfo;

    /**
     * Returns 0 for every instance whatever flag holds, so the adapter library sees a single item
     * type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Nested payload classes must themselves be Serializable, or serializing the outer item throws
     * NotSerializableException once such a field is non-null.
     */
    public static class ReviewInfo implements Serializable {
        public long reviewId;
        public long companyId;
        public String companyName;
        public int status;
        public String publishTimeStr;
        public String rePublishUrl;
        public String companyOpenUrl;
        public String reviewOpenUrl;
        public String reviewTitle;
        public String employDesc;
        public long reviewUsefulCount;
        public int answerNum;
        public int reviewRating;
        public String reviewRemark;
        public String logo;

    }


    public static class SalaryInfo implements Serializable {
        public long salaryId;
        public long companyId;
        public String companyName;
        public int status;
        public String publishTimeStr;
        public String rePublishUrl;
        public String companyOpenUrl;
        public String salaryOpenUrl;
        public String logo;
        public String jobTitle;
        public int payBase;
        public int payBonus;
        public int payStock;
        public int payOthers;
        public int paySalesCommission;
        public int paySubsidy;
        public int totalSalary;
        public long userId;
    }

    /**
     * Unlike the other payloads, this one declares interviewId and companyId as int rather than
     * long.
     */
    public static class InterviewInfoBean implements Serializable {

        public int interviewId;
        public int companyId;
        public String companyName;
        public int status;
        public String publishTimeStr;
        public String rePublishUrl;
        public String companyOpenUrl;
        public String interviewOpenUrl;
        public String logo;
        public String title;
        public String reviewRemark;
        public String jobTitle;
        public int commentCount;
        public int usefulNum;
        public int result;


    }

    public static class PhotoInfo implements Serializable {
        public long photoId;
        public String photoUrl;
        public String photoThumb;
        public String logo;
        public String companyName;
        public String description;
        public long userId;
        public long companyId;
        public int status;
        public String publishTimeStr;
        public String rePublishUrl;
        public String companyOpenUrl;
        public List<PhotoInfosBean> photoInfos;




        /**
         * Each element of photoInfos carries its own description, id, full URL and thumbnail,
         * separate from the parent's top-level photo fields.
         */
        public static class PhotoInfosBean implements Serializable {
            public String description;
            public long photoId;
            public String photoUrl;
            public String photoThumb;

        }


    }


}
