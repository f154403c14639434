/*
 * Binds activity_notify_v2: a LinearLayout root with a DslTabLayout and a ViewPager. inflate
 * builds the tree and passes it to bind, which checks each child and throws a NullPointerException
 * naming the first one missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNotifyV2Binding implements ViewBinding {
    private final LinearLayout rootView;
    public final DslTabLayout tabLayout;
    /**
     * Bound from R.id.viewPager, in camel case.
     */
    public final ViewPager viewPager;

    private ActivityNotifyV2Binding(LinearLayout linearLayout, DslTabLayout dslTabLayout, ViewPager viewPager) {
        this.rootView = linearLayout;
        this.tabLayout = dslTabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityNotifyV2Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false, so the parent only supplies layout params. attachToParent adds the view
     * afterwards and throws if viewGroup is null.
     */
    public static ActivityNotifyV2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_notify_v2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityNotifyV2Binding bind(View view) {
        int id;
        // tab_layout is checked first, then viewPager. With the tab present and the pager absent,
        // id becomes R.id.viewPager.
        DslTabLayout dslTabLayout = ViewBindings.findChildViewById(view, R.id.tab_layout);
        if (dslTabLayout != null) {
            ViewPager viewPager = ViewBindings.findChildViewById(view, R.id.viewPager);
            if (viewPager != null) {
                // The root is cast to LinearLayout; any other root type throws ClassCastException.
                return new ActivityNotifyV2Binding((LinearLayout) view, dslTabLayout, viewPager);
            }
            id = R.id.viewPager;
        } else {
            id = R.id.tab_layout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
