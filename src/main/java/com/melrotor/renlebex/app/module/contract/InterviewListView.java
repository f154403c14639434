package com.melrotor.renlebex.app.module.contract;

import java.util.List;

import com.melrotor.renlebex.app.network.result.InterviewReportRespData;
import com.melrotor.renlebex.app.network.result.RecommendCompanyVO;
import com.melrotor.renlebex.app.module.iview.IRefreshView;

/** A company's interview list with the report and recommended companies. */
public interface InterviewListView<T> extends IRefreshView<T> {
    void showInterviewReport(InterviewReportRespData interviewReportRespData);
    void showRecommendCompanies(List<RecommendCompanyVO> recommendCompanyVOList);
}
