/*
 * Binds the view_check_more layout: a ConstraintLayout root with an arrow icon, a tvCheckMore text
 * view and a vBottom view. inflate creates the views and calls bind. bind checks the three
 * children in a fixed order and throws a NullPointerException naming the first missing one, so a
 * returned binding has every field set.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCheckMoreBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivArrowDown;

    public final TextView tvCheckMore;

    public final View vBottom;

    private ViewCheckMoreBinding(ConstraintLayout rootView, ImageView ivArrowDown,
            TextView tvCheckMore, View vBottom) {
        this.rootView = rootView;
        this.ivArrowDown = ivArrowDown;
        this.tvCheckMore = tvCheckMore;
        this.vBottom = vBottom;
    }

    public static ViewCheckMoreBinding bind(View rootView) {
        // The lookup order is ivArrowDown, tvCheckMore, vBottom, and id follows it. If both
        // tvCheckMore and vBottom are missing, the message names tvCheckMore, because the search
        // stops at the first failure.
        int id;
        missingId: {
            id = R.id.ivArrowDown;
            ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowDown != null) {
                id = R.id.tvCheckMore;
                TextView tvCheckMore = ViewBindings.findChildViewById(rootView, id);
                if (tvCheckMore != null) {
                    id = R.id.vBottom;
                    // vBottom is typed as plain View, so whatever widget carries this ID in the
                    // layout is accepted.
                    View vBottom = ViewBindings.findChildViewById(rootView, id);
                    if (vBottom != null) {
                        return new ViewCheckMoreBinding((ConstraintLayout) rootView, ivArrowDown, tvCheckMore, vBottom);
                    }
                }
            }
            // Every failed check falls through to here; the successful path has already returned.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewCheckMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCheckMoreBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view the layout root. The parent is used
        // for layout params, and for addView when attachToParent is true, which then requires it
        // to be non-null.
        View root = inflater.inflate(R.layout.view_check_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
