/*
 * Binds the activity_company_event_list layout: a LinearLayout root holding a
 * SlidingScaleTabLayout, a TitleView and a ViewPager, each exposed as a final field. inflate
 * builds the tree and calls bind. bind resolves the three children in the order tab_layout,
 * tvTitle, view_pager and throws naming the first one missing. The binding does not connect the
 * tab layout to the pager.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;

public final class ActivityCompanyEventListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SlidingScaleTabLayout tabLayout;

    @NonNull
    public final TitleView tvTitle;

    @NonNull
    public final ViewPager viewPager;

    private ActivityCompanyEventListBinding(@NonNull LinearLayout rootView,
            @NonNull SlidingScaleTabLayout tabLayout, @NonNull TitleView tvTitle, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompanyEventListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompanyEventListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; the parent, if given, only shapes the root's layout params, and
        // it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_company_event_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompanyEventListBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        missingId: {
            // Example: with tab_layout present but tvTitle missing, id is R.id.tvTitle at the
            // break and view_pager is never looked up.
            id = R.id.tab_layout;
            SlidingScaleTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TitleView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all three children were found; a root that is not a LinearLayout
            // throws ClassCastException at this cast.
            return new ActivityCompanyEventListBinding((LinearLayout) rootView, tabLayout, tvTitle, viewPager);
        }
        // Converts the numeric id into its resource name for the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
