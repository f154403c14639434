/*
 * Binds interview write-ups into list rows, one InterviewUserAppBO per row, and handles each row's
 * comment, open and like taps. getItemView reuses a holder kept in the row tag and fills text and
 * a result badge from the item. It then sets fresh click listeners tied to that item, so a
 * recycled row never acts on a previous item. A like tap updates the item's useful flag and count
 * locally, animating when liking, and sends the change to the itemUserFul endpoint; bindPraise
 * redraws the like state from the item.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.animation.Animator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.track.TrackParamBuilder;
import com.melrotor.renlebex.app.utils.toast.ToastUtils;
import com.melrotor.renlebex.app.utils.format.NumberFormatter;
import com.melrotor.renlebex.app.module.activity.company.CompanyActivityLauncher;
import com.melrotor.renlebex.app.network.HttpClient;
import com.melrotor.renlebex.app.network.callback.HttpCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.InterviewUserAppBO;
import com.melrotor.renlebex.view.adapter.BaseViewAdapter;
import com.melrotor.renlebex.view.image.FastImageView;

/**
 * @description 面经列表适配器
 */
@Deprecated
public class InterviewExperienceAdapter extends BaseViewAdapter<InterviewUserAppBO> {

    /**
     * Sent as param1 of the click tracking events.
     */
    private long userId;
    /**
     * Combined with each item's lid by TrackParamBuilder.buildLid to form the lid passed when an
     * interview is opened.
     */
    private String sourceLid;

    protected InterviewExperienceAdapter() {
        super(null);
    }

    @Override
    public View getItemView(final int position, View converView, final InterviewUserAppBO item, LayoutInflater inflater, ViewGroup parent) {
        final ViewHolder holder;
        if (converView == null) {
            // Inflated with attachToRoot false, because the list attaches the row itself.
            converView = inflater.inflate(R.layout.company_remark_interview_item, parent, false);
            holder = new ViewHolder(converView);
            converView.setTag(holder);
        } else {
            holder = (ViewHolder) converView.getTag();
        }
        if (item != null) {
            // hasBrowse lives on the item, so the exposure event fires once per item object even
            // when its row is bound many times while scrolling.
            if (!item.hasBrowse) {
                EventTracker.create().action("ugc-list-expose").param1(item.getInterviewId()).param3(3).build().send();
                item.hasBrowse = true;
            }
            // Restores visibility on a recycled row that previously showed a null item, which
            // hides this view.
            holder.llItemContent.setVisibility(View.VISIBLE);
            holder.ivHeader.setResource(R.mipmap.anonymity);
            holder.tvUserDesc.setText(item.getJobTitle() + " 的面试");
            // Result codes map to badges: 2 and 3 give pass, 4 gives general, and 5 or any other
            // value gives no-pass. For example, result 4 shows interview_general.
            int result = item.getResult();
            int resultDro = R.mipmap.interview_pass;
            switch (result) {
                case 2:
                case 3:
                    resultDro = R.mipmap.interview_pass;
                    break;
                case 4:
                    resultDro = R.mipmap.interview_general;
                    break;
                case 5:
                    resultDro = R.mipmap.interview_nopass;
                    break;
                default:
                    resultDro = R.mipmap.interview_nopass;
                    break;
            }
            holder.tvScore.setBackgroundResource(resultDro);
            holder.tvContentTitle.setText(item.getTitle());
            // The title line collapses when the title is null or empty.
            holder.tvContentTitle.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
            holder.tvContent.setText(item.getProcess());
            holder.tvTime.setText(item.getCreateTimeStr());
            // A zero comment count shows empty text rather than 0.
            holder.tvCommentNum.setText(item.getCommentCount() == 0 ? "" : NumberFormatter.format(item.getCommentCount()));
            bindPraise(holder, item);
            // The shared company_ugc_list_icon event uses param3 1 for the comment icon and 2 for
            // the like icon, both with param4 3.
            holder.rvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventTracker.create()
                            .action("company_ugc_list_icon")
                            .param1(userId)
                            .param2(item.getInterviewId())
                            .param3(1)
                            .param4(3)
                            .build()
                            .send();
                    CompanyActivityLauncher.openInterviewToComments(item.getInterviewId(), TrackParamBuilder.buildLid(sourceLid, item.getLid()), true);

                }
            });
            holder.llItemContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventTracker.create()
                            .action("company_ugc_item")
                            .param1(userId)
                            .param2(item.getInterviewId())
                            .param3(3)
                            .build()
                            .send();
                    CompanyActivityLauncher.openInterview(item.getInterviewId(), TrackParamBuilder.buildLid(sourceLid, item.getLid()));
                }
            });
            holder.rvPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    EventTracker.create()
                            .action("company_ugc_list_icon")
                            .param1(userId)
                            .param2(item.getInterviewId())
                            .param3(2)
                            .param4(3)
                            .build()
                            .send();
                    // The parameters are built before the flag changes, so usefulFlag carries the
                    // requested state: 1 when the item is not yet liked, 0 when it is.
                    Params<String, Object> params = new Params<>();
                    params.put("originType", 4);
                    params.put("usefulFlag", item.getUsefulFlag() == 0 ? 1 : 0);
                    params.put("originId", item.getInterviewId());
                    // Liking defers the local update until the animation ends, while unliking
                    // updates at once. Flag 0 with count 7 becomes flag 1 with count 8 after the
                    // animation; flag 1 with count 8 drops straight to flag 0 with count 7.
                    boolean addPraise = item.getUsefulFlag() == 0;
                    if (addPraise) {
                        holder.lavPraise.c();
                        holder.lavPraise.addAnimatorListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The listener removes itself when the animation ends, so each
                                // like tap applies its update only once.
                                animation.removeListener(this);
                                item.setUsefulFlag(1);
                                item.setUsefulNum(item.getUsefulNum() + 1);
                                bindPraise(holder, item);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        holder.lavPraise.a();
                    } else {
                        item.setUsefulFlag(0);
                        item.setUsefulNum(item.getUsefulNum() - 1);
                        bindPraise(holder, item);
                    }
                    // The request is sent right away, even while a like animation is still
                    // running. Success needs no action, and a failure only shows the server
                    // message, leaving the local flag and count as already set.
                    HttpClient.getInstance().request("itemUserFul", params, new HttpCallback<ApiResult<Object>>() {
                        @Override
                        public void onHttpSuccess(ApiResult<Object> result) {
                        }

                        @Override
                        public void onHttpFail(int errorCode, String message) {
                            ToastUtils.show(message);
                        }
                    });
                }
            });
        } else {
            // A null item hides the row content, but the divider logic below still runs.
            holder.llItemContent.setVisibility(View.GONE);
        }
        // The last row drops its divider, so with 10 items only position 9 hides it.
        if (position == getCount() - 1) {
            holder.divider1.setVisibility(View.GONE);
        } else {
            holder.divider1.setVisibility(View.VISIBLE);
        }
        return converView;
    }

    /**
     * Progress 1 shows the liked end of the animation and 0 the unliked start. The count shows a
     * single space when it is zero.
     */
    private void bindPraise(ViewHolder holder, InterviewUserAppBO item) {
        // 是否点赞
        if (item.getUsefulFlag() == 1) {
            holder.lavPraise.setProgress(1);
        } else {
            holder.lavPraise.setProgress(0);
        }
        holder.tvPraiseNum.setText(item.getUsefulNum() == 0 ? " " : NumberFormatter.format(item.getUsefulNum()));
    }

    /**
     * Holds a row's views, which ButterKnife fills in the constructor. It extends
     * RecyclerView.ViewHolder, though this adapter only stores it in the row tag.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivHeader)
        FastImageView ivHeader;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvPublishTime)
        TextView tvPublishTime;
        @BindView(R.id.tvScore)
        TextView tvScore;
        @BindView(R.id.tvUserDesc)
        TextView tvUserDesc;
        @BindView(R.id.llUserInfo)
        RelativeLayout llUserInfo;
        @BindView(R.id.tvContentTitle)
        TextView tvContentTitle;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.llContent)
        LinearLayout llContent;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvCommentNum)
        TextView tvCommentNum;
        @BindView(R.id.rvComment)
        View rvComment;
        @BindView(R.id.rvPraise)
        View rvPraise;
        @BindView(R.id.lavPraise)
        LottieAnimationView lavPraise;
        @BindView(R.id.tvPraiseNum)
        TextView tvPraiseNum;
        @BindView(R.id.llParent)
        LinearLayout llParent;
        @BindView(R.id.llItemContent)
        View llItemContent;
        @BindView(R.id.divider1)
        View divider1;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
