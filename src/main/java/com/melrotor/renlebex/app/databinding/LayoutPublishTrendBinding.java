/*
 * Holds typed references to the views of the layout_publish_trend layout: a LineChart, a TextView
 * and a SuperTextView, plus the root ConstraintLayout. Either inflate overload builds the tree and
 * passes its root to bind. bind looks up the three children in a fixed order. It constructs the
 * binding only when all three are present; otherwise it throws a NullPointerException naming the
 * ID that was missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.kz.renlebex.charting.charts.LineChart;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPublishTrendBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LineChart bvcPublishTrend;
    /**
     * Refers to the same ConstraintLayout as rootView.
     */
    public final ConstraintLayout clPublishTrend;
    public final TextView tvPublishTrend;
    public final SuperTextView vFlag2;
    private LayoutPublishTrendBinding(ConstraintLayout rootView, LineChart bvcPublishTrend,
            ConstraintLayout clPublishTrend, TextView tvPublishTrend, SuperTextView vFlag2) {
        this.rootView = rootView;
        this.bvcPublishTrend = bvcPublishTrend;
        this.clPublishTrend = clPublishTrend;
        this.tvPublishTrend = tvPublishTrend;
        this.vFlag2 = vFlag2;
    }
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    public static LayoutPublishTrendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static LayoutPublishTrendBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here; parent, if given, only shapes the layout parameters,
        // and attaching happens in the next step only when asked.
        View root = inflater.inflate(R.layout.layout_publish_trend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static LayoutPublishTrendBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to that child's ID, which the code after
        // the block turns into the error message.
        missingId: {
            // The chart is looked up before the root is cast. A layout that lacks it reports the
            // missing ID rather than a ClassCastException for a root that is not a
            // ConstraintLayout.
            id = R.id.bvc_publish_trend;
            LineChart bvcPublishTrend = ViewBindings.findChildViewById(rootView, id);
            if (bvcPublishTrend == null) {
                break missingId;
            }
            // Throws ClassCastException when the inflated root is not a ConstraintLayout.
            ConstraintLayout clPublishTrend = (ConstraintLayout) rootView;
            id = R.id.tv_publish_trend;
            TextView tvPublishTrend = ViewBindings.findChildViewById(rootView, id);
            if (tvPublishTrend == null) {
                break missingId;
            }
            id = R.id.v_flag2;
            SuperTextView vFlag2 = ViewBindings.findChildViewById(rootView, id);
            if (vFlag2 == null) {
                break missingId;
            }
            return new LayoutPublishTrendBinding((ConstraintLayout) rootView, bvcPublishTrend,
                    clPublishTrend, tvPublishTrend, vFlag2);
        }
        // For example, if the SuperTextView is absent, id is still R.id.v_flag2 and the message
        // ends with a name of the form package:id/v_flag2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
