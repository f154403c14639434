/*
 * Lists similar salary entries in a classic adapter view; each row shows a company logo, job
 * title, company name and formatted average salary. The list arrives through setSalaryList, which
 * also triggers a redraw. getCount reports the list's size, and getView inflates or reuses rows,
 * caching a ViewHolder in each view's tag. A tap reports an event with the item's company id and
 * opens the salary detail screen, passing a source tag built from sourceTag and the item's lid.
 * The divider is hidden only under the last row.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.trace.LidUtil;
import com.melrotor.renlebex.app.common.format.SalaryFormatter;
import com.melrotor.renlebex.app.module.activity.company.SalaryDetailActivity;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.network.result.RecommendSalaryVO;
import com.melrotor.renlebex.view.image.FastImageView;

import java.util.List;

public class SimilarSalaryAdapter extends BaseAdapter {
    private long companyId;
    /**
     * Combined with each item's lid when the salary detail screen is opened.
     */
    private String sourceTag;
    /**
     * Null until setSalaryList is called; getCount treats null as empty.
     */
    private List<RecommendSalaryVO> salaryList;

    public SimilarSalaryAdapter(long companyId, String sourceTag) {
        this.companyId = companyId;
        this.sourceTag = sourceTag;
    }

    /**
     * Stores the caller's list reference itself and notifies observers so the attached list view
     * rebuilds its rows.
     */
    public void setSalaryList(List<RecommendSalaryVO> salaryList) {
        this.salaryList = salaryList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as 0 rows, e.g. before the first setSalaryList call.
        return salaryList == null ? 0 : salaryList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflates from the parent's context without attaching; the list view adds the
            // returned row itself.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.similar_salary_item, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The list is non-null here as long as rows are requested only below getCount, which is 0
        // while the list is null.
        final RecommendSalaryVO salary = salaryList.get(position);
        if (salary != null) {
            viewHolder.ivHeader.setUrl(salary.getCompanyLogo());
            // The job title goes into tvCompany and the company name into tvRemarkNum, whatever
            // the field names suggest.
            viewHolder.tvCompany.setText(salary.getJobTitle());
            viewHolder.tvRemarkNum.setText(salary.getCompanyName());
            // Uses the job-salary formatter, whereas the company recommendation list uses the
            // company-salary formatter.
            viewHolder.tvSalaryNum.setText(SalaryFormatter.formatJobSalary(salary.getAvgSalary()));
            // Each bind installs a listener that captures this position's item, replacing the one
            // a recycled row had.
            viewHolder.llParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the event report and the navigation take the company id from the tapped
                    // item.
                    EventTracker.trackEvent(64, salary.getCompanyId(), null, null);
                    SalaryDetailActivity.intent(salary.getSalaryId(), salary.getCompanyId(),
                        LidUtil.compose(sourceTag, salary.getLid()));
                }
            });
        }
        // Set in both branches because rows are recycled; with 3 items, positions 0 and 1 show the
        // divider and position 2 hides it.
        if (position == salaryList.size() - 1) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * A plain holder rather than a RecyclerView one; it stays in the row view's tag for as long as
     * that view is reused.
     */
    static class ViewHolder {
        @BindView(R.id.ivHeader)
        FastImageView ivHeader;
        @BindView(R.id.flHeader)
        FrameLayout flHeader;
        @BindView(R.id.tvCompany)
        TextView tvCompany;
        @BindView(R.id.tvSalaryNum)
        TextView tvSalaryNum;
        @BindView(R.id.tvRemarkNum)
        TextView tvRemarkNum;
        @BindView(R.id.llParent)
        LinearLayout llParent;
        @BindView(R.id.divider)
        View divider;

        /**
         * Fills the annotated fields straight from the row view; the Unbinder that bind returns is
         * not kept.
         */
        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
