/*
 * Pairs one job with a list of recommended jobs of the same RecruitVO type.
 */
package com.melrotor.renlebex.app.network.result;

import java.util.List;

public class RecruitRecommendRespData {
    private RecruitVO job;
    private List<RecruitVO> recomendList;

    public RecruitVO getJob() {
        return job;
    }

    public void setJob(RecruitVO job) {
        this.job = job;
    }

    /**
     * These accessors read and write the field recomendList, whose spelling differs from the
     * method names.
     */
    public List<RecruitVO> getRecommendList() {
        return recomendList;
    }

    public void setRecommendList(List<RecruitVO> recomendList) {
        this.recomendList = recomendList;
    }
}
