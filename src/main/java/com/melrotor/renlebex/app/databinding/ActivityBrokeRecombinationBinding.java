/*
 * Binds the activity_broke_recombination layout: a LinearLayout root with a
 * KZRecyclerViewWrapperV2 and a TitleView, both exposed as final fields. The inflate overloads
 * create the view tree and pass it to bind. bind looks up the two children in order and builds the
 * binding only when both are present; otherwise it throws and names the first missing id.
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

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2;

public final class ActivityBrokeRecombinationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final KZRecyclerViewWrapperV2 recyclerView;

    @NonNull
    public final TitleView titleView;

    private ActivityBrokeRecombinationBinding(@NonNull LinearLayout rootView,
            @NonNull KZRecyclerViewWrapperV2 recyclerView, @NonNull TitleView titleView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBrokeRecombinationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBrokeRecombinationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false whatever attachToParent says. The parent only supplies layout
        // params, and the addView below does the attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_broke_recombination, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBrokeRecombinationBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        missingId: {
            // recycler_view is looked up before titleView, so if both are missing the exception
            // names recycler_view.
            id = R.id.recycler_view;
            KZRecyclerViewWrapperV2 recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
            if (titleView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityBrokeRecombinationBinding((LinearLayout) rootView, recyclerView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
