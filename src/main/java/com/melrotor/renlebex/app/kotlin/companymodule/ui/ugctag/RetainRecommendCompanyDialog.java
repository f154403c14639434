package com.melrotor.renlebex.app.kotlin.companymodule.ui.ugctag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.databinding.ItemCompanyRecommendWhenBackBinding;
import com.melrotor.renlebex.app.network.result.RecommendCompanyResult;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 推荐公司列表弹框
 */
public class RetainRecommendCompanyDialog extends BaseNiceDialog {

    /**
     * Stays null if there are no arguments; then renderCompanies adds nothing.
     */
    private List<RecommendCompanyResult.RecommendCompanyBean> companies;
    private LinearLayout container;
    /**
     * The company the recommendations were shown for, sent as companyId in the click event, while
     * targetCompanyId holds the clicked company.
     */
    private long sourceCompanyId;

    /**
     * ArrayList is required because putSerializable takes a Serializable value, and ArrayList
     * implements it.
     */
    public static RetainRecommendCompanyDialog newInstance(ArrayList<RecommendCompanyResult.RecommendCompanyBean> companies, long companyId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("companyList", companies);
        bundle.putLong("companyId", companyId);
        RetainRecommendCompanyDialog dialog = new RetainRecommendCompanyDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int intLayoutId() {
        if (getArguments() != null) {
            sourceCompanyId = getArguments().getLong("companyId");
            Serializable serializable = getArguments().getSerializable("companyList");
            try {
                // The generic element type is erased, so this cast checks only that the value is a
                // List; a wrong element type would surface later, when a row reads it.
                companies = (List<RecommendCompanyResult.RecommendCompanyBean>) serializable;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return R.layout.view_ugc_flow_look_around;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        //关闭按钮
        holder.getView(R.id.rl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        container = (LinearLayout) holder.getView(R.id.ll_company_container);
        renderCompanies();
    }

    private void renderCompanies() {
        if (companies != null && companies.size() > 0) {
            // Rows are added only into an empty container, so a second convertView on the same
            // container does not duplicate them.
            if (container != null && container.getChildCount() == 0) {
                for (int i = 0; i < companies.size(); i++) {
                    final RecommendCompanyResult.RecommendCompanyBean company = companies.get(i);
                    // Captured so the click event reports the row's index.
                    final int position = i;
                    ItemCompanyRecommendWhenBackBinding binding =
                            DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_company_recommend_when_back, null, false);
                    // The divider is hidden only on the last row; with 3 companies, rows 0 and 1
                    // show it and row 2 hides it.
                    binding.vDivider.setVisibility(i == companies.size() - 1 ? View.GONE : View.VISIBLE);
                    binding.fivLogo.setUrl(company.getLogo());
                    binding.tvCompanyName.setText(company.getName());
                    binding.tvCompanyDesc.setText(company.getBasicDesc());
                    binding.tvUgc.setText(company.getHotReview());
                    // The hot-review block is hidden when the review text is empty.
                    binding.clHotReviewText.setVisibility(TextUtils.isEmpty(company.getHotReview()) ? View.GONE : View.VISIBLE);
                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clicking a row opens that company's page and then tracks the click
                            // with both company ids, the row index and the company's lid.
                            CompanyActivity.intent(company.getCompanyId(), "");
                            EventTracker.getInstance().event("company_look_com")
                                    .companyId(sourceCompanyId)
                                    .targetCompanyId(company.getCompanyId())
                                    .position(position)
                                    .lid(company.getLid())
                                    .build()
                                    .track();
                        }
                    });
                    // Rows are appended in list order, so the row index matches the position
                    // reported in the event.
                    container.addView(binding.getRoot());
                }
            }
        }
    }

}
