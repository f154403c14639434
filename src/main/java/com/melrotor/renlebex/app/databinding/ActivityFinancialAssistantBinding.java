/*
 * Binds the financial assistant layout, which holds a tab layout and a ViewPager, to typed fields.
 * bind looks up tab_layout and then viewpager, and casts the root to LinearLayout only when both
 * are found. A missing child raises a NullPointerException that names its id. Both inflate
 * overloads end in bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.KZTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFinancialAssistantBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final KZTabLayout tabLayout;

    public final ViewPager viewpager;

    private ActivityFinancialAssistantBinding(LinearLayout rootView, KZTabLayout tabLayout, ViewPager viewpager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    /**
     * Example: if tab_layout is found but viewpager is not, id has moved to R.id.viewpager and
     * that name is reported.
     */
    public static ActivityFinancialAssistantBinding bind(View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.tab_layout;
        KZTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
        if (tabLayout != null) {
            id = R.id.viewpager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
            if (viewPager != null) {
                // A root of any type other than LinearLayout fails at this cast with
                // ClassCastException.
                return new ActivityFinancialAssistantBinding((LinearLayout) rootView, tabLayout, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityFinancialAssistantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent for layout parameters but never attaches the view; the manual
     * addView needs a non-null parent and runs before bind.
     */
    public static ActivityFinancialAssistantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_financial_assistant, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
