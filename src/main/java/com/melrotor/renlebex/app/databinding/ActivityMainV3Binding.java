/*
 * Holds references to the four required child views of the activity_main_v3 layout, whose root is
 * a RelativeLayout. bind looks them up in a fixed order (container, home_tab_layout, lav_novice,
 * v_divider_bottom) and stops at the first absent one with an exception naming it. Only when all
 * four are present does it construct the holder. The inflate overloads inflate the layout, attach
 * it if asked, and delegate to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.lordera.renlebex.animator.R;
import com.melrotor.renlebex.app.kotlin.common.view.bottombar.BottomBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainV3Binding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final BottomBarLayout homeTabLayout;
    @NonNull
    public final LottieAnimationView lavNovice;
    @NonNull
    public final View vDividerBottom;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ActivityMainV3Binding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container, @NonNull BottomBarLayout homeTabLayout, @NonNull LottieAnimationView lavNovice, @NonNull View vDividerBottom) {
        this.rootView = rootView;
        this.container = container;
        this.homeTabLayout = homeTabLayout;
        this.lavNovice = lavNovice;
        this.vDividerBottom = vDividerBottom;
    }

    @NonNull
    public static ActivityMainV3Binding bind(@NonNull View rootView) {
        // Set in the else branch of the first failed lookup. If lav_novice and v_divider_bottom
        // are both missing, lav_novice is reported, because the search never reaches the divider.
        int missingId;
        // The fully qualified R here is the same class as the imported one, so this ID comes from
        // the same resources as the others.
        FrameLayout container = ViewBindings.findChildViewById(rootView, com.lordera.renlebex.animator.R.id.container);
        if (container != null) {
            // The generic lookup is cast to BottomBarLayout at this assignment, so a view of
            // another class under home_tab_layout raises ClassCastException, not the missing-view
            // exception.
            BottomBarLayout homeTabLayout = ViewBindings.findChildViewById(rootView, R.id.home_tab_layout);
            if (homeTabLayout != null) {
                LottieAnimationView lavNovice = ViewBindings.findChildViewById(rootView, R.id.lav_novice);
                if (lavNovice != null) {
                    // Typed only as View, so a view of any class carrying this ID satisfies the
                    // lookup.
                    View vDividerBottom = ViewBindings.findChildViewById(rootView, R.id.v_divider_bottom);
                    if (vDividerBottom != null) {
                        // The cast requires a RelativeLayout root; any other root type fails here,
                        // after all four lookups have succeeded.
                        return new ActivityMainV3Binding((RelativeLayout) rootView, container, homeTabLayout, lavNovice, vDividerBottom);
                    }
                    missingId = R.id.v_divider_bottom;
                } else {
                    missingId = R.id.lav_novice;
                }
            } else {
                missingId = R.id.home_tab_layout;
            }
        } else {
            missingId = com.lordera.renlebex.animator.R.id.container;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivityMainV3Binding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is neither attached nor given parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflater call so that root is always the inflated layout,
        // which bind requires in order to find the children beneath it.
        View root = inflater.inflate(R.layout.activity_main_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
