/*
 * Response data holding a list of RecruitVO entries, a list of RecommendCompanyVO entries and a
 * hasNext flag, each private with a getter and setter. Either list is null when never set, so
 * check it before iterating.
 */
package com.melrotor.renlebex.app.network.result;

import java.util.List;

public class CompanyRecruitListRespData {
    private boolean hasNext;

    private List<RecruitVO> recruitList;

    private List<RecommendCompanyVO> recommendList;

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public List<RecruitVO> getRecruitList() {
        return recruitList;
    }

    public void setRecruitList(List<RecruitVO> recruitList) {
        this.recruitList = recruitList;
    }

    public List<RecommendCompanyVO> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<RecommendCompanyVO> recommendList) {
        this.recommendList = recommendList;
    }

}
