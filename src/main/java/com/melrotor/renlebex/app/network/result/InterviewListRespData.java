/*
 * Carries one page of an interview list response: the items, recommended companies, a hasNext flag
 * and an integer style. Plain getters and setters store and return the given references without
 * checks.
 */
package com.melrotor.renlebex.app.network.result;

import com.melrotor.renlebex.app.kotlin.homemodule.model.InterviewListItem;

import java.util.List;

public class InterviewListRespData{

    private List<RecommendCompanyVO> recommendCompanys;
    private List<InterviewListItem> list;
    /**
     * Reads false until set, so a page with no value is treated as the last one.
     */
    private boolean hasNext;
    private int style;

    public List<RecommendCompanyVO> getRecommendCompanys() {
        return recommendCompanys;
    }

    public void setRecommendCompanys(List<RecommendCompanyVO> recommendCompanys) {
        this.recommendCompanys = recommendCompanys;
    }

    public List<InterviewListItem> getList() {
        return list;
    }

    public void setList(List<InterviewListItem> list) {
        this.list = list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
