/*
 * Binds the second salary card layout, rooted at a KZLinearLayout. bind finds a LinearLayout
 * container, three included salary rows and a title, and wraps each row in its own
 * LayoutRecommendSalaryItemBinding. inflate produces the tree that bind consumes, and getRoot
 * returns the cast root.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeRcmdCardSalaryV2Binding implements ViewBinding {
    /**
     * Typed as LinearLayout, and bind looks it up with that type, so the view declared under
     * clSalary must be a LinearLayout or subclass or the assignment fails with ClassCastException.
     */
    public final LinearLayout clSalary;
    public final LayoutRecommendSalaryItemBinding icFirstSalary;
    public final LayoutRecommendSalaryItemBinding icSecondSalary;
    public final LayoutRecommendSalaryItemBinding icThirdSalary;
    private final KZLinearLayout rootView;
    public final TextView tvSalaryTitle;

    private ItemHomeRcmdCardSalaryV2Binding(KZLinearLayout rootView, LinearLayout clSalary, LayoutRecommendSalaryItemBinding icFirstSalary, LayoutRecommendSalaryItemBinding icSecondSalary, LayoutRecommendSalaryItemBinding icThirdSalary, TextView tvSalaryTitle) {
        this.rootView = rootView;
        this.clSalary = clSalary;
        this.icFirstSalary = icFirstSalary;
        this.icSecondSalary = icSecondSalary;
        this.icThirdSalary = icThirdSalary;
        this.tvSalaryTitle = tvSalaryTitle;
    }

    public static ItemHomeRcmdCardSalaryV2Binding bind(View view) {
        int missingId = R.id.clSalary;
        LinearLayout clSalary = ViewBindings.findChildViewById(view, R.id.clSalary);
        if (clSalary != null) {
            missingId = R.id.ic_first_salary;
            View firstSalaryView = ViewBindings.findChildViewById(view, R.id.ic_first_salary);
            if (firstSalaryView != null) {
                // Each nested bind runs right after its include is found and before the next
                // lookup. A fault inside the first row therefore surfaces before the second row is
                // even searched.
                LayoutRecommendSalaryItemBinding icFirstSalary = LayoutRecommendSalaryItemBinding.bind(firstSalaryView);
                missingId = R.id.ic_second_salary;
                View secondSalaryView = ViewBindings.findChildViewById(view, R.id.ic_second_salary);
                if (secondSalaryView != null) {
                    LayoutRecommendSalaryItemBinding icSecondSalary = LayoutRecommendSalaryItemBinding.bind(secondSalaryView);
                    missingId = R.id.ic_third_salary;
                    View thirdSalaryView = ViewBindings.findChildViewById(view, R.id.ic_third_salary);
                    if (thirdSalaryView != null) {
                        LayoutRecommendSalaryItemBinding icThirdSalary = LayoutRecommendSalaryItemBinding.bind(thirdSalaryView);
                        missingId = R.id.tv_salary_title;
                        TextView tvSalaryTitle = ViewBindings.findChildViewById(view, R.id.tv_salary_title);
                        if (tvSalaryTitle != null) {
                            // The root is cast to KZLinearLayout only after all four checks pass.
                            return new ItemHomeRcmdCardSalaryV2Binding((KZLinearLayout) view, clSalary, icFirstSalary, icSecondSalary, icThirdSalary, tvSalaryTitle);
                        }
                    }
                }
            }
        }
        // For example, with clSalary and ic_first_salary present but ic_second_salary absent,
        // missingId is ic_second_salary and the message names it by resource entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ItemHomeRcmdCardSalaryV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeRcmdCardSalaryV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. The optional addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_rcmd_card_salary_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public KZLinearLayout getRoot() {
        return this.rootView;
    }
}
