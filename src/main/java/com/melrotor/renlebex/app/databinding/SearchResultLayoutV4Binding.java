/*
 * Binds the search_result_layout_v4 layout: a LinearLayout root holding a DslTabLayout, four tab
 * label text views and a ViewPager2. bind checks each child by id in a fixed order and throws on
 * the first one missing. The inflate overloads only inflate the layout and delegate to bind. The
 * root view fills two fields at once, so rootView and llSearchResult always hold the same object.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchResultLayoutV4Binding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Same object as rootView, because bind passes the root for both constructor arguments and
     * never looks this field up on its own.
     */
    public final LinearLayout llSearchResult;
    public final DslTabLayout tabLayout;
    public final TextView tvTabCompany;
    public final TextView tvTabInterview;
    public final TextView tvTabMulti;
    public final TextView tvTabSalary;
    public final ViewPager2 viewPager;

    private SearchResultLayoutV4Binding(LinearLayout linearLayout, LinearLayout linearLayout2, DslTabLayout dslTabLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, ViewPager2 viewPager2) {
        this.rootView = linearLayout;
        this.llSearchResult = linearLayout2;
        this.tabLayout = dslTabLayout;
        this.tvTabCompany = textView;
        this.tvTabInterview = textView2;
        this.tvTabMulti = textView3;
        this.tvTabSalary = textView4;
        this.viewPager = viewPager2;
    }

    public static SearchResultLayoutV4Binding bind(View view) {
        // Unlike the ShadowLayout-rooted bindings, the root cast comes before any lookup. A root
        // that is not a LinearLayout throws ClassCastException even when every child exists.
        LinearLayout linearLayout = (LinearLayout) view;
        // Lookups run in this order: tab_layout, tv_tab_company, tv_tab_interview, tv_tab_multi,
        // tv_tab_salary, view_pager. i holds the id being tried, so the exception reports the
        // first absent view in that order, and later ids are never searched.
        int i = R.id.tab_layout;
        DslTabLayout dslTabLayout = ViewBindings.findChildViewById(view, i);
        if (dslTabLayout != null) {
            i = R.id.tv_tab_company;
            TextView textView = ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.tv_tab_interview;
                TextView textView2 = ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.tv_tab_multi;
                    TextView textView3 = ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = R.id.tv_tab_salary;
                        TextView textView4 = ViewBindings.findChildViewById(view, i);
                        if (textView4 != null) {
                            i = R.id.view_pager;
                            // The result is assigned to a ViewPager2 variable. A view of another
                            // class under view_pager therefore fails with ClassCastException here
                            // instead of reaching the null check.
                            ViewPager2 viewPager2 = ViewBindings.findChildViewById(view, i);
                            if (viewPager2 != null) {
                                // linearLayout is passed twice, once as the root and once as
                                // llSearchResult.
                                return new SearchResultLayoutV4Binding(linearLayout, linearLayout, dslTabLayout, textView, textView2, textView3, textView4, viewPager2);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name, e.g. "com.melrotor.renlebex.app:id/view_pager" when
        // the pager is the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SearchResultLayoutV4Binding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed to inflate only for layout params. Attaching is done by addView when attachToParent
     * is true, which needs a non-null viewGroup.
     */
    public static SearchResultLayoutV4Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.search_result_layout_v4, viewGroup, false);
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
