package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the edit-position layout. All eight views are required; bind never returns a
 * partly filled binding.
 */
public final class ActivityEditPositionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CheckBox cbSync;
    public final TextView tvDepartment;
    public final TextView tvDepartmentDesc;
    public final TextView tvEditPosition;
    public final TextView tvPosition;
    public final TextView tvPositionName;
    public final TextView tvWorkTime;
    public final TextView tvWorkTimeDesc;

    private ActivityEditPositionBinding(LinearLayout rootView, CheckBox cbSync, TextView tvDepartment, TextView tvDepartmentDesc, TextView tvEditPosition, TextView tvPosition, TextView tvPositionName, TextView tvWorkTime, TextView tvWorkTimeDesc) {
        this.rootView = rootView;
        this.cbSync = cbSync;
        this.tvDepartment = tvDepartment;
        this.tvDepartmentDesc = tvDepartmentDesc;
        this.tvEditPosition = tvEditPosition;
        this.tvPosition = tvPosition;
        this.tvPositionName = tvPositionName;
        this.tvWorkTime = tvWorkTime;
        this.tvWorkTimeDesc = tvWorkTimeDesc;
    }

    /**
     * Checks the ids in a fixed order and stops at the first missing one. id2 keeps the id under
     * test so the exception names that view.
     */
    public static ActivityEditPositionBinding bind(View rootView) {
        int id2 = 2131362105;
        // The cast assumes this id is a CheckBox; a different view type throws ClassCastException
        // rather than the missing-view error.
        CheckBox cbSync = (CheckBox) ViewBindings.findChildViewById(rootView, 2131362105);
        if (cbSync != null) {
            id2 = 2131364844;
            TextView tvDepartment = (TextView) ViewBindings.findChildViewById(rootView, 2131364844);
            if (tvDepartment != null) {
                id2 = 2131364845;
                TextView tvDepartmentDesc = (TextView) ViewBindings.findChildViewById(rootView, 2131364845);
                if (tvDepartmentDesc != null) {
                    id2 = 2131364894;
                    TextView tvEditPosition = (TextView) ViewBindings.findChildViewById(rootView, 2131364894);
                    if (tvEditPosition != null) {
                        id2 = 2131365356;
                        TextView tvPosition = (TextView) ViewBindings.findChildViewById(rootView, 2131365356);
                        if (tvPosition != null) {
                            id2 = 2131365363;
                            TextView tvPositionName = (TextView) ViewBindings.findChildViewById(rootView, 2131365363);
                            if (tvPositionName != null) {
                                // This id is also used in the second edit-profile layout. Lookups
                                // stay under rootView, so each layout finds its own view.
                                id2 = 2131365854;
                                TextView tvWorkTime = (TextView) ViewBindings.findChildViewById(rootView, 2131365854);
                                if (tvWorkTime != null) {
                                    id2 = 2131365855;
                                    TextView tvWorkTimeDesc = (TextView) ViewBindings.findChildViewById(rootView, 2131365855);
                                    if (tvWorkTimeDesc != null) {
                                        // The root cast assumes the layout's top view is a
                                        // LinearLayout.
                                        return new ActivityEditPositionBinding((LinearLayout) rootView, cbSync, tvDepartment, tvDepartmentDesc, tvEditPosition, tvPosition, tvPositionName, tvWorkTime, tvWorkTimeDesc);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id into its resource name for the message. An id unknown to the resources
        // makes this call throw instead.
        String missingId = rootView.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityEditPositionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEditPositionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false so the layout root is returned. The parent still
        // provides layout params; attachToParent true needs a non-null parent.
        View root = inflater.inflate(2131558495, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return rootView;
    }
}
