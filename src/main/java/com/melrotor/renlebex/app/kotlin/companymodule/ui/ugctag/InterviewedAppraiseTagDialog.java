/*
 * Collects tags and an optional comment for an interview that has taken place, then opens
 * InterviewPositionDialog in its interviewed mode with them. intLayoutId reads rateText and starts
 * loadTags, which fetches tags for the type argument. convertView binds the result text, tag
 * cloud, comment box, publish button and close button. Tag taps and text edits both call
 * updatePublishButton, which sets hasContent, the flag the publish click checks. The type argument
 * is used for the tag request and is also passed on as the position dialog's result.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.ugctag;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.network.result.UgcTagListResult;
import com.melrotor.renlebex.app.network.HttpClient;
import com.melrotor.renlebex.app.network.callback.HttpCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.views.tagview.TagCloudView;

import java.util.ArrayList;
import java.util.List;

import mqtt.bussiness.utils.L;

public class InterviewedAppraiseTagDialog extends BaseNiceDialog {
    /**
     * Shown in tv_result_desc only when non-empty; otherwise the layout's own text stays.
     */
    private String rateText;
    private TagCloudView tagCloudView;
    /**
     * Filled in the same order as tags, so a clicked position in the cloud is looked up in tags by
     * the same index.
     */
    private List<String> tagNames = new ArrayList<>();
    /**
     * Toggled by tag taps; it is joined into the tagIds string and its size is passed as tagCount.
     */
    private List<Long> selectedTagIds = new ArrayList<>();
    private TextView publishButton;
    /**
     * Read in loadTags, sent as "type" there, and later passed as result to
     * InterviewPositionDialog.
     */
    private int type;

    public static InterviewedAppraiseTagDialog newInstance(int type, String rateText) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("rateText", rateText);
        InterviewedAppraiseTagDialog dialog = new InterviewedAppraiseTagDialog();
        dialog.setArguments(bundle);
        // Same dismissal hook as in InterviewPositionDialog, so a successful submit there also
        // closes this dialog.
        UgcTagManager.addListener(new UgcTagManager.Listener() {
            @Override
            public void onChanged() {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Started from intLayoutId(). The response can arrive before or after the view is bound, so both this
     * callback and convertView() call refreshTagCloud().
     */
    private void loadTags() {
        // Without arguments no request is made, type stays 0, and the cloud stays empty.
        if (getArguments() == null) {
            return;
        }
        type = getArguments().getInt("type");
        Params<String, Object> params = new Params<>();
        params.put("type", type);
        HttpClient.getInstance().request("interview.tag.list", params, new HttpCallback<ApiResult<UgcTagListResult>>() {
            @Override
            public void onHttpFail(int code, String msg) {
                L.i("UGC_TAG_LIST call failed:" + msg);
            }

            @Override
            public void onHttpSuccess(ApiResult<UgcTagListResult> apiResult) {
                if (apiResult != null && apiResult.resp != null) {
                    // If the list is null or empty, tagNames stays empty and refreshTagCloud is
                    // not called from here.
                    tags = apiResult.resp.getTags();
                    if (tags != null && tags.size() > 0) {
                        for (UgcTagListResult.UgcTagVO it : tags) {
                            tagNames.add(it.getName());
                        }
                        refreshTagCloud();
                    }
                }
            }
        });
    }

    @Override
    public int intLayoutId() {
        if (getArguments() != null) {
            this.rateText = getArguments().getString("rateText");
        }
        // The request starts before the view exists, which is why refreshTagCloud is also called
        // from convertView.
        loadTags();
        return R.layout.view_ugc_flow_interview_appraise_tag;
    }

    private List<UgcTagListResult.UgcTagVO> tags;

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        TextView textView = holder.getView(R.id.tv_result_desc);
        if (!TextUtils.isEmpty(rateText)) {
            textView.setText(rateText);
        }
        // Assigned before refreshTagCloud, so tags that have already loaded are shown right away.
        tagCloudView = (TagCloudView) holder.getView(R.id.tcv_interview_appraise_tags);
        refreshTagCloud();
        //评价内容
        et_comment_content = (EditText) holder.getView(R.id.et_comment_content);
        et_comment_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commentClicked limits "company_done_word" to one event per dialog instance.
                if (!commentClicked) {
                    commentClicked = true;
                    EventTracker.getInstance().event("company_done_word")
                            .companyId(UgcTagManager.companyId)
                            .build().track();
                }
            }
        });
        //最大值
        TextView tv_max_input_count = holder.getView(R.id.tv_max_input_count);
        // Each edit refreshes both the length hint and the publish state.
        et_comment_content.addTextChangedListener(createTextWatcher(tv_max_input_count));
        //发表
        publishButton = (TextView) holder.getView(R.id.tv_publish_tag);
        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a tag or comment, or without a fragment manager, nothing opens and no event is tracked.
                FragmentManager manager = getFragmentManager();
                if (hasContent && manager != null) {
                    // Both the joined ids and the trimmed comment are taken at tap time, so later
                    // edits in this dialog do not reach the opened dialog.
                    String tagIdListStr = UgcTagUtils.joinTagIds(selectedTagIds);
                    String content = et_comment_content.getText().toString().trim();
                    // The empty interviewDate is passed because the interviewed request does not
                    // send it.
                    InterviewPositionDialog.newInstance(true, tagIdListStr,
                            selectedTagIds.size(),
                            content,
                            "",
                            type)
                            .setShowBottom(true)
                            .setOutCancel(false)
                            .setHeight(515)
                            .show(manager);

                    EventTracker.getInstance().event("company_done_pub")
                            .companyId(UgcTagManager.companyId)
                            .build().track();
                }
            }
        });
        //关闭按钮
        holder.getView(R.id.rl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing tracks "company_done_cancel" with type 1 every time, unlike the position
                // dialog, which tracks it only in its interviewed flow.
                dismiss();
                EventTracker.getInstance().event("company_done_cancel")
                        .companyId(UgcTagManager.companyId)
                        .type(1).build().track();
            }
        });
    }

    private EditText et_comment_content;
    /**
     * Stays false until updatePublishButton first runs, so publishing is blocked until a tag or
     * comment is entered.
     */
    private boolean hasContent;
    private boolean commentClicked;

    private TextWatcher createTextWatcher(final TextView tv_max_input_count) {
        return new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = s.length();
                // The counter appears only at 1000 characters or more; for example, 999 hides it
                // and 1000 shows it.
                tv_max_input_count.setVisibility(len >= 1000 ? View.VISIBLE : View.GONE);
                updatePublishButton(tv_max_input_count.getContext());
            }
        };
    }

    private void refreshTagCloud() {
        // Does nothing until loadTags has filled tagNames.
        if (tagNames != null && tagNames.size() > 0) {
            // hasTags() keeps the cloud from being filled twice when both the load callback and
            // convertView() reach this point.
            if (tagCloudView != null && !tagCloudView.hasTags()) {
                tagCloudView.setTags(tagNames);
                tagCloudView.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
                    @Override
                    public void onTagClick(int position, View view) {
                        if (tags != null) {
                            UgcTagListResult.UgcTagVO tag = tags.get(position);
                            if (tag != null) {
                                //true 新增 false 删除
                                long id = tag.getId();
                                // Tapping the same tag twice adds its id and then removes it, and
                                // the view's selected state follows each result.
                                boolean success = UgcTagUtils.toggleTag(selectedTagIds, id);
                                view.setSelected(success);
                                updatePublishButton(view.getContext());
                                if (success) {
                                    // The event is tracked only when a tag is added, not when it
                                    // is removed.
                                    EventTracker.getInstance().event("company_done_tag")
                                            .companyId(UgcTagManager.companyId)
                                            .build().track();
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    private void updatePublishButton(Context context) {
        // Either a selected tag or a non-blank comment counts; for example, a comment of only
        // spaces with no tags gives false.
        hasContent = selectedTagIds.size() > 0 || !TextUtils.isEmpty(et_comment_content.getText().toString().trim());
        int color = hasContent ? R.color.color_50d27d : R.color.color_gray_F0F0F0;
        publishButton.setBackgroundColor(context.getResources().getColor(color));
    }
}
