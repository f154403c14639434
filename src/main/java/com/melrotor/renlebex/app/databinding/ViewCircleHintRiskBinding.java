/*
 * Binds the view_circle_hint_risk layout: a LinearLayout root with a KZFrameLayout circle view and
 * a tvCircleHint text view. inflate builds the tree and calls bind, which finds both children in
 * order and throws a NullPointerException naming the first absent resource.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCircleHintRiskBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final KZFrameLayout circleView;

    public final TextView tvCircleHint;

    private ViewCircleHintRiskBinding(LinearLayout rootView, KZFrameLayout circleView,
            TextView tvCircleHint) {
        this.rootView = rootView;
        this.circleView = circleView;
        this.tvCircleHint = tvCircleHint;
    }

    public static ViewCircleHintRiskBinding bind(View rootView) {
        // The layout ID circle_view maps to the circleView field. id is updated before each
        // lookup, so the failure message names the view that was not found. For example, if
        // circle_view exists and tvCircleHint does not, the message names tvCircleHint.
        int id = R.id.circle_view;
        KZFrameLayout circleView = ViewBindings.findChildViewById(rootView, id);
        if (circleView != null) {
            id = R.id.tvCircleHint;
            TextView tvCircleHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCircleHint != null) {
                // The root is cast only after both children are found, so a non-LinearLayout root
                // throws ClassCastException at this point.
                return new ViewCircleHintRiskBinding((LinearLayout) rootView, circleView, tvCircleHint);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewCircleHintRiskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCircleHintRiskBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the LinearLayout root that bind casts.
        // Attaching afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.view_circle_hint_risk, parent, false);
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
