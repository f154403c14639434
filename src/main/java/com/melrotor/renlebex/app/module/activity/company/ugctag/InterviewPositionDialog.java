/*
 * Lets the user pick the job position for an interview review and submits the review to the
 * server. newInstance puts the values from the previous dialog into the arguments, and intLayoutId
 * copies them into fields. convertView wires the close button, the next button and a
 * PositionAdapter whose selection callback enables submitting. publishInterview builds the request
 * from the adapter's chosen position plus the stored review data and sends one of two request
 * names, chosen by isInterviewed. On success it opens the next dialog, dismisses every dialog
 * registered with CompanyStore and marks TagSelectionUtils as published, while the publishing flag
 * blocks a second submit during a pending request.
 */
package com.melrotor.renlebex.app.module.activity.company.ugctag;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.othershe.nicedialog.BaseNiceDialog;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.utils.toast.ToastUtils;
import com.melrotor.renlebex.app.module.adapter.PositionAdapter;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.HttpCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;

import mqtt.bussiness.utils.L;

/**
 * Function: 面试点评标签-职位选择弹窗
 */

public class InterviewPositionDialog extends BaseNiceDialog {

    /**
     * Selects the flow: true is the post-interview review (tags, result and content are sent),
     * false is a planned interview (only interviewDate is sent); it also picks the button label,
     * request name and event names.
     */
    private boolean isInterviewed;

    /**
     * Values handed over from the previous dialog; each is sent in only one of the two flows, so
     * the other flow may pass empty or placeholder values.
     */
    private String tagIds;
    private int tagCount;
    private String content;
    private String interviewDate;
    private int result;
    /**
     * 是否发布中
     */
    private boolean publishing;
    /**
     * Set only by the adapter's selection callback; publishInterview does nothing while it is
     * false.
     */
    public boolean hasSelectedPosition;
    private PositionAdapter positionAdapter;

    /**
     * The Bundle keys must match the ones read back in intLayoutId. The CompanyStore listener lets
     * CompanyStore.dismissAll close this dialog together with the rest of the flow.
     */
    public static InterviewPositionDialog newInstance(boolean isInterviewed, String tagIds, int tagCount, String content, String interviewDate, int result) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInterviewed", isInterviewed);
        bundle.putInt("tagCount", tagCount);
        bundle.putString("tagIds", tagIds);
        bundle.putString("content", content);
        bundle.putString("interviewDate", interviewDate);
        bundle.putInt("result", result);
        final InterviewPositionDialog dialog = new InterviewPositionDialog();
        dialog.setArguments(bundle);
        CompanyStore.addDismissListener(new CompanyStore.OnDismissListener() {
            @Override
            public void onDismiss() {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Copies the arguments into fields before returning the layout; convertView and
     * publishInterview read these fields, so they must be set before those run.
     */
    @Override
    public int intLayoutId() {
        if (getArguments() != null) {
            this.isInterviewed = getArguments().getBoolean("isInterviewed");
            this.tagIds = getArguments().getString("tagIds");
            this.content = getArguments().getString("content");
            this.interviewDate = getArguments().getString("interviewDate");
            this.result = getArguments().getInt("result");
            this.tagCount = getArguments().getInt("tagCount");
        }
        return R.layout.view_ugc_flow_interview_position;
    }

    @Override
    public void convertView(com.othershe.nicedialog.ViewHolder holder, final BaseNiceDialog dialog) {

        // The button label below is read through getContext(), which is null once the fragment is
        // detached.
        if (getContext() == null) return;

        holder.getView(R.id.rl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Defaults describe the planned-interview flow (type 1); the interviewed flow
                // switches to the done event with type 2.
                String event = "company_want_cancel";
                int type = 1;
                if (isInterviewed) {
                    event = "company_done_cancel";
                    type = 2;
                }
                EventTracker.builder().action(event).p1(CompanyStore.companyId).p3(type).build().send();
            }
        });
        final TextView nextButton = holder.getView(R.id.tv_next_step);

        int res = isInterviewed ? R.string.anonymity_commit : R.string.confirm;
        nextButton.setText(getContext().getResources().getString(res));
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publishInterview(dialog);
            }
        });

        ExpandableListView listView = holder.getView(R.id.elv_data);
        // A transparent ColorDrawable removes the list's default pressed highlight.
        listView.setSelector(new ColorDrawable(0));

        positionAdapter = new PositionAdapter();
        // Keeps hasSelectedPosition and the button's selected state in step, so the button's look
        // matches whether a submit will be accepted.
        positionAdapter.setOnPositionSelectListener(new PositionAdapter.OnPositionSelectListener() {
            @Override
            public void onSelectChanged(boolean selected) {
                hasSelectedPosition = selected;
                nextButton.setSelected(selected);
            }
        });
        listView.setAdapter(positionAdapter);
    }

    /**
     * Builds the request from the adapter's current position and the fields set in intLayoutId. It
     * returns without feedback when no position is selected.
     */
    private void publishInterview(final BaseNiceDialog dialog) {
        if (hasSelectedPosition) {
            L.i("before publishing:" + publishing);
            if (publishing) {
                ToastUtils.show("正在发布中，请稍后");
                L.i("publishing:");
                return;
            }
            // Set before sending and cleared in both callbacks, so a second tap in between only
            // shows the wait toast.
            publishing = true;
            Params<String, Object> params = new Params<>();
            params.put("companyId", CompanyStore.companyId);
            params.put("jobTitle", positionAdapter.getJobTitle());
            params.put("positionCode", positionAdapter.getPositionCode());

            if (isInterviewed) {
                params.put("tagIds", tagIds);
                params.put("result", result);
                params.put("content", content);
            } else {
                params.put("interviewDate", interviewDate);
            }

            String eventName = isInterviewed ? "ugc.tag.interview.done" : "ugc.tag.interview.to";

            ApiClient.getInstance()
                    .request(eventName, params,
                            new HttpCallback<ApiResult>() {
                                @Override
                                public void onHttpFail(int errorCode, String message) {
                                    // Cleared so the user can retry after a failed request.
                                    publishing = false;
                                    L.i("ugc_prepare_interview_publish call failed:" + message);
                                    ToastUtils.show(message);
                                    // In the interviewed flow the commit event is sent on failure
                                    // as well, with the same parameters as on success.
                                    if (isInterviewed) {
                                        EventTracker.builder().action("company_done_commit").p1(CompanyStore.companyId)
                                                .p2(positionAdapter.getPositionCode()).p4(tagCount).build().send();
                                    }
                                }

                                @Override
                                public void onHttpSuccess(ApiResult result) {

                                    // The next dialog is requested before this one is dismissed,
                                    // while getFragmentManager() can still return this fragment's
                                    // manager.
                                    if (isInterviewed) {
                                        CompanyDialogs.show(getFragmentManager(), false);
                                    } else {
                                        CompanyStore.showNextDialog(getFragmentManager());
                                    }

                                    if (dialog != null) {
                                        // dismissAllowingStateLoss avoids the exception plain
                                        // dismiss throws if the host's state was already saved
                                        // when the response arrives.
                                        dialog.dismissAllowingStateLoss();
                                    }
                                    // Closes the other dialogs registered through
                                    // CompanyStore.addDismissListener, such as the earlier tag
                                    // dialog.
                                    CompanyStore.dismissAll();

                                    TagSelectionUtils.setPublished(true);

                                    publishing = false;

                                    if (isInterviewed) {
                                        EventTracker.builder().action("company_done_commit").p1(CompanyStore.companyId)
                                                .p2(positionAdapter.getPositionCode()).p4(tagCount).build().send();
                                    } else {
                                        EventTracker.builder().action("company_want_commit").p1(CompanyStore.companyId)
                                                .p2(positionAdapter.getPositionCode()).p3(interviewDate).build().send();
                                    }
                                }
                            });
        }
    }

}
