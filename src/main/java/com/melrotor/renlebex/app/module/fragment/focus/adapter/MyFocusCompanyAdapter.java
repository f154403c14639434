/*
 * Feeds a RecyclerView with the companies the user follows, one row per FocusCompanyData in the
 * inherited mDatas list. onBindContentHolder writes the logo, name, description and score. It
 * styles a review button by whether the user has reviewed the company and hides the divider on the
 * last row. Taps on the logo or name open the company page and log an event. The button opens the
 * review publishing page only while no review exists.
 */
package com.melrotor.renlebex.app.module.fragment.focus.adapter;

import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitera.view.library.image.FastImageView;
import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.utils.stats.EventReporter;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity;
import com.melrotor.renlebex.app.module.adapter.BaseContentAdapter;
import com.melrotor.renlebex.app.module.webview.WebActivity;
import com.melrotor.renlebex.app.network.result.FocusCompanyData;

/**
 * 描述:我的关注--公司
 */

public class MyFocusCompanyAdapter extends BaseContentAdapter<FocusCompanyData> {
    @Override public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.my_old_company_list_item, parent, false);
        return new FocusHolder(view);
    }

    @Override public void onBindContentHolder(RecyclerView.ViewHolder holder, int position) {
        FocusHolder h = (FocusHolder) holder;
        final FocusCompanyData data = mDatas.get(position);
        // A null entry skips binding altogether, so a recycled row keeps the text and listeners of
        // whatever entry it showed before.
        if (data != null) {
            h.ivLogo.setUrl(data.getLogo());
            h.tvCompanyName.setText(data.getName());
            h.tvIndustry.setText(data.getComDesc());
            // A positive score is shown as its number. A score of 0 or below shows placeholder
            // text meaning no rating yet.
            h.tvRate.setText(data.getScore() > 0 ? String.valueOf(data.getScore()) : "暂无评分");
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CompanyActivity.start(data.getCompanyId(), "");
                    // The tracking event is sent after the company page is started and carries the
                    // company id as its parameter.
                    EventTracker.builder().event("user_follow_detail").param(data.getCompanyId()).build().send();
                }
            };
            h.ivLogo.setOnClickListener(listener);
            h.tvCompanyName.setOnClickListener(listener);
            // A flag of 0 yields a green button with white text reading write review. Any other
            // value yields a gray button with gray text reading already reviewed. The flag is
            // captured at bind time, so the click handler uses that value.
            final int userReviewFlag = data.getUserReviewFlag();
            h.tvFocus.setText(userReviewFlag == 0 ? "写点评" : "已点评");
            h.tvFocus.setBackgroundResource(userReviewFlag == 0 ? R.drawable.button_green_style : R.drawable.button_gray_style);
            h.tvFocus.setTextColor(userReviewFlag == 0 ? Color.rgb(255, 255, 255) : Color.rgb(153, 153, 153));
            h.tvFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For a company already reviewed, the tap is consumed and does nothing.
                    if (userReviewFlag == 0) {
                        EventReporter.report("user_follow_write",
                                null, null);
                        WebActivity.start(data.getPublishReviewUrl());
                    }
                }
            });
            // Hides the divider only on the last row. With five entries, position 4 gets GONE and
            // positions 0 to 3 get VISIBLE.
            h.view.setVisibility(position == mDatas.size() - 1 ? View.GONE : View.VISIBLE);
        }
    }

    @Override public int getContentViewType(int position) {
        return 0;
    }

    static class FocusHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivLogo)
        FastImageView ivLogo;
        @BindView(R.id.flHeader)
        FrameLayout flHeader;
        @BindView(R.id.tvCompanyName)
        BTextView tvCompanyName;
        @BindView(R.id.tvRate)
        CTextView tvRate;
        @BindView(R.id.tvIndustry)
        CTextView tvIndustry;
        @BindView(R.id.tvFocus)
        CTextView tvFocus;
        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.rlOldCompany)
        RelativeLayout rlOldCompany;

        /**
         * ButterKnife fills the fields here, before the first bind reads them.
         */
        FocusHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
