/*
 * Gives company detail screens a report dialog. The first call builds a one-entry reason list, and
 * later calls on the same activity reuse it. Each call shows a new ReportDialog whose listener
 * logs an analytics event. When a reason is chosen, the listener also hands the target id, type
 * and subtype to a ReportSubmitter.
 */
package com.melrotor.renlebex.app.module.activity.company;

import com.melrotor.renlebex.app.analytics.AnalyticsEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.v2.compat.OldMvpBaseActivity;
import com.melrotor.renlebex.app.module.dialog.report.BaseReportDialog;
import com.melrotor.renlebex.app.module.dialog.report.ReportDialog;
import com.melrotor.renlebex.app.module.dialog.report.ReportSubmitter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsDetailActivity<V, P extends BasePresenter<V>> extends OldMvpBaseActivity<V, P> {

    /**
     * Null until the first showReportDialog call, then kept for the activity's lifetime.
     */
    private List<String> reportReasons;

    protected void showReportDialog(final long targetId, final int targetType, final int subType) {
        if (reportReasons == null) {
            reportReasons = new ArrayList<>();
            reportReasons.add("举报");
        }

        final ReportDialog dialog = new ReportDialog(this, reportReasons, new BaseReportDialog.OnReportListener() {
            @Override
            public void onReasonSelected(int reason) {
                // The tap is logged with the target id and subtype before the submitter is
                // created.
                AnalyticsEvent.builder().action("ugc_touch_report").targetId(targetId).type(subType).build().report();
                ReportSubmitter submitter = new ReportSubmitter(AbsDetailActivity.this, targetId, targetType, subType);
                submitter.submit();
            }

            @Override
            public void onCancel() {
                // Cancelling logs only the action, with no target ids.
                AnalyticsEvent.builder().action("ugc_touch_cancel").build().report();
            }
        });
        dialog.show();
    }
}
