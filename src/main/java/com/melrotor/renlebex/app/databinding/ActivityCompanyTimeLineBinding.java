/*
 * Holds typed references to the activity_company_time_line layout: a LinearLayout root and four
 * descendants, among them an AppBarLayout, a CollapsingToolbarLayout and a QRecyclerviewV2.
 * Inflation goes through the two inflate overloads into bind, and bind can also be applied to a
 * view tree created by other means. bind looks the IDs up in order and throws on the first one
 * missing, so no partly filled binding is ever returned.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.v2.QRecyclerviewV2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCompanyTimeLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsing;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final QRecyclerviewV2 kzRecyclerViewWrapper;

    private ActivityCompanyTimeLineBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbarLayout,
            @NonNull CollapsingToolbarLayout collapsing, @NonNull FrameLayout flContainer,
            @NonNull QRecyclerviewV2 kzRecyclerViewWrapper) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.collapsing = collapsing;
        this.flContainer = flContainer;
        this.kzRecyclerViewWrapper = kzRecyclerViewWrapper;
    }

    /**
     * Returns the root with its concrete LinearLayout type, narrower than the View the ViewBinding
     * interface declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompanyTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompanyTimeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is given to the inflater only for layout parameters; attaching is left to the
        // check below.
        View root = inflater.inflate(R.layout.activity_company_time_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompanyTimeLineBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // appbar_layout is searched first; if it is absent the block exits at once with id still
        // equal to it, and collapsing, fl_container and kz_recycler_view_wrapper are never
        // searched.
        missingId: {
            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.collapsing;
            CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
            if (collapsing == null) {
                break missingId;
            }

            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.kz_recycler_view_wrapper;
            QRecyclerviewV2 kzRecyclerViewWrapper = ViewBindings.findChildViewById(rootView, id);
            if (kzRecyclerViewWrapper == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; otherwise a
            // ClassCastException is thrown even though every child was found.
            return new ActivityCompanyTimeLineBinding((LinearLayout) rootView, appbarLayout, collapsing, flContainer,
                    kzRecyclerViewWrapper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
