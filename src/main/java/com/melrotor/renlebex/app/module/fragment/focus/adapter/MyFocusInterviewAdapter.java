/*
 * Turns a list of FocusInterviewData into rows of the focus_comment_item layout, all of one view
 * type. It relies on the inherited inflater and mDatas. getContentViewHolder builds a
 * FocusInterviewHolder, whose constructor binds its view fields, and onBindContentHolder then
 * fills those fields from the entry at the given position. Binding also attaches click handlers
 * that capture that entry: a tap on the row opens the interview detail, calls CompanyNavigator and
 * sends a report, while a tap on the company name or logo opens the company page.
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
import com.melrotor.renlebex.app.module.activity.company.InterviewDetailActivity;
import com.melrotor.renlebex.app.module.activity.main.CompanyNavigator;
import com.melrotor.renlebex.app.module.adapter.BaseContentAdapter;
import com.melrotor.renlebex.app.network.request.ApiRequest;
import com.melrotor.renlebex.app.network.result.FocusInterviewData;

public class MyFocusInterviewAdapter extends BaseContentAdapter<FocusInterviewData> {

    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout parameters.
        View itemView = inflater.inflate(R.layout.focus_comment_item, parent, false);
        return new FocusInterviewHolder(itemView);
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, int pos) {
        // Final so the click listeners created below keep this row's entry.
        final FocusInterviewData data = mDatas.get(pos);
        FocusInterviewHolder viewHolder = (FocusInterviewHolder) holder;

        viewHolder.tvCompany.setText(data.companyName);
        viewHolder.ivHeader.setUrl(data.logo);
        viewHolder.tvContentTitle.setText(data.title);
        viewHolder.tvEmployDescOrJob.setText(data.jobTitle);
        // The label is the same interview string on every row; only the other text fields vary by
        // entry.
        viewHolder.tvInterviewOrReview.setText(R.string.interview_2);
        // The praise count goes through StringUtils.formatNumber, while the comment count below is
        // written as a plain decimal.
        viewHolder.tvPraiseNum.setText(StringUtils.formatNumber(data.usefulNum));
        viewHolder.tvCommentNum.setText(String.valueOf(data.commentCount));

        // Results 2 and 3 show the pass icon, 4 the general one, anything else the no-pass icon
        int resId = R.mipmap.interview_nopass;
        switch (data.result) {
            case 2:
                resId = R.mipmap.interview_pass;
                break;
            case 3:
                resId = R.mipmap.interview_pass;
                break;
            case 4:
                resId = R.mipmap.interview_general;
                break;
        }
        // The icon is set as the view's background rather than as its image source.
        viewHolder.ivStart.setBackgroundResource(resId);

        // Each bind replaces the earlier listeners, so a recycled holder always acts on the entry
        // it last displayed.
        viewHolder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterviewDetailActivity.start(data.interviewId);
                CompanyNavigator.open(data.companyId, data.companyName, data.interviewOpenUrl);
                // Report with code 38 and type 3 for this interview id; the question adapter sends
                // the same code with type 1.
                ApiRequest.report(38, null, data.interviewId, 3);
            }
        });

        // One listener instance is shared by the company name and the logo.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the company page with an empty string as the second argument.
                CompanyActivity.start(data.companyId, "");
            }
        };
        viewHolder.tvCompany.setOnClickListener(listener);
        viewHolder.ivHeader.setOnClickListener(listener);
    }

    @Override
    public int getContentViewType(int pos) {
        // Every row uses view type 0, so all holders come from the same layout.
        return 0;
    }

    /**
     * Its fields are filled by ButterKnife.bind through the matching ViewBinding class once per
     * inflated row, and they are reused across binds.
     */
    static class FocusInterviewHolder extends RecyclerView.ViewHolder {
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

        FocusInterviewHolder(View itemView) {
            super(itemView);
            // Must run here, before any onBindContentHolder call reads the fields, which stay null
            // until bound.
            ButterKnife.bind(this, itemView);
        }
    }
}
