/*
 * Binds the activity_salary_detail_v3 layout, whose LinearLayout root holds a Material
 * AppBarLayout and CollapsingToolbarLayout, a FrameLayout, a QRecyclerviewV2 and a
 * KZRefreshLayoutV2. Both inflate overloads inflate that layout and pass its root to bind. bind
 * resolves the five ids in a fixed order and returns an instance only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayoutV2;
import com.melrotor.renlebex.view.refresh.v2.QRecyclerviewV2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySalaryDetailV3Binding implements ViewBinding {
    public final AppBarLayout appbarLayout;

    public final CollapsingToolbarLayout collapsing;

    public final FrameLayout flContainer;

    /**
     * The field type is QRecyclerviewV2 even though its id is kz_recycler_view_wrapper; bind
     * assigns whatever view carries that id to this type.
     */
    public final QRecyclerviewV2 kzRecyclerViewWrapper;

    public final KZRefreshLayoutV2 refreshLayout;

    private final LinearLayout rootView;

    private ActivitySalaryDetailV3Binding(LinearLayout rootView, AppBarLayout appbarLayout,
            CollapsingToolbarLayout collapsing, FrameLayout flContainer,
            QRecyclerviewV2 kzRecyclerViewWrapper, KZRefreshLayoutV2 refreshLayout) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.collapsing = collapsing;
        this.flContainer = flContainer;
        this.kzRecyclerViewWrapper = kzRecyclerViewWrapper;
        this.refreshLayout = refreshLayout;
    }

    
    public static ActivitySalaryDetailV3Binding bind(View rootView) {
        int id;
        // A null result at any step breaks out with id holding that step's id. For example, if
        // only refresh_layout is absent, the first four lookups succeed, id ends as
        // R.id.refresh_layout, and the message names it.
        missingId: {
            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout != null) {
                id = R.id.collapsing;
                CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
                if (collapsing != null) {
                    id = R.id.fl_container;
                    FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
                    if (flContainer != null) {
                        id = R.id.kz_recycler_view_wrapper;
                        QRecyclerviewV2 kzRecyclerViewWrapper = ViewBindings.findChildViewById(rootView, id);
                        if (kzRecyclerViewWrapper != null) {
                            id = R.id.refresh_layout;
                            KZRefreshLayoutV2 refreshLayout = ViewBindings.findChildViewById(rootView, id);
                            if (refreshLayout != null) {
                                // Casting to LinearLayout assumes the layout's root element has
                                // that type; otherwise ClassCastException is thrown before any
                                // instance exists.
                                return new ActivitySalaryDetailV3Binding((LinearLayout) rootView, appbarLayout, collapsing, flContainer, kzRecyclerViewWrapper, refreshLayout);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The resource name gives the readable package:type/entry form of the id for the error
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    
    public static ActivitySalaryDetailV3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static ActivitySalaryDetailV3Binding inflate(LayoutInflater inflater,

            ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. addView below attaches the
        // root when asked, and it needs a non-null parent then.
        View root = inflater.inflate(R.layout.activity_salary_detail_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
