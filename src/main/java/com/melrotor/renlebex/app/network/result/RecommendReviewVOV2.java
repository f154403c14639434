package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;
import java.util.List;

/**
 * A company recommended on the company page, with some of its reviews.
 */
public class RecommendReviewVOV2 implements Serializable {
    private List<CompanyReviewVOV2> reviewList;
    private String companyLogo;
    private String companyName;
    private int reviewCount;
    private long companyId;

    public List<CompanyReviewVOV2> getReviewList() {
        return reviewList;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public long getCompanyId() {
        return companyId;
    }
}
