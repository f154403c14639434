/*
 * Binds the department list item to typed fields. bind requires a name text view and a divider,
 * throws a NullPointerException that names the first absent id, and then casts the root to
 * LinearLayout. Both inflate overloads build R.layout.item_department and return the result of
 * bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ItemDepartmentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvDepartmentName;
    public final View vDivider;

    private ItemDepartmentBinding(LinearLayout linearLayout, TextView textView, View view) {
        this.rootView = linearLayout;
        this.tvDepartmentName = textView;
        this.vDivider = view;
    }

    public static ItemDepartmentBinding bind(View view) {
        // If tv_department_name is present but v_divider is absent, id holds R.id.v_divider and
        // the message ends in id/v_divider.
        int id = R.id.tv_department_name;
        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_department_name);
        if (textView != null) {
            id = R.id.v_divider;
            // The divider is looked up as a plain View, so any view class with this id satisfies
            // it.
            View divider = ViewBindings.findChildViewById(view, R.id.v_divider);
            if (divider != null) {
                // The LinearLayout cast runs only after both children are found, so a wrong root
                // class is reported last.
                return new ItemDepartmentBinding((LinearLayout) view, textView, divider);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemDepartmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemDepartmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout parameters, and attachment is left to addView when
        // attachToParent is true.
        View root = layoutInflater.inflate(R.layout.item_department, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
