/*
 * Binds the kz_horizon_bar_chart_marker_item tree: a ConstraintLayout root holding a nested marker
 * ConstraintLayout, an icon, a progress bar and three text views. inflate creates the tree and
 * hands it to bind. bind resolves the children by id in a fixed order and stops at the first one
 * absent. clHorizonBarCharView and the private root refer to the same view object, so either
 * reaches the outer container.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class KzHorizonBarChartMarkerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set from rootView itself rather than from a lookup, so it has no missing-id check and is the
     * same object getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout clHorizonBarCharView;

    @NonNull
    public final ConstraintLayout clMarker;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvItemValue;

    @NonNull
    public final TextView tvMarkerText;

    private KzHorizonBarChartMarkerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHorizonBarCharView, @NonNull ConstraintLayout clMarker,
            @NonNull ImageView ivIcon, @NonNull ProgressBar pbProgress, @NonNull TextView tvItemName,
            @NonNull TextView tvItemValue, @NonNull TextView tvMarkerText) {
        this.rootView = rootView;
        this.clHorizonBarCharView = clHorizonBarCharView;
        this.clMarker = clMarker;
        this.ivIcon = ivIcon;
        this.pbProgress = pbProgress;
        this.tvItemName = tvItemName;
        this.tvItemValue = tvItemValue;
        this.tvMarkerText = tvMarkerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KzHorizonBarChartMarkerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KzHorizonBarChartMarkerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater only borrows the parent's layout params. The
        // explicit addView below attaches the view, and it needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.kz_horizon_bar_chart_marker_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KzHorizonBarChartMarkerItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // The root is cast before any id is assigned. A root that is not a ConstraintLayout
            // fails here with ClassCastException, not with the missing-view message.
            ConstraintLayout clHorizonBarCharView = (ConstraintLayout) rootView;

            // Checks run in the order cl_marker, iv_icon, pb_progress, tv_item_name,
            // tv_item_value, tv_marker_text. For example, if only tv_item_value and tv_marker_text
            // are absent, the exception names tv_item_value, because the search stops at the first
            // gap.
            id = R.id.cl_marker;
            ConstraintLayout clMarker = ViewBindings.findChildViewById(rootView, id);
            if (clMarker == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.pb_progress;
            ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }

            id = R.id.tv_item_name;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            id = R.id.tv_item_value;
            TextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
            if (tvItemValue == null) {
                break missingId;
            }

            id = R.id.tv_marker_text;
            TextView tvMarkerText = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkerText == null) {
                break missingId;
            }

            return new KzHorizonBarChartMarkerItemBinding((ConstraintLayout) rootView, clHorizonBarCharView, clMarker,
                    ivIcon, pbProgress, tvItemName, tvItemValue, tvMarkerText);
        }
        // getResourceName turns the integer id back into a readable resource name for the message.
        // This code is reached only through a break, so id is always the lookup that just returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
