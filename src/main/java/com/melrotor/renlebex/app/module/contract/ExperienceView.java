package com.melrotor.renlebex.app.module.contract;

import java.util.List;

import com.melrotor.renlebex.app.network.result.InterviewReportRespData;
import com.melrotor.renlebex.app.network.result.RecommendCompanyVO;
import com.melrotor.renlebex.app.module.iview.IRefreshView;

/** A company's interview experiences with the report and recommended companies. */
public interface ExperienceView<T> extends IRefreshView<T> {
    void showInterviewReport(InterviewReportRespData report);
    void showRecommendList(List<RecommendCompanyVO> list);
}
