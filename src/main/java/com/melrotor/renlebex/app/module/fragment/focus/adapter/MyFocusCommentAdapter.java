/*
 * Feeds a RecyclerView with the user's followed company reviews, one row per FocusCommentData held
 * in the inherited mDatas list. The base adapter asks getContentViewType for a type, creates rows
 * through getContentViewHolder and fills them through onBindContentHolder. onBindContentHolder
 * writes the company, review text, counts and a star image, then attaches click listeners. Row
 * widgets live in FocusCommentHolder, whose fields ButterKnife fills when each holder is built.
 */
package com.melrotor.renlebex.app.module.fragment.focus.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitera.view.library.image.FastImageView;
import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.utils.string.StringUtils;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity;
import com.melrotor.renlebex.app.module.activity.company.RemarkDetailActivity;
import com.melrotor.renlebex.app.module.activity.main.CompanyNavigator;
import com.melrotor.renlebex.app.module.adapter.BaseContentAdapter;
import com.melrotor.renlebex.app.network.result.FocusCommentData;
import com.melrotor.renlebex.app.network.request.ApiRequest;

/**
 * 描述:我的关注--点评
 */

public class MyFocusCommentAdapter extends BaseContentAdapter<FocusCommentData> {
    /**
     * Every row uses the same layout, so viewType is ignored. The view is inflated without
     * attaching to parent because RecyclerView adds it itself.
     */
    @Override public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.focus_comment_item, parent, false);
        return new FocusCommentHolder(view);
    }

    /**
     * Entries are dereferenced without a null check, so mDatas must not hold null at any bound
     * position. Listeners are set again on every bind, so a recycled holder always acts on the
     * entry it currently shows.
     */
    @Override public void onBindContentHolder(RecyclerView.ViewHolder holder, int position) {
        FocusCommentHolder h = (FocusCommentHolder) holder;
        FocusCommentData data = mDatas.get(position);
        h.tvCompany.setText(data.getCompanyName());
        h.ivHeader.setUrl(data.getLogo());
        h.tvContentTitle.setText(data.getReviewTitle());
        h.tvEmployDescOrJob.setText(data.getEmployDesc());
        // The label is fixed to the review string because every row here is a review.
        h.tvInterviewOrReview.setText(R.string.review);
        h.tvPraiseNum.setText(StringUtils.formatCount(data.getReviewUsefulCount()));
        h.tvCommentNum.setText(StringUtils.formatCount(data.getAnswerNum()));
        // Maps the rating to a star image. A rating of 3 selects R.mipmap.three, while 0,
        // negatives or anything above 5 fall to the default and show R.mipmap.zero.
        int resource;
        switch (data.getReviewRating()) {
            case 1:
                resource = R.mipmap.one;
                break;
            case 2:
                resource = R.mipmap.two;
                break;
            case 3:
                resource = R.mipmap.three;
                break;
            case 4:
                resource = R.mipmap.four;
                break;
            case 5:
                resource = R.mipmap.five;
                break;
            default:
                resource = R.mipmap.zero;
        }
        h.ivStart.setBackgroundResource(resource);
        // A tap on the row does three things in order: it opens the review detail screen, calls
        // CompanyNavigator.openReview with the company and the review URL, and sends request 38
        // for the review id.
        h.llParent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RemarkDetailActivity.start(data.getReviewId());
                CompanyNavigator.openReview(data.getCompanyId(), data.getCompanyName(), data.getReviewOpenUrl());
                ApiRequest.request(38, null, data.getReviewId(), 2);
            }
        });
        // One listener, shared by the company name and the logo, opens the company page for this
        // entry with an empty second argument.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompanyActivity.start(data.getCompanyId(), "");
            }
        };
        h.tvCompany.setOnClickListener(listener);
        h.ivHeader.setOnClickListener(listener);
    }

    /**
     * A single content type, matching the one layout that getContentViewHolder inflates.
     */
    @Override public int getContentViewType(int position) {
        return 0;
    }

    /**
     * The binding class assigns these fields directly by name, so renaming a field here needs the
     * same change there.
     */
    static class FocusCommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.flHeader)
        FrameLayout flHeader;
        @BindView(R.id.ivHeader)
        FastImageView ivHeader;
        @BindView(R.id.tvCompany)
        BTextView tvCompany;
        @BindView(R.id.ivStart)
        ImageView ivStart;
        @BindView(R.id.tvEmployDescOrJob)
        CTextView tvEmployDescOrJob;
        @BindView(R.id.tvInterviewOrReview)
        CTextView tvInterviewOrReview;
        @BindView(R.id.llTitle)
        RelativeLayout llTitle;
        @BindView(R.id.tvContentTitle)
        BTextView tvContentTitle;
        @BindView(R.id.tvCommentNum)
        CTextView tvCommentNum;
        @BindView(R.id.llComment)
        LinearLayout llComment;
        @BindView(R.id.ivPraise)
        ImageView ivPraise;
        @BindView(R.id.tvPraiseNum)
        CTextView tvPraiseNum;
        @BindView(R.id.llPraise)
        LinearLayout llPraise;
        @BindView(R.id.llParent)
        View llParent;

        /**
         * Binding in the constructor means each holder's fields are ready before its first
         * onBindContentHolder.
         */
        FocusCommentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
