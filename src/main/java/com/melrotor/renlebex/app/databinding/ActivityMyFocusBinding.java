/*
 * Binds the activity_my_focus layout: a LinearLayout root that holds a SlidingScaleTabLayout and a
 * ViewPager. Both inflate overloads end in bind, which finds each child and throws a
 * NullPointerException naming the first missing one, so a returned binding always has both fields
 * set.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyFocusBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SlidingScaleTabLayout tabLayout;
    public final ViewPager viewpager;

    private ActivityMyFocusBinding(LinearLayout linearLayout, SlidingScaleTabLayout tabLayout, ViewPager viewpager) {
        this.rootView = linearLayout;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMyFocusBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and false, the returned root has no parent layout params and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false, so the parent only supplies layout params. attachToParent adds the view
     * afterwards and throws if viewGroup is null.
     */
    public static ActivityMyFocusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_my_focus, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityMyFocusBinding bind(View view) {
        int id;
        // The tab layout is checked before the pager, so if both are missing the message names
        // tab_layout.
        SlidingScaleTabLayout slidingScaleTabLayout = ViewBindings.findChildViewById(view, R.id.tab_layout);
        if (slidingScaleTabLayout != null) {
            ViewPager viewPager = ViewBindings.findChildViewById(view, R.id.viewpager);
            if (viewPager != null) {
                // Throws ClassCastException if the layout root is not a LinearLayout.
                return new ActivityMyFocusBinding((LinearLayout) view, slidingScaleTabLayout, viewPager);
            }
            id = R.id.viewpager;
        } else {
            id = R.id.tab_layout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
