/*
 * Shows a list of similar job positions. Each row has the company logo, job title, company name, a
 * city/education/experience line and salary text. The base recycler adapter calls
 * getContentViewHolder to inflate rows and onBindContentHolder to fill them from mDatas by
 * position, and every content row has view type 0. Tapping a row opens the position's url through
 * the page router, and the divider under the last row is hidden.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.navigation.PageRouter;
import com.melrotor.renlebex.app.network.result.RecruitVO;
import com.melrotor.renlebex.view.image.FastImageView;

public class SimilarPositionAdapter extends BaseRecyclerAdapter<RecruitVO> {
    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        // inflater comes from the base adapter; the row is inflated without attaching it, and the
        // RecyclerView adds it itself.
        View view = inflater.inflate(R.layout.similar_position_item, parent, false);
        return new SimilarViewHolder(view);
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        SimilarViewHolder similarViewHolder = (SimilarViewHolder) viewHolder;
        // The cast relies on getContentViewHolder returning a SimilarViewHolder for every view
        // type, and position is used directly as the index into mDatas.
        final RecruitVO recruit = mDatas.get(position);
        if (recruit != null) {
            similarViewHolder.ivHeader.setUrl(recruit.getCompanyLogo());
            similarViewHolder.tvPosition.setText(recruit.getTitle());
            similarViewHolder.tvCompanyName.setText(recruit.getCompanyName());
            // Joins three fields with spaced bars, e.g. Beijing, Bachelor and 3-5 years give
            // "Beijing  |  Bachelor  |  3-5 years"; a null field shows as "null".
            similarViewHolder.tvPositionDesc.setText(recruit.getCity() + "  |  " + recruit.getEducation()
                    + "  |  " + recruit.getExperience());
            similarViewHolder.tvSalaryNum.setText(recruit.getSalary());
            // recruit is captured for this bind, so a recycled holder opens the url of the item it
            // now displays.
            similarViewHolder.llPosition.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PageRouter.openUrl(recruit.getUrl(), false, 0L, 0L);
                }
            });
        }
        // Visibility is set in both branches because holders are recycled. With 5 items, only
        // position 4 hides the divider, and a holder moved from position 4 to position 2 shows it
        // again.
        if (position == mDatas.size() - 1) {
            similarViewHolder.divider.setVisibility(View.GONE);
        } else {
            similarViewHolder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getContentViewType(int position) {
        // Every position returns the same type, so any content holder can be recycled for any row.
        return 0;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter instance;
     * ButterKnife fills its fields from the row view in the constructor.
     */
    class SimilarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivHeader)
        FastImageView ivHeader;
        @BindView(R.id.flHeader)
        FrameLayout flHeader;
        @BindView(R.id.tvPosition)
        TextView tvPosition;
        @BindView(R.id.tvSalaryNum)
        TextView tvSalaryNum;
        @BindView(R.id.tvCompanyName)
        TextView tvCompanyName;
        @BindView(R.id.tvPositionDesc)
        TextView tvPositionDesc;
        @BindView(R.id.llPosition)
        RelativeLayout llPosition;
        @BindView(R.id.divider)
        View divider;

        SimilarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
