/*
 * Renders company reviews as list rows and handles three actions on each row: opening the comment
 * detail, opening the review, and toggling the like. onBindContentHolder fills one CompanyReviewVO
 * into a recycled CompanyReviewHolder and reports an exposure event the first time each review
 * object is bound. Like state lives on the CompanyReviewVO itself. bindPraise redraws it, and both
 * the bind path and the like listener call it, so the animation frame and count follow the
 * object's usefulFlag and usefulNum. A like plays the animation and updates local state when it
 * ends, while the server request is sent right away.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.animation.Animator;
import android.text.TextUtils;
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
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator;
import com.melrotor.renlebex.app.kotlin.common.ktx.TextViewKt;
import com.melrotor.renlebex.app.network.HttpClient;
import com.melrotor.renlebex.app.network.callback.HttpCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.CompanyReviewVO;
import com.melrotor.renlebex.view.image.FastImageView;

import java.util.List;

/**
 * @description 公司 点评adapter
 */
@Deprecated
public class CompanyReviewAdapter extends BaseRecyclerAdapter<CompanyReviewVO> {
    /**
     * Reported as param1 in the three click-tracking events; it keeps its default of 0 unless code
     * in this package assigns it.
     */
    long companyId;
    /**
     * Passed with the item's lid to TrackParamBuilder.build when either click handler opens the
     * detail page.
     */
    private String sourcePage;

    @Override
    public int getContentViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.company_remark_list_item, parent, false);
        return new CompanyReviewHolder(view);
    }


    /**
     * Shows progress 1 when usefulFlag is 1 and progress 0 for any other value. A count of zero
     * shows a single space instead of 0; larger counts go through NumberFormatter.
     */
    private void bindPraise(final CompanyReviewHolder holder, final CompanyReviewVO content) {
        if (content.getUsefulFlag() == 1) {
            holder.lavPraise.setProgress(1);
        } else {
            holder.lavPraise.setProgress(0);
        }
        holder.tvPraiseNum.setText(content.getUsefulNum() == 0 ? " " :
                NumberFormatter.format(content.getUsefulNum()));
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, final int position) {
        final CompanyReviewHolder viewHolder = (CompanyReviewHolder) holder;
        final CompanyReviewVO content = mDatas.get(position);
        if (content != null) {
            // hasBrowse is stored on the data object, so scrolling a row off screen and back does
            // not report the exposure again.
            if (!content.hasBrowse) {
                EventTracker.obtain().action("ugc-list-expose").param1(Long.valueOf(content.getReviewId())).param3(2).build().report();
                content.hasBrowse = true;
            }
            viewHolder.llItemContent.setVisibility(View.VISIBLE);
            // Header and name are always the anonymous placeholders; the item supplies no identity
            // here.
            viewHolder.ivHeader.setResource(R.mipmap.anonymity);
            viewHolder.tvUserName.setText(R.string.hide_name);

            // The description is built as label-years-city. A getEmployeeStatus() of 1 picks the
            // first label and any other value picks the second. The work years and a year suffix
            // follow, then '-' and the city, but only when the city is non-empty. With status 2, 3
            // years and no city, the text is the second label, '-', '3' and the suffix.
            StringBuilder sb = new StringBuilder();
            if (content.getEmployeeStatus() == 1) {
                sb.append("员工" + "-");
            } else {
                sb.append("前员工" + "-");
            }
            sb.append(content.getWorkYears()).append("年");
            if (!TextUtils.isEmpty(content.getCity())) sb.append("-").append(content.getCity());
            TextViewKt.visibleIfNotEmpty(viewHolder.tvOfficialComment, content.officialReply);
            TextViewKt.setTextWithIcon(viewHolder.tvOfficialComment, R.mipmap.ic_official, content.officialReply);
            viewHolder.tvUserDesc.setText(sb.toString());
            viewHolder.tvScore.setText(content.getScore() + "分");
            viewHolder.tvContentTitle.setText(content.getTitle());
            viewHolder.tvContentTitle.setVisibility(TextUtils.isEmpty(content.getTitle()) ? View.GONE : View.VISIBLE);
            viewHolder.tvContent.setText(content.getContent());
            viewHolder.tvTime.setText(content.getPublishTime());
            // As with likes, a zero comment count shows a blank space.
            viewHolder.tvCommentNum.setText(content.getCommentNum() == 0 ? " " :
                    NumberFormatter.format(content.getCommentNum()));
            // Listeners are replaced on every bind, so a recycled holder acts on the item it
            // currently shows, not on the one it was first bound to.
            viewHolder.rvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventTracker.obtain().action("company_ugc_list_icon").param1(companyId).param2(content.getReviewId()).param3(1).param4(2).build().report();
                    CommentNavigator.openDetail(content.getReviewId(), 0, true, TrackParamBuilder.build(sourcePage, content.getLid()), null);
                }
            });
            viewHolder.llItemContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommentNavigator.openDetail(content.getReviewId(), 0, false, TrackParamBuilder.build(sourcePage, content.getLid()), null);
                    EventTracker.obtain().action("company_ugc_item").param1(companyId).param2(content.getReviewId()).param3(2).build().report();
                }
            });
            bindPraise(viewHolder, content);
            viewHolder.rvPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventTracker.obtain().action("company_ugc_list_icon").param1(companyId).param2(content.getReviewId()).param3(2).param4(2).build().report();
                    // The request asks for the opposite of the current flag: usefulFlag 0 sends 1.
                    // praised is read before any local change, so the request and the local update
                    // agree on the direction.
                    Params<String, Object> params = new Params<>();
                    params.put("originType", 3);
                    params.put("usefulFlag", content.getUsefulFlag() == 0 ? 1 : 0);
                    params.put("originId", content.getReviewId());
                    boolean praised = content.getUsefulFlag() == 0;
                    // On a like, the flag and count change only when the animation ends. The
                    // listener removes itself there, so each click's listener runs once and later
                    // animations do not add to the count again.
                    if (praised) {//喜欢
                        viewHolder.lavPraise.c();
                        viewHolder.lavPraise.a(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                animation.removeListener(this);
                                content.setUsefulFlag(1);
                                content.setUsefulNum(content.getUsefulNum() + 1);
                                bindPraise(viewHolder, content);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        viewHolder.lavPraise.a();
                    } else {
                        // Removing a like skips the animation and updates the flag, count and
                        // display at once; a count of 5, for example, becomes 4.
                        content.setUsefulFlag(0);
                        content.setUsefulNum(content.getUsefulNum() - 1);
                        bindPraise(viewHolder, content);
                    }
                    // The request goes out right after the local change starts, without waiting
                    // for the animation. A failure shows errMsg as a toast, and success has no
                    // further effect.
                    HttpClient.getInstance().request("itemUserFul", params, new HttpCallback<ApiResult<Object>>() {
                        @Override
                        public void onHttpSuccess(ApiResult<Object> result) {

                        }

                        @Override
                        public void onHttpFail(int errCode, String errMsg) {
                            ToastUtils.show(errMsg);
                        }
                    });
                }
            });
            // Up to three thumbnails are shown. Empty second or third slots use INVISIBLE rather
            // than GONE, so they keep their layout space and the filled slots stay in place.
            List<String> pics = content.getPics();
            if (pics != null && pics.size() > 0) {
                viewHolder.llImageContainer.setVisibility(View.VISIBLE);
                String link = pics.get(0);
                viewHolder.fivImage1.setUrl(link);
                if (pics.size() > 1) {
                    final String link1 = pics.get(1);
                    viewHolder.fivImage2.setVisibility(View.VISIBLE);
                    viewHolder.fivImage2.setUrl(link1);
                } else {
                    viewHolder.fivImage2.setVisibility(View.INVISIBLE);
                }
                if (pics.size() > 2) {
                    final String link2 = pics.get(2);
                    viewHolder.fivImage3.setVisibility(View.VISIBLE);
                    viewHolder.fivImage3.setUrl(link2);
                } else {
                    viewHolder.fivImage3.setVisibility(View.INVISIBLE);
                }
                // The counter appears only when there are more than three images, and it shows the
                // total, not the remainder: 5 pictures give three thumbnails and 5.
                if (pics.size() > 3) {
                    viewHolder.tvImageCount.setVisibility(View.VISIBLE);
                    viewHolder.tvImageCount.setText(pics.size() + "");
                } else {
                    viewHolder.tvImageCount.setVisibility(View.GONE);
                }
            } else {
                viewHolder.llImageContainer.setVisibility(View.GONE);
            }

        } else {
            // A null entry hides the content block, but the divider rule below still applies.
            viewHolder.llItemContent.setVisibility(View.GONE);
        }

        // The first row never shows its top divider, whether or not its item is null.
        if (position == 0) {
            viewHolder.divider1.setVisibility(View.GONE);
        } else {
            viewHolder.divider1.setVisibility(View.VISIBLE);
        }
    }

    static class CompanyReviewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivHeader)
        FastImageView ivHeader;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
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
        @BindView(R.id.llImageContainer)
        LinearLayout llImageContainer;
        @BindView(R.id.fivImage1)
        FastImageView fivImage1;
        @BindView(R.id.fivImage2)
        FastImageView fivImage2;
        @BindView(R.id.fivImage3)
        FastImageView fivImage3;
        @BindView(R.id.tvImageCount)
        TextView tvImageCount;
        @BindView(R.id.tvOfficialComment)
        TextView tvOfficialComment;

        CompanyReviewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
