/*
 * Binds the city-filter layout. inflate builds R.layout.fragment_city_filter1, and bind collects
 * an app bar, a collapsing toolbar, an index column, a RecyclerView and an overlay text view under
 * the FrameLayout root. flContainer is the root itself, taken by cast rather than lookup. The five
 * lookups run in a fixed order, and the first one that finds nothing ends bind with a
 * NullPointerException naming that ID.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrotor.renlebex.app.R;

public final class FragmentCityFilter1Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsing;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final LinearLayout llIndex;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SuperTextView tvOverlay;

    private FragmentCityFilter1Binding(@NonNull FrameLayout rootView,
                                       @NonNull AppBarLayout appbarLayout,
                                       @NonNull CollapsingToolbarLayout collapsing,
                                       @NonNull FrameLayout flContainer,
                                       @NonNull LinearLayout llIndex,
                                       @NonNull RecyclerView recyclerView,
                                       @NonNull SuperTextView tvOverlay) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.collapsing = collapsing;
        this.flContainer = flContainer;
        this.llIndex = llIndex;
        this.recyclerView = recyclerView;
        this.tvOverlay = tvOverlay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCityFilter1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCityFilter1Binding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params. The view is attached by addView below when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_city_filter1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCityFilter1Binding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            id = R.id.appbar_layout;
            // Each lookup result is assigned to its declared type, so a view with the right ID but
            // another class throws ClassCastException rather than the missing-view error.
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.collapsing;
            CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
            if (collapsing == null) {
                break missingId;
            }

            // The container is the root, not a child, so it is taken by cast between the lookups.
            // This step cannot reach the missing-view path and leaves id unchanged.
            FrameLayout flContainer = (FrameLayout) rootView;

            id = R.id.ll_index;
            LinearLayout llIndex = ViewBindings.findChildViewById(rootView, id);
            if (llIndex == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_overlay;
            SuperTextView tvOverlay = ViewBindings.findChildViewById(rootView, id);
            if (tvOverlay == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as flContainer, so both fields
            // point at the same FrameLayout.
            return new FragmentCityFilter1Binding((FrameLayout) rootView, appbarLayout, collapsing,
                    flContainer, llIndex, recyclerView, tvOverlay);
        }
        // id holds the last ID assigned before the break. For example, if ll_index is absent, the
        // message names ll_index, and the RecyclerView and overlay are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
