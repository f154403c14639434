/*
 * Binds the study plan layout, a LinearLayout root with a KZRecyclerViewWrapper and a TitleView,
 * into final fields. inflate passes the inflated root to bind, which looks up both children by id
 * and throws a NullPointerException naming the first one missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityStudyPlanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final KZRecyclerViewWrapper listView;

    public final TitleView titleView;

    private ActivityStudyPlanBinding(@NonNull LinearLayout linearLayout, @NonNull KZRecyclerViewWrapper kZRecyclerViewWrapper, @NonNull TitleView titleView) {
        this.rootView = linearLayout;
        this.listView = kZRecyclerViewWrapper;
        this.titleView = titleView;
    }

    /**
     * list_view is checked before title_view, and a null from the first lookup skips the second,
     * so the error reports the earliest absent id.
     */
    @NonNull
    public static ActivityStudyPlanBinding bind(@NonNull View view) {
        int i = R.id.list_view;
        KZRecyclerViewWrapper kZRecyclerViewWrapper = ViewBindings.findChildViewById(view, i);
        if (kZRecyclerViewWrapper != null) {
            i = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(view, i);
            if (titleView != null) {
                // The cast to LinearLayout fails with ClassCastException if the root is of another
                // type.
                return new ActivityStudyPlanBinding((LinearLayout) view, kZRecyclerViewWrapper, titleView);
            }
        }
        // If list_view exists but title_view does not, i was reassigned to R.id.title_view, and
        // its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityStudyPlanBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the root's layout_ attributes are not turned into LayoutParams.
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true viewGroup must be non-null. The root is added with addView before bind checks
     * its children.
     */
    @NonNull
    public static ActivityStudyPlanBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_study_plan, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
