/*
 * Adapts a list of recommended companies into rows that show each company's logo, name,
 * salary-record count and average salary. getItemView inflates a row only when no recycled view is
 * passed in, and keeps the row's SalaryViewHolder in the view's tag so later calls reuse the bound
 * views. Tapping a row reports an analytics event and opens the company page on its salary tab.
 * The source tag passed along is built from trackPage and the item's lid.
 */
package com.melrotor.renlebex.app.module.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.trace.LidUtil;
import com.melrotor.renlebex.app.common.format.SalaryFormatter;
import com.melrotor.renlebex.app.kotlin.common.navigation.PageRouter;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTab;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.network.result.RecommendCompanyVO;
import com.melrotor.renlebex.view.adapter.BaseListAdapter;
import com.melrotor.renlebex.view.image.FastImageView;

public class SalaryRecommendAdapter extends BaseListAdapter<RecommendCompanyVO> {
    /**
     * Combined with each item's lid when a company is opened; it is read at click time, so
     * changing it also affects rows already bound.
     */
    private String trackPage;
    /**
     * Passed to the click event report, read when the click happens rather than taken from the
     * tapped item.
     */
    long companyId;

    /**
     * Passes null to the base list adapter; being protected, this constructor can be called only
     * from this package or a subclass.
     */
    protected SalaryRecommendAdapter() {
        super(null);
    }

    @Override
    public View getItemView(final int position, View view, final RecommendCompanyVO company, LayoutInflater inflater, ViewGroup parent) {
        SalaryViewHolder salaryViewHolder;
        // A null view means there is nothing to recycle, so the row is inflated without attaching
        // it to parent and its holder is stored in the tag. Otherwise the tag already holds the
        // holder created on an earlier call.
        if (view == null) {
            view = inflater.inflate(R.layout.salary_recommend_item, parent, false);
            salaryViewHolder = new SalaryViewHolder(view);
            view.setTag(salaryViewHolder);
        } else {
            salaryViewHolder = (SalaryViewHolder) view.getTag();
        }

        if (company != null) {
            salaryViewHolder.ivHeader.setUrl(company.getLogo());
            salaryViewHolder.tvCompany.setText(company.getName());
            // The count is followed by a fixed suffix, e.g. a count of 12 shows as "12条工资".
            salaryViewHolder.tvRemarkNum.setText(company.getSalaryCount() + "条工资");
            salaryViewHolder.tvSalaryNum.setText(SalaryFormatter.formatCompanySalary(company.getAvgSalary()));
            // A new listener replaces the old one on every bind, and it captures this call's
            // company, so a reused row opens the company it currently shows.
            salaryViewHolder.llParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Report the click, then open the company's salary tab
                    EventTracker.trackEvent(57, companyId, null, 4);
                    PageRouter.openCompany(company.getCompanyId(), CompanyTab.SALARY, company.getName(), false, LidUtil.compose(trackPage, company.getLid()), "");
                }
            });
        }
        return view;
    }

    /**
     * Holds one row's views. ButterKnife.bind in the constructor fills the annotated fields by id,
     * and the holder then lives in the row view's tag.
     */
    static class SalaryViewHolder extends RecyclerView.ViewHolder {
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
        View llParent;

        SalaryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
