/*
 * Binds the subscribe message layout, a LinearLayout root holding a DslTabLayout, two TextViews
 * and a ViewPager2, into final typed fields. inflate hands the inflated root to bind, which
 * resolves the four children by id in a fixed order. The first absent id makes it throw a
 * NullPointerException naming that id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySubscribeMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final TextView tabCompany;

    public final DslTabLayout tabLayout;

    public final TextView tabTopic;

    public final ViewPager2 viewPager;

    /**
     * textView and textView2 share a type and are positional: the first goes to tabCompany and the
     * second to tabTopic, matching the order bind passes them.
     */
    private ActivitySubscribeMessageBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull DslTabLayout dslTabLayout, @NonNull TextView textView2, @NonNull ViewPager2 viewPager2) {
        this.rootView = linearLayout;
        this.tabCompany = textView;
        this.tabLayout = dslTabLayout;
        this.tabTopic = textView2;
        this.viewPager = viewPager2;
    }

    /**
     * Looks up tab_company, tab_layout, tab_topic, then view_pager. A null at any step skips the
     * rest and reaches the throw.
     */
    @NonNull
    public static ActivitySubscribeMessageBinding bind(@NonNull View view) {
        // i holds the id being searched, so it names the missing view when the chain stops.
        int i = R.id.tab_company;
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.tab_layout;
            DslTabLayout dslTabLayout = ViewBindings.findChildViewById(view, i);
            if (dslTabLayout != null) {
                i = R.id.tab_topic;
                TextView textView2 = ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.view_pager;
                    ViewPager2 viewPager2 = ViewBindings.findChildViewById(view, i);
                    if (viewPager2 != null) {
                        // The cast requires view to be a LinearLayout; another root type fails
                        // with ClassCastException.
                        return new ActivitySubscribeMessageBinding((LinearLayout) view, textView, dslTabLayout, textView2, viewPager2);
                    }
                }
            }
        }
        // With tab_topic missing, the first two lookups pass and i is R.id.tab_topic. Its resource
        // name from getResourceName ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySubscribeMessageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the root's layout_ attributes are not applied as LayoutParams.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaches to viewGroup itself, and only when attachToParent is true. viewGroup must then be non-null, and
     * bind runs after the root is added.
     */
    @NonNull
    public static ActivitySubscribeMessageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_subscribe_message, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
