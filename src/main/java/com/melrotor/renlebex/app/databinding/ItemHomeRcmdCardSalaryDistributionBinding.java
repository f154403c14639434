/*
 * Binds the salary-distribution card. inflate creates the view tree, bind checks thirteen required
 * descendants in a fixed order, and the binding publishes them, plus the root, as public final
 * fields. The root must be a KZConstraintLayout and is stored twice, as rootView and as
 * clAllSalaryDistribution. Any absent descendant aborts binding with a NullPointerException naming
 * it, so no partly filled binding is ever returned.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.chart.piechart.PieChartView;
import com.melrotor.renlebex.view.image.FastImageView;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;
import com.melrotor.renlebex.view.scroll.CListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeRcmdCardSalaryDistributionBinding implements ViewBinding {
    /**
     * The root view itself, not a child; it is identical to what getRoot returns.
     */
    public final KZConstraintLayout clAllSalaryDistribution;
    public final ConstraintLayout clCompanyLogo;
    public final KZConstraintLayout clSalaryDistribution;
    public final CListView descListView;
    public final FastImageView fivCompanyLogo;
    public final ImageView ivCloseFeedBack;
    public final LinearLayout llDescTitle;
    public final PieChartView pieChart;
    private final KZConstraintLayout rootView;
    public final TextView tvCheckMore;
    public final TextView tvCompanyName;
    public final TextView tvCompanyTag;
    public final TextView tvPositionRatio;
    public final TextView tvSalaryDistribution;
    public final TextView tvSalaryRange;

    private ItemHomeRcmdCardSalaryDistributionBinding(KZConstraintLayout rootView, KZConstraintLayout clAllSalaryDistribution, ConstraintLayout clCompanyLogo, KZConstraintLayout clSalaryDistribution, CListView descListView, FastImageView fivCompanyLogo, ImageView ivCloseFeedBack, LinearLayout llDescTitle, PieChartView pieChart, TextView tvCheckMore, TextView tvCompanyName, TextView tvCompanyTag, TextView tvPositionRatio, TextView tvSalaryDistribution, TextView tvSalaryRange) {
        this.rootView = rootView;
        this.clAllSalaryDistribution = clAllSalaryDistribution;
        this.clCompanyLogo = clCompanyLogo;
        this.clSalaryDistribution = clSalaryDistribution;
        this.descListView = descListView;
        this.fivCompanyLogo = fivCompanyLogo;
        this.ivCloseFeedBack = ivCloseFeedBack;
        this.llDescTitle = llDescTitle;
        this.pieChart = pieChart;
        this.tvCheckMore = tvCheckMore;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanyTag = tvCompanyTag;
        this.tvPositionRatio = tvPositionRatio;
        this.tvSalaryDistribution = tvSalaryDistribution;
        this.tvSalaryRange = tvSalaryRange;
    }

    public static ItemHomeRcmdCardSalaryDistributionBinding bind(View view) {
        // The cast comes before any lookup, so a root of the wrong type fails with
        // ClassCastException before a missing child can be reported.
        KZConstraintLayout clAllSalaryDistribution = (KZConstraintLayout) view;
        // missingId is advanced before each of the thirteen lookups. The first null ends the
        // nesting, and the throw below reports that ID.
        int missingId = R.id.clCompanyLogo;
        ConstraintLayout clCompanyLogo = ViewBindings.findChildViewById(view, R.id.clCompanyLogo);
        if (clCompanyLogo != null) {
            missingId = R.id.clSalaryDistribution;
            KZConstraintLayout clSalaryDistribution = ViewBindings.findChildViewById(view, R.id.clSalaryDistribution);
            if (clSalaryDistribution != null) {
                missingId = R.id.desc_list_view;
                // findChildViewById searches only beneath the root, so these IDs must belong to
                // descendants; the root's own ID would not be found this way.
                CListView descListView = ViewBindings.findChildViewById(view, R.id.desc_list_view);
                if (descListView != null) {
                    missingId = R.id.fiv_company_logo;
                    FastImageView fivCompanyLogo = ViewBindings.findChildViewById(view, R.id.fiv_company_logo);
                    if (fivCompanyLogo != null) {
                        missingId = R.id.iv_close_feed_back;
                        ImageView ivCloseFeedBack = ViewBindings.findChildViewById(view, R.id.iv_close_feed_back);
                        if (ivCloseFeedBack != null) {
                            missingId = R.id.ll_desc_title;
                            LinearLayout llDescTitle = ViewBindings.findChildViewById(view, R.id.ll_desc_title);
                            if (llDescTitle != null) {
                                missingId = R.id.pie_chart;
                                PieChartView pieChart = ViewBindings.findChildViewById(view, R.id.pie_chart);
                                if (pieChart != null) {
                                    missingId = R.id.tv_check_more;
                                    TextView tvCheckMore = ViewBindings.findChildViewById(view, R.id.tv_check_more);
                                    if (tvCheckMore != null) {
                                        missingId = R.id.tv_company_name;
                                        TextView tvCompanyName = ViewBindings.findChildViewById(view, R.id.tv_company_name);
                                        if (tvCompanyName != null) {
                                            missingId = R.id.tv_company_tag;
                                            TextView tvCompanyTag = ViewBindings.findChildViewById(view, R.id.tv_company_tag);
                                            if (tvCompanyTag != null) {
                                                missingId = R.id.tv_position_ratio;
                                                TextView tvPositionRatio = ViewBindings.findChildViewById(view, R.id.tv_position_ratio);
                                                if (tvPositionRatio != null) {
                                                    missingId = R.id.tv_salary_distribution;
                                                    TextView tvSalaryDistribution = ViewBindings.findChildViewById(view, R.id.tv_salary_distribution);
                                                    if (tvSalaryDistribution != null) {
                                                        missingId = R.id.tv_salary_range;
                                                        TextView tvSalaryRange = ViewBindings.findChildViewById(view, R.id.tv_salary_range);
                                                        if (tvSalaryRange != null) {
                                                            // clAllSalaryDistribution appears twice because the
                                                            // same root fills both rootView and that public
                                                            // field.
                                                            return new ItemHomeRcmdCardSalaryDistributionBinding(clAllSalaryDistribution, clAllSalaryDistribution, clCompanyLogo, clSalaryDistribution, descListView, fivCompanyLogo, ivCloseFeedBack, llDescTitle, pieChart, tvCheckMore, tvCompanyName, tvCompanyTag, tvPositionRatio, tvSalaryDistribution, tvSalaryRange);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view through pie_chart is found but tv_check_more is not,
        // missingId was last set to tv_check_more and the message ends with id/tv_check_more.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ItemHomeRcmdCardSalaryDistributionBinding inflate(LayoutInflater inflater) {
        // Short form of the three-argument inflate, with no parent and no attach.
        return inflate(inflater, null, false);
    }

    public static ItemHomeRcmdCardSalaryDistributionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Binding works on the unattached root, and the parent, if given, only supplies layout
        // parameters. The addView below does the attaching and requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_rcmd_card_salary_distribution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public KZConstraintLayout getRoot() {
        return this.rootView;
    }
}
