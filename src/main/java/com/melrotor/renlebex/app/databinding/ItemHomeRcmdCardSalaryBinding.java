/*
 * Binds the salary card, whose root is a RelativeLayout. bind finds the salary container, three
 * included salary rows, a feedback icon, a more link, a title and a divider, and the binding keeps
 * them as public final fields. Each included row is wrapped by
 * LayoutRecommendSalaryItemBinding.bind as soon as its root is found, so the nested bindings are
 * built during the lookup chain. inflate supplies the view tree, and getRoot returns the cast
 * root.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeRcmdCardSalaryBinding implements ViewBinding {
    public final ConstraintLayout clSalary;
    /**
     * Wraps the view with ID ic_first_salary. Its own child views are reached through this nested
     * binding rather than through fields of this class.
     */
    public final LayoutRecommendSalaryItemBinding icFirstSalary;
    public final LayoutRecommendSalaryItemBinding icSecondSalary;
    public final LayoutRecommendSalaryItemBinding icThirdSalary;
    public final ImageView ivFeedBackHome;
    private final RelativeLayout rootView;
    public final TextView tvMoreSalary;
    public final QMUISpanTouchFixTextView tvSalaryTitle;
    public final View vDivider;

    private ItemHomeRcmdCardSalaryBinding(RelativeLayout rootView, ConstraintLayout clSalary, LayoutRecommendSalaryItemBinding icFirstSalary, LayoutRecommendSalaryItemBinding icSecondSalary, LayoutRecommendSalaryItemBinding icThirdSalary, ImageView ivFeedBackHome, TextView tvMoreSalary, QMUISpanTouchFixTextView tvSalaryTitle, View vDivider) {
        this.rootView = rootView;
        this.clSalary = clSalary;
        this.icFirstSalary = icFirstSalary;
        this.icSecondSalary = icSecondSalary;
        this.icThirdSalary = icThirdSalary;
        this.ivFeedBackHome = ivFeedBackHome;
        this.tvMoreSalary = tvMoreSalary;
        this.tvSalaryTitle = tvSalaryTitle;
        this.vDivider = vDivider;
    }

    public static ItemHomeRcmdCardSalaryBinding bind(View view) {
        int missingId = R.id.clSalary;
        ConstraintLayout clSalary = ViewBindings.findChildViewById(view, R.id.clSalary);
        if (clSalary != null) {
            missingId = R.id.ic_first_salary;
            View firstSalaryView = ViewBindings.findChildViewById(view, R.id.ic_first_salary);
            if (firstSalaryView != null) {
                // The nested bind runs before the remaining lookups. If the included row lacks one
                // of its own required views, its exception is thrown before later views here are
                // checked.
                LayoutRecommendSalaryItemBinding icFirstSalary = LayoutRecommendSalaryItemBinding.bind(firstSalaryView);
                missingId = R.id.ic_second_salary;
                View secondSalaryView = ViewBindings.findChildViewById(view, R.id.ic_second_salary);
                if (secondSalaryView != null) {
                    LayoutRecommendSalaryItemBinding icSecondSalary = LayoutRecommendSalaryItemBinding.bind(secondSalaryView);
                    missingId = R.id.ic_third_salary;
                    View thirdSalaryView = ViewBindings.findChildViewById(view, R.id.ic_third_salary);
                    if (thirdSalaryView != null) {
                        LayoutRecommendSalaryItemBinding icThirdSalary = LayoutRecommendSalaryItemBinding.bind(thirdSalaryView);
                        missingId = R.id.ivFeedBackHome;
                        ImageView ivFeedBackHome = ViewBindings.findChildViewById(view, R.id.ivFeedBackHome);
                        if (ivFeedBackHome != null) {
                            missingId = R.id.tv_more_salary;
                            TextView tvMoreSalary = ViewBindings.findChildViewById(view, R.id.tv_more_salary);
                            if (tvMoreSalary != null) {
                                missingId = R.id.tv_salary_title;
                                QMUISpanTouchFixTextView tvSalaryTitle = ViewBindings.findChildViewById(view, R.id.tv_salary_title);
                                if (tvSalaryTitle != null) {
                                    missingId = R.id.v_divider;
                                    View vDivider = ViewBindings.findChildViewById(view, R.id.v_divider);
                                    if (vDivider != null) {
                                        // The root is cast to RelativeLayout only at this point,
                                        // after every lookup has succeeded. A root of another type
                                        // fails here with ClassCastException.
                                        return new ItemHomeRcmdCardSalaryBinding((RelativeLayout) view, clSalary, icFirstSalary, icSecondSalary, icThirdSalary, ivFeedBackHome, tvMoreSalary, tvSalaryTitle, vDivider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds whichever ID was assigned just before the failing check. For example, if
        // clSalary and all three rows exist but ivFeedBackHome does not, the message names
        // ivFeedBackHome.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ItemHomeRcmdCardSalaryBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root has no container until
        // a caller adds it.
        return inflate(inflater, null, false);
    }

    public static ItemHomeRcmdCardSalaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, so the parent only lends layout parameters. The addView below
        // attaches when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_home_rcmd_card_salary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
