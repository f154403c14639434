/*
 * Binds the kz_horizon_bar_chart_round_item_multi_color tree: a ConstraintLayout root with an
 * icon, a progress bar and two text views. It has the same shape as the marker item binding, minus
 * the marker container and marker text. inflate builds the tree and bind resolves the four
 * children by id in order. clHorizonBarCharView is the root view itself, not a separate child.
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

public final class KzHorizonBarChartRoundItemMultiColorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, taken from the root rather than found by id, so its
     * presence is never checked.
     */
    @NonNull
    public final ConstraintLayout clHorizonBarCharView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvItemValue;

    private KzHorizonBarChartRoundItemMultiColorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHorizonBarCharView, @NonNull ImageView ivIcon,
            @NonNull ProgressBar pbProgress, @NonNull TextView tvItemName, @NonNull TextView tvItemValue) {
        this.rootView = rootView;
        this.clHorizonBarCharView = clHorizonBarCharView;
        this.ivIcon = ivIcon;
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
    public static KzHorizonBarChartRoundItemMultiColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KzHorizonBarChartRoundItemMultiColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater sees the parent only for layout params, because attachToRoot is false. Real
        // attachment is the explicit addView below, which fails if attachToParent is true and
        // parent is null.
        View root = inflater.inflate(R.layout.kz_horizon_bar_chart_round_item_multi_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KzHorizonBarChartRoundItemMultiColorBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // This cast runs before the first id is set. A root of another type throws
            // ClassCastException before any child lookup.
            ConstraintLayout clHorizonBarCharView = (ConstraintLayout) rootView;

            // Children are checked in the order iv_icon, pb_progress, tv_item_name, tv_item_value.
            // For example, if pb_progress and tv_item_value are both absent, the exception names
            // pb_progress.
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

            return new KzHorizonBarChartRoundItemMultiColorBinding((ConstraintLayout) rootView, clHorizonBarCharView,
                    ivIcon, pbProgress, tvItemName, tvItemValue);
        }
        // id always holds the failed lookup's value here, since only a break reaches this line.
        // The resource name makes the message show a name instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
