/*
 * Gives typed access to a ConstraintLayout-rooted layout with two TextViews, tv_count and
 * tv_title. Inflation always creates the root detached, optionally adds it to the parent, and
 * passes it to bind. bind finds both children by id and throws a NullPointerException naming the
 * first one missing.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCompanyTextAngleBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvCount;

    public final TextView tvTitle;

    private ViewCompanyTextAngleBinding(ConstraintLayout rootView, TextView tvCount,
            TextView tvTitle) {
        this.rootView = rootView;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewCompanyTextAngleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCompanyTextAngleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params during inflation. Attaching happens separately
        // so the returned view is this layout's root.
        View root = inflater.inflate(R.layout.view_company_text_angle, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws at addView.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCompanyTextAngleBinding bind(View rootView) {
        int id;
        missingId: {
            // tv_count is checked before tv_title, so when both are absent only tv_count is named
            // in the exception.
            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast runs after both lookups succeed. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new ViewCompanyTextAngleBinding((ConstraintLayout) rootView, tvCount, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
