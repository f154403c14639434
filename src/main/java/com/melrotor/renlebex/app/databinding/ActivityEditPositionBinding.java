/*
 * Holds typed references to the views of the activity_edit_position layout, whose root is a
 * LinearLayout. bind looks up each required child by id and throws naming the first one missing.
 * The inflate overloads inflate the layout and then call bind, so every instance comes from bind
 * with all references non-null.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditPositionBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Each field is filled from the view with the matching id. Some ids are snake_case, e.g.
     * tvDepartment from tv_department and tvPositionName from tv_position_name.
     */
    public final CheckBox cbSync;
    public final TextView tvDepartment;
    public final TextView tvDepartmentDesc;
    public final TextView tvEditPosition;
    public final TextView tvPosition;
    public final TextView tvPositionName;
    public final TextView tvWorkTime;
    public final TextView tvWorkTimeDesc;

    /**
     * Called only from bind, with every argument already checked non-null. Several arguments share
     * the TextView type, so the order must match the call in bind.
     */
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

    public static ActivityEditPositionBinding bind(View rootView) {
        // id2 holds the id of the lookup in progress, so when one returns null the throw at the
        // end names exactly that view.
        int id2 = R.id.cbSync;
        CheckBox cbSync = ViewBindings.findChildViewById(rootView, R.id.cbSync);
        if (cbSync != null) {
            id2 = R.id.tv_department;
            TextView tvDepartment = ViewBindings.findChildViewById(rootView, R.id.tv_department);
            if (tvDepartment != null) {
                id2 = R.id.tvDepartmentDesc;
                TextView tvDepartmentDesc = ViewBindings.findChildViewById(rootView, R.id.tvDepartmentDesc);
                if (tvDepartmentDesc != null) {
                    id2 = R.id.tv_edit_position;
                    TextView tvEditPosition = ViewBindings.findChildViewById(rootView, R.id.tv_edit_position);
                    if (tvEditPosition != null) {
                        id2 = R.id.tv_position;
                        TextView tvPosition = ViewBindings.findChildViewById(rootView, R.id.tv_position);
                        if (tvPosition != null) {
                            id2 = R.id.tv_position_name;
                            TextView tvPositionName = ViewBindings.findChildViewById(rootView, R.id.tv_position_name);
                            if (tvPositionName != null) {
                                id2 = R.id.tvWorkTime;
                                TextView tvWorkTime = ViewBindings.findChildViewById(rootView, R.id.tvWorkTime);
                                if (tvWorkTime != null) {
                                    id2 = R.id.tvWorkTimeDesc;
                                    TextView tvWorkTimeDesc = ViewBindings.findChildViewById(rootView, R.id.tvWorkTimeDesc);
                                    if (tvWorkTimeDesc != null) {
                                        // Casting rootView to LinearLayout throws
                                        // ClassCastException if the root is another kind of view,
                                        // even with every child found.
                                        return new ActivityEditPositionBinding((LinearLayout) rootView, cbSync, tvDepartment, tvDepartmentDesc, tvEditPosition, tvPosition, tvPositionName, tvWorkTime, tvWorkTimeDesc);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, with tvWorkTime present but
        // tvWorkTimeDesc missing, id2 is R.id.tvWorkTimeDesc and its resource name ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityEditPositionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEditPositionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so a given parent only supplies layout params.
        // Attaching is done by hand next and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_edit_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Validation happens after any attach, so a broken layout throws with its root already
        // inside parent.
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
