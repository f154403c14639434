/*
 * Binds activity_notify: a LinearLayout root with a MagicIndicator stored in tabLayout and a
 * ViewPager. inflate passes the new tree to bind. bind finds both children or throws a
 * NullPointerException with the first missing id's name, so the fields of a returned binding are
 * non-null.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityNotifyBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Typed as MagicIndicator although it is bound from R.id.tab_layout, so callers must use it as
     * a MagicIndicator.
     */
    public final MagicIndicator tabLayout;
    public final ViewPager viewpager;

    private ActivityNotifyBinding(LinearLayout linearLayout, MagicIndicator magicIndicator, ViewPager viewPager) {
        this.rootView = linearLayout;
        this.tabLayout = magicIndicator;
        this.viewpager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityNotifyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false, so the parent only supplies layout params. attachToParent adds the view
     * afterwards and throws if viewGroup is null.
     */
    public static ActivityNotifyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_notify, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityNotifyBinding bind(View view) {
        int id;
        // The order is tab_layout, then viewpager, and only the first missing one is reported.
        MagicIndicator magicIndicator = ViewBindings.findChildViewById(view, R.id.tab_layout);
        if (magicIndicator != null) {
            ViewPager viewPager = ViewBindings.findChildViewById(view, R.id.viewpager);
            if (viewPager != null) {
                return new ActivityNotifyBinding((LinearLayout) view, magicIndicator, viewPager);
            }
            id = R.id.viewpager;
        } else {
            id = R.id.tab_layout;
        }
        // getResourceName turns the recorded id into its full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
