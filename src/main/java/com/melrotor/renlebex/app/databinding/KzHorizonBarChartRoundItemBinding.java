/*
 * Gives typed access to the kz_horizon_bar_chart_round_item tree: a ConstraintLayout root with one
 * ProgressBar and two TextViews. The inflate overloads create the tree and pass it to bind. bind
 * finds the three children by id and builds the binding only when all of them are present.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class KzHorizonBarChartRoundItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvItemValue;

    private KzHorizonBarChartRoundItemBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbProgress,
            @NonNull TextView tvItemName, @NonNull TextView tvItemValue) {
        this.rootView = rootView;
        this.pbProgress = pbProgress;
        this.tvItemName = tvItemName;
        this.tvItemValue = tvItemValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KzHorizonBarChartRoundItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KzHorizonBarChartRoundItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so only its layout params are used. The
        // view is attached by addView below when requested, which requires parent to be non-null
        // in that case.
        View root = inflater.inflate(R.layout.kz_horizon_bar_chart_round_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KzHorizonBarChartRoundItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // Lookup order is pb_progress, tv_item_name, tv_item_value. If both text views are absent,
        // the message names tv_item_name, because the block exits at the first null.
        missingId: {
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

            // The root cast comes after the lookups. A tree that has all three ids but a
            // non-ConstraintLayout root throws ClassCastException here instead.
            return new KzHorizonBarChartRoundItemBinding((ConstraintLayout) rootView, pbProgress, tvItemName,
                    tvItemValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
