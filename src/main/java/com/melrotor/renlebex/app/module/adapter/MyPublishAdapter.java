/*
 * Shows a list of published entries: company reviews, interview write-ups, salary reports and
 * photo sets, each with its review status and a way to resubmit it. getContentViewType returns
 * each PublishListData's flag, and getContentViewHolder turns that flag into one of three row
 * layouts and holder classes. onBindContentHolder then picks what to fill by the holder's class
 * and by which of the item's info objects is set. Click listeners capture the item, open company
 * pages, detail screens or router URLs, and report analytics events.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.router.UrlRouter;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity;
import com.melrotor.renlebex.app.module.activity.common.CompanyClickHelper;
import com.melrotor.renlebex.app.module.activity.company.CompanyInfoActivity;
import com.melrotor.renlebex.app.module.activity.company.InterviewDetailActivity;
import com.melrotor.renlebex.app.module.activity.company.RemarkDetailActivity;
import com.melrotor.renlebex.app.network.buriedpoint.BuriedPointUtils;
import com.melrotor.renlebex.app.network.result.PublishListData;
import com.melrotor.renlebex.app.track.TrackEvent;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.utils.text.CountFormatter;
import com.melrotor.renlebex.view.image.FastImageView;
import com.melrotor.renlebex.view.scroll.CGridView;

/**
 * Rows come from mDatas, a list of PublishListData, and views are inflated through inflater; both
 * are inherited from BaseContentAdapter.
 */
public class MyPublishAdapter extends BaseContentAdapter<PublishListData> {


    /**
     * Flags 1 and 2 share one layout and ViewHolder, and whether the row is a review or an
     * interview is decided at bind time from which info object is set. Any other flag, for example
     * 0 or 5, gets a DefaultHolder wrapping an empty View. onBindContentHolder leaves that holder
     * alone because it matches none of its instanceof checks.
     */
    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // 1, 2: review or interview; 3: salary; 4: picture
        switch (viewType) {
            case 1:
            case 2:
                // Inflating with attachToRoot false lets the RecyclerView add the row itself while
                // the parent's layout params still apply.
                View view = this.inflater.inflate(R.layout.my_publish_item, parent, false);
                holder = new ViewHolder(view);
                break;
            case 3:
                view = this.inflater.inflate(R.layout.my_publish_salary_item, parent, false);
                holder = new SalaryHolder(view);
                break;
            case 4:
                view = this.inflater.inflate(R.layout.my_publish_picture_item, parent, false);
                holder = new PictureHolder(view);
                break;
            default:
                // Built from the parent's context only so that the holder has a non-null itemView.
                holder = new DefaultHolder(new View(parent.getContext()));
                break;
        }
        return holder;
    }

    /**
     * Dispatch goes by the holder's class rather than the flag. Listeners are reassigned on every
     * bind, so a recycled row always acts on the item at its current position.
     */
    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final PublishListData item = mDatas.get(position);
        // A null entry returns before any view or listener is touched.
        if (item == null) return;
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            // reviewInfo is checked first, so it wins when both are set; with neither set, this
            // holder gets no new content.
            if (item.reviewInfo != null) {
                holder.ivHeader.setUrl(item.reviewInfo.logo);
                // Header tap opens the company page with an empty second argument and logs click
                // code 68 with the company id. It then hands the id, name and open URL to
                // CompanyClickHelper.
                holder.ivHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CompanyActivity.start(item.reviewInfo.companyId, "");
                        BuriedPointUtils.click(68, item.reviewInfo.companyId, null, null, null);
                        CompanyClickHelper.onCompanyClick(item.reviewInfo.companyId, item.reviewInfo.companyName, item.reviewInfo.companyOpenUrl);

                    }
                });
                holder.llParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Status 2 or higher opens the company info screen and status 1 opens the
                        // review detail. Status 0 only reaches the click log below, which records
                        // code 39 with content type 2.
                        if (item.reviewInfo.status > 1) {
                            CompanyInfoActivity.start(item.reviewInfo.companyId, item.reviewInfo.companyName);
                        } else if (item.reviewInfo.status == 1) {
                            RemarkDetailActivity.start(item.reviewInfo.reviewId);
                        }
                        BuriedPointUtils.click(39, null, item.reviewInfo.reviewId, 2);
                    }
                });
                holder.tvInterviewOrReview.setText(R.string.review);
                setVerifyStatus(holder.tvVerifyType, item.reviewInfo.status);
                holder.tvCompany.setText(item.reviewInfo.companyName);
                holder.tvDesc.setText(item.reviewInfo.employDesc);
                // The reject panel appears only for status 2; its text is set for every status but
                // stays hidden otherwise.
                holder.llReCommit.setVisibility(item.reviewInfo.status == 2 ? View.VISIBLE : View.GONE);
                holder.tvRejectContent.setText(item.reviewInfo.reviewRemark);
                // reviewRating 1 to 5 selects the matching image; any other value, for example 0
                // or 6, keeps the zero image.
                int resId = R.mipmap.zero;
                switch (item.reviewInfo.reviewRating) {
                    case 1:
                        resId = R.mipmap.one;
                        break;
                    case 2:
                        resId = R.mipmap.two;
                        break;
                    case 3:
                        resId = R.mipmap.three;
                        break;
                    case 4:
                        resId = R.mipmap.four;
                        break;
                    case 5:
                        resId = R.mipmap.five;
                        break;
                    default:
                        break;
                }
                holder.ivStart.setBackgroundResource(resId);
                holder.tvContent.setText(item.reviewInfo.reviewTitle);
                // TextUtils.isEmpty covers both null and empty, so a missing title hides the line
                // rather than leaving a blank gap.
                holder.tvContent.setVisibility(TextUtils.isEmpty(item.reviewInfo.reviewTitle) ? View.GONE : View.VISIBLE);
                holder.tvTime.setText(item.reviewInfo.publishTimeStr);
                // answerNum feeds the comment count and reviewUsefulCount the praise count, both
                // shown through CountFormatter.
                holder.tvCommentNum.setText(CountFormatter.format(item.reviewInfo.answerNum));
                holder.tvPraiseNum.setText(CountFormatter.format(item.reviewInfo.reviewUsefulCount));
                holder.llComment.setVisibility(View.VISIBLE);
                holder.divider.setVisibility(View.VISIBLE);
                // Resubmit logs user_ugc_resubmit, opens rePublishUrl through UrlRouter, then
                // reports ugc_edit_revise with the review id and content type 2. The interview,
                // salary and photo branches follow the same pattern with types 3, 4 and 7.
                holder.resummit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventTracker.onEvent("user_ugc_resubmit", null, null);
                        UrlRouter.open(item.reviewInfo.rePublishUrl, false, 0L, 0L);
                        TrackEvent.builder().action("ugc_edit_revise").contentId(item.reviewInfo.reviewId).contentType(2).build().report();
                    }
                });
            } else if (item.interviewInfo != null) {
                holder.ivHeader.setUrl(item.interviewInfo.logo);
                // A literal label is used here, where the review branch uses the R.string.review
                // resource.
                holder.tvInterviewOrReview.setText("的面经");
                setVerifyStatus(holder.tvVerifyType, item.interviewInfo.status);
                holder.llReCommit.setVisibility(item.interviewInfo.status == 2 ? View.VISIBLE : View.GONE);
                holder.tvRejectContent.setText(item.interviewInfo.reviewRemark);
                holder.tvCompany.setText(item.interviewInfo.companyName);
                holder.tvDesc.setText(item.interviewInfo.jobTitle);
                int resId;
                // result 4 gives the general image, 2 or 3 gives the pass image, and any other
                // value, for example 1 or 0, gives the no-pass image.
                switch (item.interviewInfo.result) {
                    case 4:
                        resId = R.mipmap.interview_general;
                        break;
                    case 2:
                    case 3:
                        resId = R.mipmap.interview_pass;
                        break;
                    default:
                        resId = R.mipmap.interview_nopass;
                        break;
                }
                holder.ivStart.setBackgroundResource(resId);
                holder.tvContent.setText(item.interviewInfo.title);
                holder.tvContent.setVisibility(TextUtils.isEmpty(item.interviewInfo.title) ? View.GONE : View.VISIBLE);
                holder.tvTime.setText(item.interviewInfo.publishTimeStr);
                holder.tvCommentNum.setText(CountFormatter.format(item.interviewInfo.commentCount));
                holder.tvPraiseNum.setText(CountFormatter.format(item.interviewInfo.usefulNum));
                holder.resummit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventTracker.onEvent("user_ugc_resubmit", null, null);
                        UrlRouter.open(item.interviewInfo.rePublishUrl, false, 0L, 0L);
                        TrackEvent.builder().action("ugc_edit_revise").contentId(item.interviewInfo.interviewId).contentType(3).build().report();
                    }
                });
                holder.ivHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CompanyActivity.start(item.interviewInfo.companyId, "");
                        BuriedPointUtils.click(68, item.interviewInfo.companyId, null, null, null);
                        CompanyClickHelper.onCompanyClick(item.interviewInfo.companyId, item.interviewInfo.companyName, item.interviewInfo.companyOpenUrl);
                    }
                });
                holder.llParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same routing as for reviews: status 2 or higher opens company info and
                        // status 1 opens the interview detail. Click 39 is then logged with
                        // content type 3.
                        if (item.interviewInfo.status > 1) {
                            CompanyInfoActivity.start(item.interviewInfo.companyId, item.interviewInfo.companyName);
                        } else if (item.interviewInfo.status == 1) {
                            InterviewDetailActivity.launch(item.interviewInfo.interviewId);
                        }
                        BuriedPointUtils.click(39, null, item.interviewInfo.interviewId, 3);
                    }
                });
            }
        } else if (viewHolder instanceof SalaryHolder) {
            SalaryHolder holder = (SalaryHolder) viewHolder;
            // Logo, salary text and time fall back to an empty string when salaryInfo is null. The
            // other salary fields are set only when it is present.
            holder.ivHeader.setUrl(item.salaryInfo != null ? item.salaryInfo.logo : "");
            holder.tvInterviewOrReview.setText(R.string.salary);
            if (item.salaryInfo != null) {
                setVerifyStatus(holder.tvVerifyType, item.salaryInfo.status);
                // Shows the resubmit control only when the salary status is 2.
                setResubmitVisibility(holder.resummit, holder.llNumber, item.salaryInfo.status);
                holder.tvCompany.setText(item.salaryInfo.companyName);
                holder.tvDesc.setText(item.salaryInfo.jobTitle);
            }
            // totalSalary is joined to the per-month yuan suffix, so 12000 becomes "12000元/月".
            holder.tvSalary.setText(item.salaryInfo != null ? (item.salaryInfo.totalSalary + "元/月") : "");
            // Salary rows have no comment or praise counts, so both are fixed at 0.
            holder.tvCommentNum.setText("0");
            holder.tvPraiseNum.setText("0");
            holder.tvTime.setText(item.salaryInfo != null ? item.salaryInfo.publishTimeStr : "");
            holder.resummit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both listeners are attached even when salaryInfo is null, so each checks it
                    // again on click and does nothing without it.
                    if (item.salaryInfo == null) {
                        return;
                    }
                    EventTracker.onEvent("user_ugc_resubmit", null, null);
                    UrlRouter.open(item.salaryInfo.rePublishUrl, false, 0L, 0L);
                    TrackEvent.builder().action("ugc_edit_revise").contentId(item.salaryInfo.salaryId).contentType(4).build().report();
                }
            });
            holder.ivHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.salaryInfo == null) {
                        return;
                    }
                    CompanyActivity.start(item.salaryInfo.companyId, "");
                    BuriedPointUtils.click(68, item.salaryInfo.companyId, null, null, null);
                    CompanyClickHelper.onCompanyClick(item.salaryInfo.companyId, item.salaryInfo.companyName, item.salaryInfo.companyOpenUrl);

                }
            });
        } else if (viewHolder instanceof PictureHolder) {
            PictureHolder holder = (PictureHolder) viewHolder;
            // Unlike the salary branch, photoInfo is dereferenced without a null check, so every
            // flag 4 item must carry one.
            holder.ivHeader.setUrl(item.photoInfo.logo);
            holder.tvInterviewOrReview.setText(R.string.spicture);
            setVerifyStatus(holder.tvVerifyType, item.photoInfo.status);
            setResubmitVisibility(holder.resummit, holder.llNumber, item.photoInfo.status);
            holder.tvCompany.setText(item.photoInfo.companyName);
            holder.tvTime.setText(item.photoInfo.publishTimeStr);
            // Runs after setResubmitVisibility and hides the count row, the praise block and the
            // divider on every photo bind.
            holder.llNumber.setVisibility(View.GONE);
            holder.llPraise.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
            // A list of 3 photos gives "3张照片"; a null list counts as 0 instead of throwing.
            holder.tvPictureNum.setText((item.photoInfo.photoInfos != null ? item.photoInfo.photoInfos.size() : 0) + "张照片");
            // A new PhotoGridAdapter is built on each bind from the current list, which may be
            // null.
            holder.gridView.setAdapter(new PhotoGridAdapter(item.photoInfo.photoInfos));
            holder.resummit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventTracker.onEvent("user_ugc_resubmit", null, null);
                    UrlRouter.open(item.photoInfo.rePublishUrl, false, 0L, 0L);
                    TrackEvent.builder().action("ugc_edit_revise").contentId(item.photoInfo.photoId).contentType(7).build().report();
                }
            });
            // Tapping the row opens photoUrl through UrlRouter rather than a detail activity, then
            // logs click 39 with content type 7.
            holder.llParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UrlRouter.open(item.photoInfo.photoUrl, false, 0L, 0L);
                    BuriedPointUtils.click(39, null, item.photoInfo.photoId, 7);
                }
            });
        }
    }

    /**
     * Status 2 makes the resubmit control visible, and 0, 1 or any other value hides it. Because
     * both cases are set explicitly, a recycled row never keeps a stale button.
     */
    private void setResubmitVisibility(View resummit, View llNumber, int status) {
        if (status == 2) {
            resummit.setVisibility(View.VISIBLE);
        } else {
            resummit.setVisibility(View.GONE);
        }
    }

    /**
     * The item's flag is used as the view type as is, so the entry must be non-null, and only
     * flags 1 to 4 get a real layout.
     */
    @Override
    public int getContentViewType(int position) {
        return mDatas.get(position).flag;
    }

    /**
     * Placeholder for unknown flags; it holds an empty View, and no branch of onBindContentHolder
     * fills it.
     */
    static class DefaultHolder extends RecyclerView.ViewHolder {

        public DefaultHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for flags 1 and 2, inflated from my_publish_item. Fields are package-private because
     * MyPublishAdapter$ViewHolder_ViewBinding assigns them directly. ButterKnife.bind in the
     * constructor throws if any id is missing from the layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvVerifyType)
        TextView tvVerifyType;
        @BindView(R.id.tvInterviewOrReview)
        TextView tvInterviewOrReview;
        @BindView(R.id.ivHeader)
        FastImageView ivHeader;
        @BindView(R.id.flHeader)
        FrameLayout flHeader;
        @BindView(R.id.tvCompany)
        TextView tvCompany;
        @BindView(R.id.ivStart)
        ImageView ivStart;
        @BindView(R.id.tvDesc)
        TextView tvDesc;
        @BindView(R.id.llTitle)
        RelativeLayout llTitle;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.llParent)
        View llParent;
        @BindView(R.id.tvCommentNum)
        TextView tvCommentNum;
        @BindView(R.id.llComment)
        LinearLayout llComment;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.ivPraise)
        ImageView ivPraise;
        @BindView(R.id.tvPraiseNum)
        TextView tvPraiseNum;
        @BindView(R.id.llPraise)
        LinearLayout llPraise;
        @BindView(R.id.resummit)
        View resummit;
        @BindView(R.id.llNumber)
        View llNumber;
        @BindView(R.id.ll_re_commit)
        LinearLayout llReCommit;
        @BindView(R.id.tv_reject_content)
        TextView tvRejectContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holder for flag 3 rows from my_publish_salary_item; besides the shared ids it has tvSalary,
     * and its binding class fills every field.
     */
    static class SalaryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvVerifyType)
        TextView tvVerifyType;
        @BindView(R.id.tvInterviewOrReview)
        TextView tvInterviewOrReview;
        @BindView(R.id.ivHeader)
        FastImageView ivHeader;
        @BindView(R.id.flHeader)
        FrameLayout flHeader;
        @BindView(R.id.tvCompany)
        TextView tvCompany;
        @BindView(R.id.tvDesc)
        TextView tvDesc;
        @BindView(R.id.tvSalary)
        TextView tvSalary;
        @BindView(R.id.llTitle)
        RelativeLayout llTitle;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvCommentNum)
        TextView tvCommentNum;
        @BindView(R.id.llComment)
        LinearLayout llComment;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.ivPraise)
        ImageView ivPraise;
        @BindView(R.id.tvPraiseNum)
        TextView tvPraiseNum;
        @BindView(R.id.llPraise)
        LinearLayout llPraise;
        @BindView(R.id.resummit)
        View resummit;
        @BindView(R.id.llNumber)
        View llNumber;
        @BindView(R.id.llParent)
        View llParent;

        SalaryHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for flag 4 rows from my_publish_picture_item; tvPictureNum shows the photo count, and
     * gridView shows the photos through PhotoGridAdapter.
     */
    static class PictureHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvVerifyType)
        TextView tvVerifyType;
        @BindView(R.id.tvInterviewOrReview)
        TextView tvInterviewOrReview;
        @BindView(R.id.ivHeader)
        FastImageView ivHeader;
        @BindView(R.id.flHeader)
        FrameLayout flHeader;
        @BindView(R.id.tvCompany)
        TextView tvCompany;
        @BindView(R.id.tvPictureNum)
        TextView tvPictureNum;
        @BindView(R.id.llTitle)
        RelativeLayout llTitle;
        @BindView(R.id.gridView)
        CGridView gridView;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.llParent)
        View llParent;
        @BindView(R.id.resummit)
        View resummit;
        @BindView(R.id.llNumber)
        View llNumber;
        @BindView(R.id.tvCommentNum)
        TextView tvCommentNum;
        @BindView(R.id.llComment)
        LinearLayout llComment;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.ivPraise)
        ImageView ivPraise;
        @BindView(R.id.tvPraiseNum)
        TextView tvPraiseNum;
        @BindView(R.id.llPraise)
        LinearLayout llPraise;

        PictureHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Maps status 0, 1 and 2 to the pending, approved and rejected labels, each with its own text
     * color. Any other value leaves the view's current text and color unchanged.
     */
    public void setVerifyStatus(TextView view, int status) {
        switch (status) {
            case 0:
                view.setText("待审核 ");
                view.setTextColor(Color.parseColor("#3796FF"));
                break;
            case 1:
                view.setText("审核通过 ");
                view.setTextColor(Color.parseColor("#50D27D"));
                break;
            case 2:
                view.setText("已驳回 ");
                view.setTextColor(Color.parseColor("#FF6D50"));
                break;
        }
    }

}
