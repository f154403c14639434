/*
 * Binds the pie_desc_item layout: a KZLinearLayout root holding a name, a point and a value view.
 * bind casts the root first, then checks tvName, tvPoint and tvValue in order. It throws a
 * NullPointerException for the first absent id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;

public final class PieDescItemBinding implements ViewBinding {
    private final KZLinearLayout rootView;
    /**
     * The root itself, not a child; it holds the same object as rootView.
     */
    public final KZLinearLayout llLayout;
    public final TextView tvName;
    /**
     * A SuperTextView; the element with id tvPoint must be of that type or bind throws
     * ClassCastException.
     */
    public final SuperTextView tvPoint;
    public final TextView tvValue;

    private PieDescItemBinding(KZLinearLayout rootView, KZLinearLayout llLayout, TextView tvName, SuperTextView tvPoint, TextView tvValue) {
        this.rootView = rootView;
        this.llLayout = llLayout;
        this.tvName = tvName;
        this.tvPoint = tvPoint;
        this.tvValue = tvValue;
    }

    @Override
    public KZLinearLayout getRoot() {
        return rootView;
    }

    public static PieDescItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PieDescItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pie_desc_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PieDescItemBinding bind(View rootView) {
        int missingId;
        // Runs before any lookup, so a root that is not a KZLinearLayout throws ClassCastException
        // even when every child exists.
        KZLinearLayout llLayout = (KZLinearLayout) rootView;
        TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
        if (tvName != null) {
            SuperTextView tvPoint = ViewBindings.findChildViewById(rootView, R.id.tvPoint);
            if (tvPoint != null) {
                TextView tvValue = ViewBindings.findChildViewById(rootView, R.id.tvValue);
                if (tvValue != null) {
                    // llLayout fills both rootView and the llLayout field.
                    return new PieDescItemBinding(llLayout, llLayout, tvName, tvPoint, tvValue);
                }
                missingId = R.id.tvValue;
            } else {
                missingId = R.id.tvPoint;
            }
        } else {
            missingId = R.id.tvName;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
