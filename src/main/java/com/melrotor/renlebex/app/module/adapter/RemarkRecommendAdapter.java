/*
 * Lists recommended companies in a RecyclerView, one remark_recommend_item row per
 * RecommendCompanyVO from mDatas. onBindContentHolder fills the logo, description, name, job count
 * and score. Tapping llParent opens the company page on the salary tab. Unlike the recruit
 * adapter, it records no tracking action and passes empty strings for the last two navigation
 * arguments.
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
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTabType;
import com.melrotor.renlebex.app.network.result.RecommendCompanyVO;
import com.melrotor.renlebex.view.image.FastImageView;

public class RemarkRecommendAdapter extends BaseRecyclerAdapter<RecommendCompanyVO> {

    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since the RecyclerView adds the returned row itself.
        View view = inflater.inflate(R.layout.remark_recommend_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        final RecommendCompanyVO vo = mDatas.get(position);
        // Null entries are skipped, so a recycled row keeps the values and listener of its
        // previous item.
        if (vo != null) {
            vh.ivHeader.setUrl(vo.getLogo());
            vh.tvCompanyDesc.setText(vo.getDesc());
            vh.tvCompany.setText(vo.getName());
            // The job count goes into the view named tvRemarkNum; String.valueOf selects the
            // setText(CharSequence) overload.
            vh.tvRemarkNum.setText(String.valueOf(vo.getJobCount()));
            // Concatenating with "" turns the score into a string, just as String.valueOf does in
            // the recruit adapter.
            vh.tvScore.setText(vo.getScore() + "");
            // The listener on llParent is replaced on each bind and captures the current vo.
            vh.llParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getName is passed as it is, so a null name reaches openCompanyPage as null,
                    // while the recruit adapter puts "" in its place.
                    CommentNavigator.openCompanyPage(vo.getCompanyId(), CompanyTabType.SALARY, vo.getName(), false, "", "");
                }
            });

        }
    }

    /**
     * All content rows share view type 0.
     */
    @Override
    public int getContentViewType(int position) {
        return 0;
    }

    /**
     * Holds row views that ButterKnife looks up once, when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivHeader)
        FastImageView ivHeader;
        @BindView(R.id.flHeader)
        FrameLayout flHeader;
        @BindView(R.id.tvCompany)
        TextView tvCompany;
        @BindView(R.id.tvScore)
        TextView tvScore;
        @BindView(R.id.tvCompanyDesc)
        TextView tvCompanyDesc;
        @BindView(R.id.tvRemarkNum)
        TextView tvRemarkNum;
        @BindView(R.id.llTitle)
        RelativeLayout llTitle;
        /**
         * Declared as a plain View, so only View methods such as setOnClickListener can be used on
         * it.
         */
        @BindView(R.id.llParent)
        View llParent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
