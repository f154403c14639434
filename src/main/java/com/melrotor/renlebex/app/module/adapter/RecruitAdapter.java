/*
 * Lists a company's job postings (RecruitVO), showing the title, city, education, experience,
 * salary and a source badge for each row. companyId is fixed at construction and goes to the
 * tracking calls and the similar-positions screen. Tapping "find more" tracks the tap and opens
 * similar positions for that job. Tapping the row opens the job's url and sends a company_ugc_item
 * analytics event.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator;
import com.melrotor.renlebex.app.module.activity.company.SimilarPositionActivity;
import com.melrotor.renlebex.app.network.result.RecruitVO;
import com.melrotor.renlebex.app.network.tracking.ActionTracker;

/**
 * 类描述: 公司招聘列表适配器
 */
public class RecruitAdapter extends BaseRecyclerAdapter<RecruitVO> {

    /**
     * Set once in the constructor and read only in the click handlers.
     */
    private long companyId;

    public RecruitAdapter(long companyId) {
        this.companyId = companyId;
    }

    @Override
    public int getContentViewType(int position) {
        // Single row type for all content positions.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getContentViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.company_recruit_item, viewGroup, false);
        RecruitHolder holder = new RecruitHolder(view);
        return holder;
    }


    @Override
    public void onBindContentHolder(RecyclerView.ViewHolder holder, final int position) {

        RecruitHolder viewHolder = (RecruitHolder) holder;
        // mDatas is inherited; for a null entry the recycled row keeps its old content.
        final RecruitVO item = mDatas.get(position);
        if (item == null) {
            return;
        }
        viewHolder.tvPosition.setText(item.getTitle());
        String city = item.getCity();
        String education = item.getEducation();
        String experience = item.getExperience();
        // City and education end with ' | ' so the three labels read as one line, for example 'A |
        // B | C'. A null value blanks its label, so recycled rows do not keep old text.
        if (city != null) {
            viewHolder.tvCity.setText(item.getCity() + " | ");
        } else {
            viewHolder.tvCity.setText("");
        }
        if (education != null) {
            viewHolder.tvMajor.setText(item.getEducation() + " | ");
        } else {
            viewHolder.tvMajor.setText("");
        }
        if (experience != null) {
            viewHolder.tvWorkExperience.setText(item.getExperience());
        } else {
            viewHolder.tvWorkExperience.setText("");
        }
        viewHolder.tvSalary.setText(item.getSalary());
        // jobFrom 1, 2 and 3 pick a badge image; any other value clears the image with resource 0.
        switch (item.getJobFrom()) {
            case 1:
                viewHolder.ivTagPic.setImageResource(R.mipmap.companies);
                break;
            case 2:
                viewHolder.ivTagPic.setImageResource(R.mipmap.boss);
                break;
            case 3:
                viewHolder.ivTagPic.setImageResource(R.mipmap.manager);
                break;
            default:
                viewHolder.ivTagPic.setImageResource(0);
        }
        // An expired job replaces the source badge, so this check must run after the switch.
        if (item.getExpired() == 1) {
            viewHolder.ivTagPic.setImageResource(R.mipmap.recruit_stop);
        }
        viewHolder.tvFindMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is tracked with companyId and the job id before the similar-positions
                // screen opens.
                ActionTracker.track(62, companyId, item.getJobId(), null);
                SimilarPositionActivity.intent(companyId, item.getJobId());
            }
        });
        viewHolder.llItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Opens the job url, then sends the event with companyId as the user id, the job
                // id as the target and target type 5.
                CommentNavigator.openUrl(item.getUrl(), false, 0L, 0L);
                EventTracker.create().setEvent("company_ugc_item")
                        .setUserId(companyId)
                        .setTargetId(item.getJobId())
                        .setTargetType(5)
                        .build().send();
            }
        });
    }

    static class RecruitHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPosition)
        TextView tvPosition;
        @BindView(R.id.ivTagPic)
        ImageView ivTagPic;
        @BindView(R.id.tvSalary)
        TextView tvSalary;
        @BindView(R.id.tvFindMore)
        TextView tvFindMore;
        @BindView(R.id.llItem)
        LinearLayout llItem;
        @BindView(R.id.tvCity)
        TextView tvCity;
        @BindView(R.id.tvMajor)
        TextView tvMajor;
        @BindView(R.id.tvWorkExperience)
        TextView tvWorkExperience;

        RecruitHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

}
