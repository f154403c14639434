/*
 * Wraps the views of the activity_company_rate_first layout so callers reach its root
 * RelativeLayout and three descendant views through typed final fields instead of repeated
 * lookups. Callers either inflate, which builds the view tree and hands it to bind, or call bind
 * directly on a tree inflated elsewhere. bind resolves each required ID and refuses to build the
 * object if any one of them is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCompanyRateFirstBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FrameLayout flRoot;
    @NonNull
    public final TitleView tvTitle;
    @NonNull
    public final ViewPager2 vpData;

    private ActivityCompanyRateFirstBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flRoot,
            @NonNull TitleView tvTitle, @NonNull ViewPager2 vpData) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.tvTitle = tvTitle;
        this.vpData = vpData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompanyRateFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so parent only supplies layout parameters for the
     * new root; the view is then added to parent by hand when attachToParent is true, and a true
     * flag with a null parent fails at addView with NullPointerException.
     */
    @NonNull
    public static ActivityCompanyRateFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_company_rate_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompanyRateFirstBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id before searching, so a break leaves id holding the first absent
        // view: with fl_root present but tv_title missing, the exception names tv_title and
        // vp_data is never searched.
        missingId: {
            id = R.id.fl_root;
            FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
            if (flRoot == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vp_data;
            ViewPager2 vpData = ViewBindings.findChildViewById(rootView, id);
            if (vpData == null) {
                break missingId;
            }

            return new ActivityCompanyRateFirstBinding((RelativeLayout) rootView, flRoot, tvTitle, vpData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
