package com.melrotor.renlebex.app.module.view;

import java.util.List;

import com.melrotor.renlebex.app.network.result.RecommendCompanyVO;

/** The recruit list's request results and recommended companies. */
public interface RecruitListView {
    void onRequestSuccess(boolean refresh);
    void onRequestError();
    void showRecommendList(List<RecommendCompanyVO> list);
}
