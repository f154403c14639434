/*
 * Lets the user pick an interview position from an expandable list, then submits it with the data
 * passed in through the arguments Bundle. newInstance stores those values and registers a
 * UgcTagManager listener that dismisses the dialog. intLayoutId copies the values into fields
 * before convertView binds the close button, next button and list. The adapter's select callback
 * sets checked, which gates submit. submit sends either "ugc.tag.interview.done" or
 * "ugc.tag.interview.to", depending on interviewed, and the publishing flag blocks a second
 * request while one is in flight.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.ugctag;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.utils.toast.ToastUtils;
import com.melrotor.renlebex.app.module.adapter.PositionSelectAdapter;
import com.melrotor.renlebex.app.network.HttpClient;
import com.melrotor.renlebex.app.network.callback.HttpCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;

import mqtt.bussiness.utils.L;

//选择并提交面试岗位的弹框
public class InterviewPositionDialog extends BaseNiceDialog {

    /**
     * Chooses the button label, request action, request params and tracked events; it stays false
     * when there are no arguments, which selects the "to" path.
     */
    private boolean interviewed;
    /**
     * tagIds and content are sent only in the interviewed request, and interviewDate only in the
     * other one.
     */
    private String tagIds;
    private String content;
    private String interviewDate;
    /**
     * Sent as "result" in the interviewed request; InterviewedAppraiseTagDialog passes its type
     * argument here.
     */
    private int result;
    //标签数量，用户曝光打点
    private int tagCount;
    /**
     * Created in convertView; submit reads the job title and position code from it, and submit is
     * only reachable through the next button bound in the same method.
     */
    private PositionSelectAdapter adapter;
    /**
     * Mirrors the adapter's last select callback; while it is false, submit sends nothing.
     */
    public boolean checked;

    /**
     * Packs every argument into the Bundle for intLayoutId() to read back. interviewed chooses between the
     * "done" submission with tags, result and comment and the "to" submission with a date.
     */
    public static InterviewPositionDialog newInstance(boolean interviewed,
                                                      String tagIdList,
                                                      int tagCount,
                                                      String comment,
                                                      String interviewDate,
                                                      int result) {
        // These keys must match the ones intLayoutId reads back.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInterviewed", interviewed);
        bundle.putInt("tagCount", tagCount);
        bundle.putString("tagIds", tagIdList);
        bundle.putString("content", comment);
        bundle.putString("interviewDate", interviewDate);
        bundle.putInt("result", result);
        InterviewPositionDialog dialog = new InterviewPositionDialog();
        dialog.setArguments(bundle);
        // Each instance registers here, so every UgcTagManager change dismisses this dialog.
        // The success path below calls UgcTagManager.notifyListeners().
        UgcTagManager.addListener(new UgcTagManager.Listener() {
            @Override
            public void onChanged() {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    @Override
    public int intLayoutId() {
        // Copies the arguments into fields before convertView and submit use them; without
        // arguments the fields keep false, null and 0.
        if (getArguments() != null) {
            interviewed = getArguments().getBoolean("isInterviewed");
            tagIds = getArguments().getString("tagIds");
            content = getArguments().getString("content");
            interviewDate = getArguments().getString("interviewDate");
            result = getArguments().getInt("result");
            tagCount = getArguments().getInt("tagCount");
        }
        return R.layout.view_ugc_flow_interview_position;
    }

    /**
     * True from the start of a request until onHttpFail, or until the end of the success handling;
     * a tap while it is true shows a toast instead of sending again.
     */
    private boolean publishing;

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // Without a context no listeners are bound, so none of the buttons does anything.
        if (getContext() == null) {
            return;
        }
        //关闭按钮
        holder.getView(R.id.rl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The cancel event is tracked only in the interviewed flow, with type 2; the
                // appraise dialog tracks the same event with type 1.
                if (interviewed) {
                    EventTracker.getInstance().event("company_done_cancel")
                            .companyId(UgcTagManager.companyId)
                            .type(2).build().track();
                }
            }
        });
        //下一步按钮
        TextView tvNext = holder.getView(R.id.tv_next_step);
        // The interviewed flow shows the anonymous-commit label, and the other flow shows confirm.
        int next = interviewed ? R.string.anonymity_commit : R.string.confirm;
        tvNext.setText(getContext().getResources().getString(next));
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(dialog);
            }
        });
        ExpandableListView listView = holder.getView(R.id.elv_data);
        //去除点击高亮
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new PositionSelectAdapter();
        adapter.setOnSelectListener(new PositionSelectAdapter.OnSelectListener() {
            @Override
            public void onSelect(boolean checked) {
                InterviewPositionDialog.this.checked = checked;
                // The next button's selected state follows whether a position is chosen, so its
                // look matches what submit will accept.
                tvNext.setSelected(checked);
            }
        });
        listView.setAdapter(adapter);
    }

    /**
     * preDialog is the dialog handed to convertView(holder, dialog) and may be null. Nothing is sent unless
     * a position is checked.
     */
    private void submit(BaseNiceDialog preDialog) {
        // With no position chosen, the tap is ignored silently, with no toast.
        if (checked) {
            L.i("before publishing:" + publishing);
            if (publishing) {
                ToastUtils.show("正在发布中，请稍后");
                L.i("publishing:");
            } else {
                // Set before the request goes out, so a quick second tap takes the toast branch.
                publishing = true;
                Params<String, Object> params = new Params<>();
                params.put("companyId", UgcTagManager.companyId);
                params.put("jobTitle", adapter.getJobTitle());
                params.put("positionCode", adapter.getPositionCode());
                //面试过
                if (interviewed) {
                    params.put("tagIds", tagIds);
                    params.put("result", result);
                    params.put("content", content);
                } else {
                    params.put("interviewDate", interviewDate);
                }
                // The same interviewed flag picks the endpoint, so the params built above always
                // match the action.
                String action = interviewed ? "ugc.tag.interview.done" : "ugc.tag.interview.to";
                HttpClient.getInstance().request(action, params,
                        new HttpCallback<ApiResult>() {
                            @Override
                            public void onHttpFail(int code, String msg) {
                                // Reset so the user can tap again and retry.
                                publishing = false;
                                L.i("ugc_prepare_interview_publish call failed:" + msg);
                                ToastUtils.show(msg);
                                // In the interviewed flow, "company_done_commit" is tracked on
                                // failure as well as on success.
                                if (interviewed) {
                                    EventTracker.getInstance().event("company_done_commit")
                                            .companyId(UgcTagManager.companyId)
                                            .positionCode(adapter.getPositionCode())
                                            .tagCount(tagCount)
                                            .build().track();
                                }
                            }

                            @Override
                            public void onHttpSuccess(ApiResult apiResult) {
                                // The interviewed flow moves to the next step, while the other
                                // flow closes the whole flow.
                                if (interviewed) {
                                    UgcFlowNavigator.navigateNext(getFragmentManager());
                                } else {
                                    UgcTagManager.dismissFlow(getFragmentManager());
                                }
                                // preDialog is the dialog handed to convertView; it is closed with
                                // state loss allowed because the response may arrive after state
                                // has been saved.
                                if (preDialog != null) {
                                    preDialog.dismissAllowingStateLoss();
                                }
                                // Fires the listeners registered in newInstance, whose onChanged
                                // dismisses their dialogs.
                                UgcTagManager.notifyListeners();
                                UgcTagUtils.setTagsChanged(true);

                                // Cleared only after navigation and notification, so a tap during
                                // that work still sees a publish in progress.
                                publishing = false;

                                if (interviewed) {
                                    EventTracker.getInstance().event("company_done_commit")
                                            .companyId(UgcTagManager.companyId)
                                            .positionCode(adapter.getPositionCode())
                                            .tagCount(tagCount)
                                            .build().track();
                                } else {
                                    EventTracker.getInstance().event("company_want_commit")
                                            .companyId(UgcTagManager.companyId)
                                            .positionCode(adapter.getPositionCode())
                                            .interviewDate(interviewDate)
                                            .build().track();
                                }
                            }
                        });
            }
        }
    }
}
