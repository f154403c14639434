/*
 * Binds the view_attention_no_stroke layout, a RelativeLayout root reused as rlFollow and a
 * required tvFollow text view. Creation always runs inflate and then bind, and bind fails with a
 * NullPointerException naming the resource if tvFollow is not among the root's descendants.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewAttentionNoStrokeBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout rlFollow;
    public final TextView tvFollow;

    private ViewAttentionNoStrokeBinding(RelativeLayout rootView, RelativeLayout rlFollow,
            TextView tvFollow) {
        this.rootView = rootView;
        this.rlFollow = rlFollow;
        this.tvFollow = tvFollow;
    }

    public static ViewAttentionNoStrokeBinding bind(View rootView) {
        // The root is cast before tvFollow is checked, so a root of the wrong type throws
        // ClassCastException even when tvFollow is missing.
        RelativeLayout rlFollow = (RelativeLayout) rootView;
        TextView tvFollow = ViewBindings.findChildViewById(rootView, R.id.tvFollow);
        if (tvFollow == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tvFollow);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ViewAttentionNoStrokeBinding((RelativeLayout) rootView, rlFollow, tvFollow);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ViewAttentionNoStrokeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewAttentionNoStrokeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true with a null parent makes addView throw. The parent argument also
        // lets the inflater build layout params for the root.
        View root = inflater.inflate(R.layout.view_attention_no_stroke, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
