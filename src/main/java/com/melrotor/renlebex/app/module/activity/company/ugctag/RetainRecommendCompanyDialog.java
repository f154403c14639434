/*
 * Shows recommended companies when the user is about to leave, each row opening that company's
 * page. The company list and the current company id travel through the arguments and are read in
 * intLayoutId. convertView finds the container and addCompanyItems inflates one data-bound row per
 * company, filling logo, name, description and hot review, and attaching a click handler that
 * opens the company and logs a look event.
 */
package com.melrotor.renlebex.app.module.activity.company.ugctag;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.othershe.nicedialog.BaseNiceDialog;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.databinding.ItemCompanyRecommendWhenBackBinding;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity;
import com.melrotor.renlebex.app.network.result.RecommendCompanyResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 挽留时 精彩推荐
 */

public class RetainRecommendCompanyDialog extends BaseNiceDialog {

    /**
     * The company the user came from; sent as p1 of each click event, while p2 is the clicked
     * company.
     */
    private long companyId;
    private List<RecommendCompanyResult.RecommendCompanyBean> companies;
    private LinearLayout companyContainer;

    /**
     * Takes an ArrayList rather than a List because putSerializable needs a Serializable type.
     */
    public static RetainRecommendCompanyDialog newInstance(ArrayList<RecommendCompanyResult.RecommendCompanyBean> companyList, long companyId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("companyList", companyList);
        bundle.putLong("companyId", companyId);
        RetainRecommendCompanyDialog dialog = new RetainRecommendCompanyDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        if (getArguments() != null) {
            this.companyId = getArguments().getLong("companyId");
            Serializable recommendCompanies = getArguments().getSerializable("companyList");
            try {
                this.companies = (List<RecommendCompanyResult.RecommendCompanyBean>) recommendCompanies;
            } catch (Exception  e) {
                e.printStackTrace();
            }
        }
        return R.layout.view_ugc_flow_look_around;
    }


    @Override
    public void convertView(com.othershe.nicedialog.ViewHolder holder, BaseNiceDialog dialog) {
        holder.getView(R.id.rl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        companyContainer = holder.getView(R.id.ll_company_container);
        addCompanyItems();
    }

    /**
     * Adds nothing when the list is null or empty. The child-count check keeps rows from being
     * added twice if convertView runs again on the same container.
     */
    private void addCompanyItems() {
        if (companies != null && companies.size() > 0) {
            if (companyContainer != null ) {
                if (companyContainer.getChildCount() == 0) {
                    for (int i = 0; i < companies.size(); i++) {
                        final RecommendCompanyResult.RecommendCompanyBean company = companies.get(i);
                        ItemCompanyRecommendWhenBackBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_company_recommend_when_back, null, false);
                        // Hides the divider only under the last row; with 3 companies, rows 0 and
                        // 1 show it and row 2 does not.
                        boolean isLast = i == companies.size() - 1;
                        binding.vDivider.setVisibility(isLast ? View.GONE : View.VISIBLE);
                        binding.fivLogo.setUrl(company.getLogo());
                        binding.tvCompanyName.setText(company.getName());
                        binding.tvCompanyDesc.setText(company.getBasicDesc());
                        binding.tvUgc.setText(company.getHotReview());
                        // Hides the hot review block when the company has no review text.
                        binding.clHotReviewText.setVisibility(TextUtils.isEmpty(company.getHotReview()) ? View.GONE : View.VISIBLE);
                        // A final copy of the loop index so the click handler logs this row's
                        // zero-based position as p6.
                        final int position = i;
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CompanyActivity.start(company.getCompanyId(), "");
                                EventTracker.builder().action("company_look_com").p1(companyId).p2(company.getCompanyId())
                                        .p6(position).p7(company.getLid()).build().send();
                            }
                        });
                        companyContainer.addView(binding.getRoot());
                    }
                }
            }
        }
    }
}
