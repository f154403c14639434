/*
 * A dialog that collects a company review made of a rating and caption from the arguments, tags
 * fetched from "review.tag.list" for that rating, and an optional comment. intLayoutId reads the
 * arguments and starts the tag request. The callback and convertView both call refreshTagCloud,
 * and because it fills the cloud only once, whichever runs second with data in place populates it.
 * Tag clicks and text edits both go through updatePublishButton, which sets publishable.
 * publishTag sends "ugc.tag.review" under a publishing guard, and on success dismisses the dialog,
 * opens the next step through UgcFlowNavigator and posts a refresh event.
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

import com.othershe.nicedialog.BaseNiceDialog;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.network.result.UgcTagListResult;
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyReviewResult;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.HttpCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.utils.toast.ToastUtils;
import com.melrotor.renlebex.app.views.tagview.TagCloudView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import mqtt.bussiness.utils.L;

public class CompanyWorkedTagDialog extends BaseNiceDialog {
    private int rating;
    private String rateText;
    private TagCloudView tagCloudView;
    /**
     * Filled in the same order as companyTags, so a tag-cloud position indexes both lists.
     */
    private List<String> tagNames = new ArrayList<>();
    private List<UgcTagListResult.UgcTagVO> companyTags;
    private PublishListener publishListener;

    private EditText commentEdit;
    private TextView publishView;
    /**
     * Ids are toggled in and out by tag clicks; its size counts toward publishable and is sent to
     * analytics.
     */
    private List<Long> selectedTagIds = new ArrayList<>();
    private boolean publishable;
    /**
     * True from the moment the review request is sent until either callback clears it, so repeat
     * taps are rejected meanwhile.
     */
    private boolean publishing;
    /**
     * Makes the comment-box click event report once per dialog instance.
     */
    private boolean inputTracked;

    public static CompanyWorkedTagDialog newInstance(int rating, String rateText){
        Bundle bundle = new Bundle();
        bundle.putInt("rating", rating);
        bundle.putString("rateText", rateText);
        CompanyWorkedTagDialog dialog = new CompanyWorkedTagDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    private void loadTags() {
        // rating is assigned only here, so publishTag sends the same score the tags were loaded
        // for.
        rating = getArguments().getInt("rating");
        Params<String, Object> params = new Params<>();
        params.put("companyId", UgcTagManager.companyId);
        params.put("score", rating);
        ApiClient.getInstance().request("review.tag.list", params, new HttpCallback<ApiResult<UgcTagListResult>>() {
            @Override
            public void onHttpSuccess(ApiResult<UgcTagListResult> result) {
                if (result != null && result.resp != null) {
                    companyTags = result.resp.getTags();
                    // A null or empty tag list leaves tagNames empty, and refreshTagCloud then
                    // returns without showing a cloud.
                    if(companyTags == null || companyTags.size() <= 0) return;
                    for(UgcTagListResult.UgcTagVO tag : companyTags) {
                        tagNames.add(tag.getName());
                    }

                    refreshTagCloud();
                }
            }

            @Override
            public void onHttpFail(int result, String message) {

            }
        });
    }

    @Override
    public int intLayoutId() {
        if(getArguments() != null)
            rateText = getArguments().getString("rateText");

        // The tag request is started whenever the dialog library asks for the layout id, before
        // convertView has created the views.
        loadTags();
        return R.layout.view_ugc_flow_worked_company_tag;
    }

    @Override
    public void convertView(com.othershe.nicedialog.ViewHolder holder, BaseNiceDialog dialog) {
        TextView rateTextView = holder.getView(R.id.tv_rate_desc);
        if(!TextUtils.isEmpty(rateText)){
            rateTextView.setText(rateText);
        }

        tagCloudView = (TagCloudView) holder.getView(R.id.tcv_company_tags);
        // Covers the case where the tags arrived before the views existed; if they arrive later,
        // the callback fills the cloud instead.
        refreshTagCloud();

        commentEdit = (EditText) holder.getView(R.id.et_comment_content);
        TextView limitTextView = holder.getView(R.id.tv_max_input_count);
        commentEdit.addTextChangedListener(createTextWatcher(limitTextView));
        commentEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!inputTracked) {
                    EventTracker.get().event("company_been_word")
                            .p1(UgcTagManager.companyId).build().report();
                    inputTracked = true;
                }
            }
        });
        publishView = (TextView) holder.getView(R.id.tv_publish_tag);
        publishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                publishTag();
            }
        });
        holder.getView(R.id.rl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

                L.i("tag dialog close: company_been_cancel");
                EventTracker.get().event("company_been_cancel")
                        .p1(UgcTagManager.companyId).p3(1).build().report();
            }
        });
    }

    private void publishTag() {
        // publishable becomes true only through updatePublishButton, so taps do nothing until a
        // tag is selected or non-blank text is typed.
        if(!publishable) return;
        // A second tap while a request is in flight shows a toast and sends nothing.
        if(publishing){
            ToastUtils.show("正在发布中，请稍后");
            return;
        }
        publishing = true;
        Params<String, Object> params = new Params<>();
        params.put("companyId", UgcTagManager.companyId);
        params.put("rating", rating);

        params.put("tagIds", UgcTagUtils.formatTagIds(selectedTagIds));
        params.put("content", commentEdit.getText().toString().trim());
        ApiClient.getInstance().request("ugc.tag.review", params, new HttpCallback<ApiResult<CompanyReviewResult>>() {
            @Override
            public void onHttpFail(int result, String message) {
                // Clearing the flag on failure lets the user retry, and the server message is
                // shown as the toast.
                publishing = false;
                L.i("UGC_INTERVIEWED_TAG_LIST call failed:" + message);
                ToastUtils.show(message);
            }

            @Override
            public void onHttpSuccess(ApiResult<CompanyReviewResult> result) {
                if(publishListener != null)
                    publishListener.onPublished();
                CompanyWorkedTagDialog.this.dismiss();

                // reviewId stays 0 unless the response sets getReviewToWork, in which case the
                // returned review id is passed to the navigator.
                long reviewId = 0;
                if(result != null && result.resp != null && result.resp.getReviewToWork())
                    reviewId = result.resp.getReviewId();

                UgcFlowNavigator.show(CompanyWorkedTagDialog.this.getFragmentManager(), reviewId);

                UgcTagUtils.setNeedRefresh(true);
                EventBus.getDefault().post(new EventMessage(BaseEvent.COMPANY_REFRESH_UGC_TAG_UI));
                // The flag is cleared only after the follow-up dialog and the refresh event have
                // been issued.
                publishing = false;
            }
        });

        // The commit event is reported as soon as the request is sent, before any result, with the
        // rating and the number of selected tags.
        EventTracker.get().event("company_been_commit")
                .p1(UgcTagManager.companyId).p3(rating).p4(selectedTagIds.size()).build()
                .report();
    }

    private TextWatcher createTextWatcher(TextView tvMaxInputCount){
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The limit hint appears once the text reaches 1000 characters: 999 characters
                // keep it hidden and 1000 show it.
                tvMaxInputCount.setVisibility(editable.length() >= 1000 ? View.VISIBLE : View.GONE);
                updatePublishButton(tvMaxInputCount.getContext());
            }
        };
    }

    private void refreshTagCloud() {
        if (tagNames == null || tagNames.size() <= 0) return;
        // Leaves the cloud alone once it has tags, so a second call neither duplicates the names
        // nor resets the click listener or selection.
        if (tagCloudView == null || tagCloudView.hasTags()) return;

        tagCloudView.setTags(tagNames);
        tagCloudView.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, View view) {
                if (companyTags != null){
                    // The position is used directly as an index into companyTags, which holds
                    // because tagNames was built from it in the same order.
                    UgcTagListResult.UgcTagVO tag = companyTags.get(position);
                    if (tag != null) {
                        long tagId = tag.getId();
                        // The flag returned by toggleTag sets the chip's selected state and
                        // decides whether the selection event is reported.
                        boolean isSelected = UgcTagUtils.toggleTag(selectedTagIds, tagId);

                        view.setSelected(isSelected);
                        updatePublishButton(view.getContext());

                        if (isSelected) {
                            EventTracker.get().event("company_been_tag")
                                    .p1(UgcTagManager.companyId).build().report();
                        }
                    }
                }
            }
        });
    }

    private void updatePublishButton(Context context){
        // Publishable with at least one tag or a comment that is non-empty after trimming; for
        // example "   " with no tags gives false and the grey background.
        publishable = selectedTagIds.size() > 0 || !TextUtils.isEmpty(commentEdit.getText().toString().trim());
        int colorId = publishable ? R.color.color_50d27d : R.color.color_gray_F0F0F0;
        publishView.setBackgroundColor(context.getResources().getColor(colorId));
    }

    public interface PublishListener{
        void onPublished();
    }

    /**
     * The listener is only called on a successful publish, before the dialog is dismissed.
     */
    public void setPublishListener(PublishListener publishListener) {
        this.publishListener = publishListener;
    }
}
