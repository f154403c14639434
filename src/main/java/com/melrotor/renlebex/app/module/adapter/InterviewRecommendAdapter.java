/*
 * Binds recommended companies into list rows from remark_recommend_item and opens the company page
 * when a row is tapped. getItemView reuses a ReviewRecommendAdapter.ViewHolder kept in the row tag
 * and fills logo, name, description, interview count and score from the item. It also sets a click
 * listener tied to that item. The nested ViewHolder declares its own @BindView fields for a subset
 * of those ids.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.track.TrackParamBuilder;
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.network.result.RecommendCompanyVO;
import com.melrotor.renlebex.view.adapter.BaseViewAdapter;
import com.melrotor.renlebex.view.image.FastImageView;

/**
 * @description 推荐公司列表适配器
 */
@Deprecated
public class InterviewRecommendAdapter extends BaseViewAdapter<RecommendCompanyVO> {

    /**
     * Passed to ActionTracker.track when a row is tapped.
     */
    long userId;
    /**
     * Joined with the item's lid through TrackParamBuilder.buildLid for the opened company page.
     */
    private String sourceLid;

    protected InterviewRecommendAdapter() {
        super(null);
    }

    @Override
    public View getItemView(int position, View converView, final RecommendCompanyVO item, LayoutInflater inflater, ViewGroup parent) {
        // The holder class comes from ReviewRecommendAdapter, so rows use that holder's fields,
        // including tvType, tvScore and llParent, which the nested ViewHolder here does not
        // declare.
        final ReviewRecommendAdapter.ViewHolder holder;
        if (converView == null) {
            converView = inflater.inflate(R.layout.remark_recommend_item, parent, false);
            holder = new ReviewRecommendAdapter.ViewHolder(converView);
            converView.setTag(holder);
        } else {
            holder = (ReviewRecommendAdapter.ViewHolder) converView.getTag();
        }
        if (item != null) {
            holder.ivHeader.setUrl(item.getLogo());
            holder.tvCompanyDesc.setText(item.getDesc());
            holder.tvCompany.setText(item.getName());
            // The type label is hidden for every row of this adapter.
            holder.tvType.setVisibility(View.GONE);
            // Zero interviews gives empty text; otherwise the count gets the 条面经 suffix, so 12
            // becomes "12 条面经".
            holder.tvRemarkNum.setText(item.getInterviewCount() == 0 ? "" : item.getInterviewCount() + " 条面经");
            // The score is shown with the 分 suffix appended directly after the number.
            holder.tvScore.setText(item.getScore() + "分");
            holder.llParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionTracker.track(57, userId, null, 3);
                    CommentNavigator.openCompany(item.getCompanyId(), TrackParamBuilder.buildLid(sourceLid, item.getLid()), null, "", 104,
                            1);
                }
            });
        }
        return converView;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivHeader)
        FastImageView ivHeader;
        @BindView(R.id.flHeader)
        FrameLayout flHeader;
        @BindView(R.id.tvCompany)
        TextView tvCompany;
        @BindView(R.id.ivScore)
        ImageView ivScore;
        @BindView(R.id.tvCompanyDesc)
        TextView tvCompanyDesc;
        @BindView(R.id.tvRemarkNum)
        TextView tvRemarkNum;
        @BindView(R.id.llTitle)
        RelativeLayout llTitle;

        /**
         * Passes null as the item view and does no binding, and getItemView never constructs this
         * class.
         */
        protected ViewHolder() {
            super(null);
        }
    }
}
