/*
 * Binds the search_salary_head_card layout: a LinearLayout root with a nested LinearLayout, a
 * Space, six text views and two included rows. Each row gets its own SearchSalaryItemV3Binding.
 * bind walks ten ids in order, and for each row it finds the container view and then delegates to
 * SearchSalaryItemV3Binding.bind, so the head card is built only when both rows are complete too.
 * The inflate overloads inflate the layout and pass its root to bind, and getRoot returns that
 * root.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchSalaryHeadCardBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout llRelativePosition;
    public final Space space;
    public final TextView tvAverageCount;
    public final TextView tvAverageCountHint;
    public final TextView tvMoreSalary;
    public final TextView tvRelativeTitle;
    public final TextView tvSalaryDesc;
    public final TextView tvUnit;
    /**
     * Nested binding for the row found at v_position1. Its own fields reach the views inside that
     * row, and its root is the view found by that id.
     */
    public final SearchSalaryItemV3Binding vPosition1;
    /**
     * Second row, bound the same way from v_position2. Both rows use one binding class, so ids
     * such as tv_salary occur in each row. Each nested bind searches only under its own row view,
     * which keeps the two sets of fields apart.
     */
    public final SearchSalaryItemV3Binding vPosition2;

    private SearchSalaryHeadCardBinding(LinearLayout linearLayout, LinearLayout linearLayout2, Space space, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, SearchSalaryItemV3Binding searchSalaryItemV3Binding, SearchSalaryItemV3Binding searchSalaryItemV3Binding2) {
        this.rootView = linearLayout;
        this.llRelativePosition = linearLayout2;
        this.space = space;
        this.tvAverageCount = textView;
        this.tvAverageCountHint = textView2;
        this.tvMoreSalary = textView3;
        this.tvRelativeTitle = textView4;
        this.tvSalaryDesc = textView5;
        this.tvUnit = textView6;
        this.vPosition1 = searchSalaryItemV3Binding;
        this.vPosition2 = searchSalaryItemV3Binding2;
    }

    public static SearchSalaryHeadCardBinding bind(View view) {
        // i tracks the id under lookup, so the final throw names whichever view was missing. For
        // example, if tv_unit is absent the message names tv_unit, and neither row is ever looked
        // up.
        int i = R.id.ll_relative_position;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.space;
            Space space = ViewBindings.findChildViewById(view, i);
            if (space != null) {
                i = R.id.tv_average_count;
                TextView textView = ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tv_average_count_hint;
                    TextView textView2 = ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.tv_more_salary;
                        TextView textView3 = ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.tv_relative_title;
                            TextView textView4 = ViewBindings.findChildViewById(view, i);
                            if (textView4 != null) {
                                i = R.id.tv_salary_desc;
                                TextView textView5 = ViewBindings.findChildViewById(view, i);
                                if (textView5 != null) {
                                    i = R.id.tv_unit;
                                    TextView textView6 = ViewBindings.findChildViewById(view, i);
                                    if (textView6 != null) {
                                        i = R.id.v_position1;
                                        // The included row is fetched only as a plain View here.
                                        // Its concrete class is checked by the nested bind, which
                                        // casts it to ConstraintLayout.
                                        View findViewById = ViewBindings.findChildViewById(view, i);
                                        if (findViewById != null) {
                                            // The first row is bound before v_position2 is looked
                                            // up. If that row lacks one of its own children, such
                                            // as tv_month_average, the exception comes from this
                                            // nested call with the child's id, and the outer check
                                            // on v_position2 is never reached.
                                            SearchSalaryItemV3Binding bind = SearchSalaryItemV3Binding.bind(findViewById);
                                            i = R.id.v_position2;
                                            View findViewById2 = ViewBindings.findChildViewById(view, i);
                                            if (findViewById2 != null) {
                                                // The root cast is the first argument, so it runs
                                                // before the second row is bound. A non-LinearLayout
                                                // root throws ClassCastException before
                                                // v_position2's children are checked.
                                                return new SearchSalaryHeadCardBinding((LinearLayout) view, linearLayout, space, textView, textView2, textView3, textView4, textView5, textView6, bind, SearchSalaryItemV3Binding.bind(findViewById2));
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SearchSalaryHeadCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attachment is done by addView, not by inflate, when attachToParent is true. Passing attachToParent true with a null
     * viewGroup throws NullPointerException.
     */
    public static SearchSalaryHeadCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.search_salary_head_card, viewGroup, false);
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
