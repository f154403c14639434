/*
 * Shows a company's salary entries in a BaseListAdapter. getItemView reuses convertView and keeps
 * a SalaryHolder in its tag. Each row shows a job title, update time, staff count and formatted
 * average salary. A click reports a tracking event and opens the salary detail page, using the
 * company id and source page given at construction.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.track.TrackParamBuilder;
import com.melrotor.renlebex.app.analytics.Tracker;
import com.melrotor.renlebex.app.module.activity.company.SalaryDetailActivity;
import com.melrotor.renlebex.app.network.result.SalaryVO;
import com.melrotor.renlebex.app.util.text.StringFormatter;
import com.melrotor.renlebex.view.adapter.BaseListAdapter;

public class SalaryAdapter extends BaseListAdapter<SalaryVO> {
    private long companyId;
    private String sourcePage;

    /**
     * companyId and sourcePage are fixed for the adapter's lifetime and are read by every row's
     * click handler.
     */
    public SalaryAdapter(Context context, long companyId, String sourcePage) {
        super(context);
        this.companyId = companyId;
        this.sourcePage = sourcePage;

    }

    @Override
    public View getItemView(int position, View convertView, SalaryVO item, LayoutInflater inflater, ViewGroup parent) {
        final SalaryHolder holder;
        // A new row is inflated only when no recycled view is given. The holder is stored in the
        // tag so later calls skip the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.company_salary_item, parent, false);
            holder = new SalaryHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SalaryHolder) convertView.getTag();
        }
        if (item != null) {
            holder.llContent.setVisibility(View.VISIBLE);
            holder.tvUserPosition.setText(item.getJobTitle());
            holder.tvUpdateTime.setText("更新于" + item.getUpdateDateStr());

            // The count is inserted by %d; for example, 12 gives "来自12位员工".
            holder.tvStaffNum.setText(String.format("来自%d位员工", item.getSalaryCount()));
            holder.tvSalary.setText(StringFormatter.formatSalary(item.getAvgSalary()));

            holder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.newBuilder().event("company_ugc_item").p1(Long.valueOf(companyId)).p2(item.getSalaryId()).p3(4).build().report();
                    SalaryDetailActivity.intent(item.getSalaryId(), companyId, TrackParamBuilder.build(sourcePage, item.getLid()));
                }
            });
        } else {
            // A null item hides the content but still returns the row, and the divider rule below
            // still applies.
            holder.llContent.setVisibility(View.GONE);
        }
        // Only the last row hides its divider. For example, with a count of 3, position 2 has no
        // divider.
        holder.divider.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    /**
     * This is a plain holder, not a RecyclerView one. Its views are bound in the constructor and
     * it travels in the row's tag.
     */
    static class SalaryHolder {
        @BindView(R.id.tvUserPosition)
        TextView tvUserPosition;
        @BindView(R.id.tvStaffNum)
        TextView tvStaffNum;
        @BindView(R.id.tvSalary)
        TextView tvSalary;
        @BindView(2131297461)
        View llParent;
        @BindView(R.id.llContent)
        View llContent;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.tvUpdateTime)
        TextView tvUpdateTime;


        SalaryHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
