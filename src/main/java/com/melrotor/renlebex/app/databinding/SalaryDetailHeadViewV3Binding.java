/*
 * Holds typed references into the salary_detail_head_view_v3 layout, a LinearLayout root
 * containing an empty-state block, two CompanyFilterView filters, a chart container, an experience
 * toggle and several text views. bind resolves ten children by id in a fixed sequence and casts
 * the root only after all are found. As a result, an absent child is reported before a root of the
 * wrong type is detected. The inflate overloads produce the view and hand it to bind, and getRoot
 * returns the cast root.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.textview.KZTextView;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalaryDetailHeadViewV3Binding implements ViewBinding {
    public final ConstraintLayout clEmptyHead;
    /**
     * filterView1 and filterView2 have the same type but come from the distinct ids filter_view1
     * and filter_view2, looked up in that order.
     */
    public final CompanyFilterView filterView1;
    public final CompanyFilterView filterView2;
    /**
     * Declared as FrameLayout, so the view at ll_charts must be a FrameLayout or bind fails with
     * ClassCastException.
     */
    public final FrameLayout llCharts;
    private final LinearLayout rootView;
    /**
     * The view at tv_check_by_experience must be a SuperTextView for the assignment in bind to
     * succeed.
     */
    public final SuperTextView tvCheckByExperience;
    public final KZTextView tvEmptyAverageCount;
    public final KZTextView tvEmptyAverageCountHint;
    public final TextView tvEmptySalaryDesc;
    public final TextView tvEmptyUnit;
    public final TextView tvSalaryDetailDesc;

    private SalaryDetailHeadViewV3Binding(LinearLayout rootView, ConstraintLayout clEmptyHead, CompanyFilterView filterView1, CompanyFilterView filterView2, FrameLayout llCharts, SuperTextView tvCheckByExperience, KZTextView tvEmptyAverageCount, KZTextView tvEmptyAverageCountHint, TextView tvEmptySalaryDesc, TextView tvEmptyUnit, TextView tvSalaryDetailDesc) {
        this.rootView = rootView;
        this.clEmptyHead = clEmptyHead;
        this.filterView1 = filterView1;
        this.filterView2 = filterView2;
        this.llCharts = llCharts;
        this.tvCheckByExperience = tvCheckByExperience;
        this.tvEmptyAverageCount = tvEmptyAverageCount;
        this.tvEmptyAverageCountHint = tvEmptyAverageCountHint;
        this.tvEmptySalaryDesc = tvEmptySalaryDesc;
        this.tvEmptyUnit = tvEmptyUnit;
        this.tvSalaryDetailDesc = tvSalaryDetailDesc;
    }

    public static SalaryDetailHeadViewV3Binding bind(View view) {
        // missingId tracks the lookup in progress and is what the throw reports. For example, if
        // cl_empty_head, filter_view1 and filter_view2 resolve but ll_charts does not, the message
        // names ll_charts and the six later ids are never searched.
        int missingId = R.id.cl_empty_head;
        ConstraintLayout clEmptyHead = ViewBindings.findChildViewById(view, missingId);
        if (clEmptyHead != null) {
            missingId = R.id.filter_view1;
            CompanyFilterView filterView1 = ViewBindings.findChildViewById(view, missingId);
            if (filterView1 != null) {
                missingId = R.id.filter_view2;
                CompanyFilterView filterView2 = ViewBindings.findChildViewById(view, missingId);
                if (filterView2 != null) {
                    missingId = R.id.ll_charts;
                    FrameLayout llCharts = ViewBindings.findChildViewById(view, missingId);
                    if (llCharts != null) {
                        missingId = R.id.tv_check_by_experience;
                        SuperTextView tvCheckByExperience = ViewBindings.findChildViewById(view, missingId);
                        if (tvCheckByExperience != null) {
                            missingId = R.id.tv_empty_average_count;
                            KZTextView tvEmptyAverageCount = ViewBindings.findChildViewById(view, missingId);
                            if (tvEmptyAverageCount != null) {
                                missingId = R.id.tv_empty_average_count_hint;
                                KZTextView tvEmptyAverageCountHint = ViewBindings.findChildViewById(view, missingId);
                                if (tvEmptyAverageCountHint != null) {
                                    missingId = R.id.tv_empty_salary_desc;
                                    TextView tvEmptySalaryDesc = ViewBindings.findChildViewById(view, missingId);
                                    if (tvEmptySalaryDesc != null) {
                                        missingId = R.id.tv_empty_unit;
                                        TextView tvEmptyUnit = ViewBindings.findChildViewById(view, missingId);
                                        if (tvEmptyUnit != null) {
                                            missingId = R.id.tv_salary_detail_desc;
                                            TextView tvSalaryDetailDesc = ViewBindings.findChildViewById(view, missingId);
                                            if (tvSalaryDetailDesc != null) {
                                                // The root is cast here, after all ten children
                                                // exist. Unlike some sibling bindings, no public
                                                // field aliases it, so getRoot() is the only access.
                                                return new SalaryDetailHeadViewV3Binding((LinearLayout) view, clEmptyHead, filterView1, filterView2, llCharts, tvCheckByExperience, tvEmptyAverageCount, tvEmptyAverageCountHint, tvEmptySalaryDesc, tvEmptyUnit, tvSalaryDetailDesc);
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
        // Reached only when a lookup returned null. The message gives the full resource name of
        // missingId, not the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static SalaryDetailHeadViewV3Binding inflate(LayoutInflater layoutInflater) {
        // A null parent leaves the view unattached, with no parent to build its root layout params
        // from.
        return inflate(layoutInflater, null, false);
    }

    public static SalaryDetailHeadViewV3Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching. addView runs only when attachToParent is true, and then
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.salary_detail_head_view_v3, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
