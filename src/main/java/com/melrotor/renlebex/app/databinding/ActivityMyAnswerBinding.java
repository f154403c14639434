/*
 * Holds references to the MagicIndicator and ViewPager of the activity_my_answer layout under a
 * LinearLayout root. bind looks up indicator and then viewpager, building the holder only when
 * both exist and otherwise throwing a NullPointerException that names the missing ID. The inflate
 * overloads inflate the layout and pass its root through bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.lordera.renlebex.animator.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyAnswerBinding implements ViewBinding {
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final ViewPager viewpager;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ActivityMyAnswerBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator indicator, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityMyAnswerBinding bind(@NonNull View rootView) {
        // indicator is checked first, so if both views are absent only indicator is named in the
        // message.
        int missingId;
        MagicIndicator indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
        if (indicator != null) {
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
            if (viewpager != null) {
                // Both lookups succeeded; the cast requires the root to be a LinearLayout.
                return new ActivityMyAnswerBinding((LinearLayout) rootView, indicator, viewpager);
            }
            missingId = R.id.viewpager;
        } else {
            missingId = R.id.indicator;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivityMyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that bind gets the layout's root; addView below performs the
        // attachment when it is requested.
        View root = inflater.inflate(R.layout.activity_my_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
