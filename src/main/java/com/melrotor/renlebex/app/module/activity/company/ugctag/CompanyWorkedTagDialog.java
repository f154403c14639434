/*
 * Shows a dialog where the user picks tags fetched from the server for the current company and
 * rating, types a comment, or both, and then posts them. Opening the layout starts the tag
 * request, and tags are drawn only once both the response and the views exist, whichever comes
 * second. Tag taps and text edits both update selectedTagIds or the input and recompute canSubmit.
 * publish() then sends the request, with the submitting flag blocking repeat sends until a
 * response arrives.
 */
package com.melrotor.renlebex.app.module.activity.company.ugctag;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.utils.toast.ToastUtils;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.HttpCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.UgcTagListResult;
import com.melrotor.renlebex.app.views.tagview.TagCloudView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import mqtt.bussiness.utils.L;

/**
 * 发布是否在该公司工作过 UGC Tag，选择标签或者输入评论（可同时存在）
 */
public class CompanyWorkedTagDialog extends BaseNiceDialog {
    /**
     * The rating and rateText go into the argument bundle: loadTags reads "rating" and intLayoutId
     * reads "rateText".
     */
    public static CompanyWorkedTagDialog newInstance(int rating, String rateText) {
        Bundle bundle = new Bundle();
        bundle.putInt("rating", rating);
        bundle.putString("rateText", rateText);
        CompanyWorkedTagDialog tagDialog = new CompanyWorkedTagDialog();
        tagDialog.setArguments(bundle);
        return tagDialog;
    }

    private int rating;
    private String rateText;
    private List<UgcTagListResult.UgcTagVO> tagVos;
    /**
     * Filled in the same order as tagVos, so a position in the tag cloud is also an index into
     * tagVos.
     */
    private List<String> tagNames = new ArrayList<>();
    private TagCloudView tagCloud;
    private TextView publishButton;
    private EditText commentInput;
    /**
     * Holds the ids of the tags that are selected now. Its size decides canSubmit and is reported
     * as param4 on commit.
     */
    private List<Long> selectedTagIds = new ArrayList<>();
    /**
     * Changed only by updatePublishButton. It starts false, so publish does nothing until a tag is
     * picked or text is typed.
     */
    private boolean canSubmit;
    /**
     * True from the moment a publish request is sent until its success or failure callback runs.
     */
    private boolean submitting;
    // 是否已提交过日志「留下痕迹埋点」
    private boolean wordReported;
    // 成功发布后回调
    private PublishCallback publishCallback;

    /**
     * Requests the tags for this company and score, fills tagNames, and tries to bind them. A
     * failure is ignored and leaves the cloud empty.
     */
    private void loadTags() {
        // The rating is kept in a field because publish sends it again as the "rating" parameter.
        rating = getArguments().getInt("rating");

        Params<String, Object> paramMap = new Params<>();
        paramMap.put("companyId", CompanyDialogs.companyId);
        paramMap.put("score", rating);
        ApiClient.getInstance().request("review.tag.list", paramMap,
                new HttpCallback<ApiResult<UgcTagListResult>>() {
                    @Override
                    public void onHttpSuccess(ApiResult<UgcTagListResult> response) {
                        // A null response or an empty tag list returns early, so tagNames stays
                        // empty and no tags are bound.
                        if (response == null || response.resp == null) {
                            return;
                        }
                        tagVos = response.resp.getTags();
                        if (tagVos == null || tagVos.size() <= 0) {
                            return;
                        }
                        // 展开标签列表
                        for (UgcTagListResult.UgcTagVO tag : tagVos) {
                            tagNames.add(tag.getName());
                        }
                        // If the response arrives before convertView has run, tagCloud is still
                        // null and bindTagCloud returns; convertView's own call then binds the
                        // tags.
                        bindTagCloud();
                    }
                    @Override
                    public void onHttpFail(int code, String message) {
                    }
                });
    }

    @Override
    public int intLayoutId() {
        if (getArguments() != null) {
            rateText = getArguments().getString("rateText");
        }
        // The tag request starts as soon as the layout id is asked for, before any view is bound.
        loadTags();

        return R.layout.view_ugc_flow_worked_company_tag;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        TextView infoView = (TextView) holder.getView(R.id.tv_rate_desc);
        if (!TextUtils.isEmpty(rateText)) {
            infoView.setText(rateText);
        }

        tagCloud = (TagCloudView) holder.getView(R.id.tcv_company_tags);
        // Binds at once when the tags came back before the views were created.
        bindTagCloud();

        commentInput = (EditText) holder.getView(R.id.et_comment_content);
        TextView maxCountView = (TextView) holder.getView(R.id.tv_max_input_count);
        commentInput.addTextChangedListener(createCommentWatcher(maxCountView));
        commentInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // wordReported makes the comment-field event fire at most once for each dialog
                // instance.
                if (!wordReported) {
                    EventTracker.getInstance().event("company_been_word")
                            .param1(CompanyDialogs.companyId).build().report();
                    wordReported = true;
                }
            }
        });
        publishButton = (TextView) holder.getView(R.id.tv_publish_tag);
        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });

        View closeButton = holder.getView(R.id.rl_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                L.i("tag dialog close: company_been_cancel");
                // The cancel event sends param3 as 1 here.
                EventTracker.getInstance().event("company_been_cancel")
                        .param1(CompanyDialogs.companyId)
                        .param3(1)
                        .build().report();
            }
        });
    }

    private void publish() {
        // When canSubmit is false the tap does nothing; the grey button is the only sign.
        if (!canSubmit) {
            return;
        }
        // A repeat tap while a request is pending only shows a toast, so no second request goes
        // out.
        if (submitting) {
            // 防止多次连续点击
            ToastUtils.show("正在发布中，请稍后");
            return;
        }

        submitting = true;
        Params<String, Object> paramMap = new Params<>();
        paramMap.put("companyId", CompanyDialogs.companyId);
        paramMap.put("rating", rating);
        paramMap.put("tagIds", TagSelectionUtils.joinIds(selectedTagIds));
        // The comment is trimmed the same way updatePublishButton checks it, so a comment of only
        // spaces is sent as empty.
        paramMap.put("content", commentInput.getText().toString().trim());
        ApiClient.getInstance().request(
                "ugc.tag.review",
                paramMap,
                new HttpCallback<ApiResult<UgcTagListResult>>() {
                    @Override
                    public void onHttpSuccess(ApiResult<UgcTagListResult> response) {
                        // On success the caller's callback runs first, then the dialog closes, the
                        // company dialog is shown, and the published flag and event are set.
                        if (publishCallback != null) {
                            publishCallback.onPublished();
                        }

                        // 关闭标签发布弹窗
                        dismiss();
                        CompanyDialogs.show(getFragmentManager(), true);
                        TagSelectionUtils.setPublished(true);
                        EventBus.getDefault().d(
                                new EventMessage(67));
                        // Cleared last on success and first on failure, so after a failure the
                        // user can tap publish again.
                        submitting = false;
                    }
                    @Override
                    public void onHttpFail(int code, String message) {
                        submitting = false;
                        L.i("UGC_INTERVIEWED_TAG_LIST call failed:" + message);
                        ToastUtils.show(message);
                    }
                });
        // The commit event is sent right after the request is issued, not in the success callback.
        EventTracker.getInstance().event("company_been_commit").param1(CompanyDialogs.companyId).param3(rating)
                .param4(selectedTagIds.size()).build().report();
    }

    @NonNull
    private TextWatcher createCommentWatcher(final TextView maxCountView) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // The counter appears once the text reaches 1000 characters: 999 characters hide it
            // and 1000 show it. The publish button is then recomputed.
            @Override
            public void afterTextChanged(Editable s) {
                // 超过限定长度时显示字数
                maxCountView.setVisibility(s.length() >= 1000
                        ? View.VISIBLE : View.GONE);

                updatePublishButton(maxCountView.getContext());
            }
        };
    }

    private void bindTagCloud() {
        // Returns when there are no names, when the views are not created yet, or when the cloud
        // already has tags. The last check stops a second setTags when both loadTags and
        // convertView reach this point.
        if (tagNames == null || tagNames.size() <= 0 ||
                tagCloud == null || tagCloud.hasTags()) {
            return;
        }

        tagCloud.setTags(tagNames);
        tagCloud.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, View view) {
                if (tagVos == null) {
                    return;
                }

                // The clicked position indexes tagVos directly, which works because tagNames was
                // built in the same order.
                UgcTagListResult.UgcTagVO vo = tagVos.get(position);
                if (vo == null) {
                    return;
                }
                long tagId = vo.getId();
                boolean selected =
                        TagSelectionUtils.toggle(selectedTagIds, tagId);
                view.setSelected(selected);
                updatePublishButton(view.getContext());
                if (selected) {
                    EventTracker.getInstance().event("company_been_tag")
                            .param1(CompanyDialogs.companyId)
                            .build().report();
                }
            }
        });
    }

    /**
     * 根据输入的标签和评论字数
     * 更新提交按钮的颜色和点击状态
     * @param context Context
     */
    private void updatePublishButton(Context context) {
        // Example: no tags and a comment of "  " gives false and a grey button. One tag, or any
        // text that is not blank after trimming, gives true and green.
        canSubmit = selectedTagIds.size() > 0 ||
                !TextUtils.isEmpty(commentInput.getText().toString().trim());
        int id = canSubmit ? R.color.color_50d27d : R.color.color_gray_F0F0F0;
        publishButton.setBackgroundColor(context.getResources().getColor(id));
    }

    /**
     * 设置发布成功回调
     */
    public void setPublishCallback(PublishCallback publishCallback) {
        this.publishCallback = publishCallback;
    }

    /**
     * Set through setPublishCallback. onPublished runs only from the publish success callback,
     * just before the dialog closes.
     */
    public interface PublishCallback {
        // 发布成功
        void onPublished();
    }
}
