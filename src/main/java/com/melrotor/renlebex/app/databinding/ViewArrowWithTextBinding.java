/*
 * Gives typed access to the view_arrow_with_text layout, whose ConstraintLayout root holds the
 * tvScale text view. Both inflate overloads end in bind, which finds the child once and stops with
 * an exception naming its resource if it is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewArrowWithTextBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvScale;

    private ViewArrowWithTextBinding(ConstraintLayout rootView, TextView tvScale) {
        this.rootView = rootView;
        this.tvScale = tvScale;
    }

    public static ViewArrowWithTextBinding bind(View rootView) {
        TextView tvScale = ViewBindings.findChildViewById(rootView, R.id.tvScale);
        if (tvScale == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tvScale);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast runs only after tvScale is found, so a root that is not a ConstraintLayout
        // throws ClassCastException rather than the missing-view error.
        return new ViewArrowWithTextBinding((ConstraintLayout) rootView, tvScale);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewArrowWithTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewArrowWithTextBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater builds fitting layout
        // params but returns the layout root itself. Attaching by hand afterwards keeps bind
        // working on that root instead of on the parent.
        View root = inflater.inflate(R.layout.view_arrow_with_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
