/*
 * Shows recommended companies in a RecyclerView list, one row per RecommendCompanyVO taken from
 * mDatas of BaseRecyclerAdapter. getContentViewHolder inflates recruit_recommend_item and wraps it
 * in a ViewHolder whose fields ButterKnife fills. onBindContentHolder then copies the logo, name,
 * city, industry, scale, last job title, score and description into those views. A tap on the
 * recommendation block records an action through ActionTracker with sourceId and then opens the
 * company page on the salary tab, passing a track parameter built from trackPage and the item's
 * lid. Both fields are read when the tap happens, not when the row is bound.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.track.TrackParamBuilder;
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTabType;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;
import com.melrotor.renlebex.app.network.result.RecommendCompanyVO;
import com.melrotor.renlebex.view.image.FastImageView;

public class RecruitRecommendAdapter extends BaseRecyclerAdapter<RecommendCompanyVO> {

    /**
     * Page name given to TrackParamBuilder together with the item's lid on each tap.
     */
    private String trackPage;
    /**
     * Package-private so code in the same package can set it; sent as the second argument of
     * ActionTracker.track on each tap.
     */
    long sourceId;

    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.recruit_recommend_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        final RecommendCompanyVO vo = mDatas.get(position);
        // A null entry skips all binding, so the row keeps the texts and click listener of the
        // item it showed last.
        if (vo != null) {
            vh.ivHeader.setUrl(vo.getLogo());
            vh.tvCompany.setText(vo.getName());
            String city = vo.getCity();
            String industry = vo.getIndustry();
            String scale = vo.getScaleDesc();
            // City and industry get a trailing " | " only when present, so city "Shanghai",
            // industry null and scale "100-499" make the three views read "Shanghai | ", "" and
            // "100-499".
            vh.tvCity.setText(city != null ? city + " | " : "");
            vh.tvPosition.setText(industry != null ? industry + " | " : "");
            vh.tvScale.setText(scale != null ? scale : "");

            vh.tvRecruitMore.setText(vo.getLastJobTitle());
            // String.valueOf turns the score into a CharSequence, so the setText(CharSequence)
            // overload is used whatever numeric type getScore returns.
            vh.tvScore.setText(String.valueOf(vo.getScore()));
            vh.tvRecruitNum.setText(vo.getDesc());
            // A new listener replaces the old one on every bind; it captures vo, so a tap always
            // refers to the item bound last.
            vh.llRecommendPosition.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tracking runs first, then navigation; sourceId is read at tap time, so
                    // changing it affects rows that are already bound.
                    ActionTracker.track(57, sourceId, null, 5);
                    // A null name becomes "" for this argument, while the views above pass getName
                    // straight to setText.
                    CommentNavigator.openCompanyPage(vo.getCompanyId(), CompanyTabType.SALARY, vo.getName() == null ? "" : vo.getName(), false, TrackParamBuilder.build(trackPage, vo.getLid()), "");
                }
            });

        }
    }

    /**
     * Every content row uses the same view type.
     */
    @Override
    public int getContentViewType(int position) {
        return 0;
    }

    /**
     * Keeps the row's views so binding does not search the view tree on each call.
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
        @BindView(R.id.tvCity)
        TextView tvCity;
        @BindView(R.id.tvPosition)
        TextView tvPosition;
        @BindView(R.id.tvScale)
        TextView tvScale;
        @BindView(R.id.llDesc)
        LinearLayout llDesc;
        @BindView(R.id.tvRecruitMore)
        TextView tvRecruitMore;
        @BindView(R.id.tvRecruitNum)
        TextView tvRecruitNum;
        @BindView(R.id.llRecommendPosition)
        RelativeLayout llRecommendPosition;

        /**
         * ButterKnife.bind fills the annotated fields through the matching ViewBinding class and
         * throws if the layout lacks one of the ids.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
