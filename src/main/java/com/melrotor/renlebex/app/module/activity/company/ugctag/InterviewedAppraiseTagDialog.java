/*
 * Lets a user who has been interviewed choose review tags and write a comment, then hands both on
 * to InterviewPositionDialog for submission. Tags are requested from "interview.tag.list" when
 * intLayoutId runs. The response may arrive before or after the views exist, so renderTags is
 * called from both places and fills the tag cloud only while it is still empty. Tag clicks toggle
 * ids in selectedTagIds, and both tag clicks and text edits recompute canPublish, which gates the
 * publish button. Publishing sends nothing itself; it opens the position dialog with the joined
 * tag ids, their count, the trimmed comment and type as the result.
 */
package com.melrotor.renlebex.app.module.activity.company.ugctag;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.othershe.nicedialog.BaseNiceDialog;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.HttpCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.UgcTagListResult;
import com.melrotor.renlebex.app.views.tagview.TagCloudView;

import java.util.ArrayList;
import java.util.List;

import mqtt.bussiness.utils.L;

/**
 * Function: 被面经历点评标签发布弹窗
 */

public class InterviewedAppraiseTagDialog extends BaseNiceDialog {
    private TagCloudView tagCloud;
    /**
     * tagNames is filled in the same order as tags, so a clicked cloud position also indexes tags.
     */
    private List<String> tagNames = new ArrayList<>();
    private List<UgcTagListResult.UgcTagVO> tags;
    /**
     * Holds the ids in the order they were toggled on; toggling a tag again removes it.
     */
    private List<Long> selectedTagIds = new ArrayList<>();

    /**
     * Sent as the tag list type and later passed on as the review result.
     */
    private int type;

    /**
     * Recomputed by updatePublishButton; true when at least one tag is selected or the trimmed
     * comment is non-empty.
     */
    private boolean canPublish;
    private String rateText;
    /**
     * Makes the comment-click event fire only once per dialog instance.
     */
    private boolean wordTracked;
    private EditText commentInput;
    private TextView publishButton;

    /**
     * The CompanyStore dismiss listener lets a successful submit in InterviewPositionDialog close
     * this dialog too.
     */
    public static InterviewedAppraiseTagDialog newInstance(int type, String rateText) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("rateText", rateText);
        final InterviewedAppraiseTagDialog dialog = new InterviewedAppraiseTagDialog();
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
     * Sends no request when there are no arguments. A failure is only logged, leaving the tag
     * cloud empty, and an empty tag list also leaves it empty.
     */
    private void loadTags() {
        if (getArguments() != null) {
            this.type = getArguments().getInt("type");

            Params<String, Object> params = new Params<>();
            params.put("type", this.type);
            ApiClient.getInstance()
                    .request("interview.tag.list", params,
                            new HttpCallback<ApiResult<UgcTagListResult>>() {
                                @Override
                                public void onHttpFail(int errorCode, String message) {
                                    L.i("UGC_TAG_LIST call failed:" + message);
                                }

                                @Override
                                public void onHttpSuccess(ApiResult<UgcTagListResult> result) {
                                    if (result != null && result.resp != null) {
                                        tags = result.resp.getTags();
                                        if (tags != null && tags.size() > 0) {
                                            for (UgcTagListResult.UgcTagVO tag : tags) {
                                                tagNames.add(tag.getName());
                                            }
                                            // Covers the case where the views already exist; if
                                            // they do not yet, convertView renders the tags
                                            // instead.
                                            renderTags();
                                        }
                                    }
                                }
                            });

        }
    }

    @Override
    public int intLayoutId() {
        if (getArguments() != null) {
            rateText = getArguments().getString("rateText");
        }
        // Starts the network load here, so it runs in parallel with view setup.
        loadTags();
        return R.layout.view_ugc_flow_interview_appraise_tag;
    }

    @Override
    public void convertView(com.othershe.nicedialog.ViewHolder holder, BaseNiceDialog dialog) {
        TextView resultDesc = holder.getView(R.id.tv_result_desc);
        // An empty rateText keeps the layout's default text.
        if (!TextUtils.isEmpty(rateText)) {
            resultDesc.setText(rateText);
        }
        tagCloud = holder.getView(R.id.tcv_interview_appraise_tags);
        // Covers the case where the tag response arrived before the views were created.
        renderTags();

        commentInput = holder.getView(R.id.et_comment_content);
        commentInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!wordTracked) {
                    EventTracker.builder().action("company_done_word").p1(CompanyStore.companyId).build().send();
                    wordTracked = true;
                }
            }
        });
        TextView maxInputCount = holder.getView(R.id.tv_max_input_count);

        commentInput.addTextChangedListener(createTextWatcher(maxInputCount));

        publishButton = holder.getView(R.id.tv_publish_tag);
        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getFragmentManager();
                // Ignored until a tag or comment exists, or when the fragment has no manager.
                if (canPublish && fragmentManager != null) {
                    String tagIds = TagSelectionUtils.join(selectedTagIds);
                    String content = commentInput.getText().toString().trim();
                    // interviewDate is passed as "" because the interviewed flow does not send it.
                    // This dialog stays open and is closed later through CompanyStore.dismissAll.
                    InterviewPositionDialog
                            .newInstance(true, tagIds, selectedTagIds.size(), content, "", type)
                            .a(true).b(false).b(515)
                            .show(fragmentManager);
                    EventTracker.builder().action("company_done_pub").p1(CompanyStore.companyId).build().send();
                }
            }

        });

        holder.getView(R.id.rl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                EventTracker.builder().action("company_done_cancel").p1(CompanyStore.companyId).p3(1).build().send();
            }
        });
    }

    @NonNull
    private TextWatcher createTextWatcher(final TextView maxInputCount) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The limit hint appears once the text reaches 1000 characters; at 999 it is
                // hidden, at 1000 it is shown.
                maxInputCount.setVisibility(editable.length() >= 1000 ? View.VISIBLE : View.GONE);
                updatePublishButton(maxInputCount.getContext());
            }
        };
    }


    /**
     * The hasTags check keeps the tags and the click listener from being set twice when both the
     * response and convertView call this.
     */
    private void renderTags() {
        if (tagNames != null && tagNames.size() > 0) {
            if (tagCloud != null && !tagCloud.hasTags()) {
                tagCloud.setTags(tagNames);

                tagCloud.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
                    @Override
                    public void onTagClick(int position, View view) {
                        if (tags != null) {
                            // Relies on tags and tagNames sharing order, so position 2 in the
                            // cloud is tags.get(2).
                            UgcTagListResult.UgcTagVO tag = tags.get(position);
                            if (tag != null) {
                                long tagId = tag.getId();
                                // toggle returns the new state of this id, which drives both the
                                // view's selected look and the tag event.
                                boolean selected = TagSelectionUtils.toggle(selectedTagIds, tagId);
                                view.setSelected(selected);
                                updatePublishButton(view.getContext());
                                if(selected){
                                    EventTracker.builder().action("company_done_tag").p1(CompanyStore.companyId).build().send();
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    private void updatePublishButton(Context context) {
        // A comment of only spaces counts as empty, so "   " with no tags leaves publishing
        // disabled. Both views are assigned in convertView before any tag click or text change can
        // call this.
        canPublish = selectedTagIds.size() > 0 || !TextUtils.isEmpty(commentInput.getText().toString().trim());
        int todoBackgroundRes = canPublish ? R.color.color_50d27d : R.color.color_gray_F0F0F0;
        publishButton.setBackgroundColor(context.getResources().getColor(todoBackgroundRes));
    }

}
