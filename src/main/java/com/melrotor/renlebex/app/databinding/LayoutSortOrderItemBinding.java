/*
 * Binds a LinearLayout-rooted layout that holds a name TextView and a divider View. bind looks
 * each child up by id in a fixed order and builds the binding only once both are found. The
 * inflate overloads inflate detached, optionally add the view to the parent, then bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSortOrderItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View vDivider;

    private LayoutSortOrderItemBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull View view) {
        this.rootView = linearLayout;
        this.tvName = textView;
        this.vDivider = view;
    }

    @NonNull
    public static LayoutSortOrderItemBinding bind(@NonNull View view) {
        // i tracks the id being sought, so the thrown message names the first missing view. For
        // example, if tv_name is found but v_divider is not, i is R.id.v_divider and the message
        // ends with that resource's full name.
        int i = R.id.tv_name;
        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_name);
        if (textView != null) {
            i = R.id.v_divider;
            View findChildViewById = ViewBindings.findChildViewById(view, R.id.v_divider);
            if (findChildViewById != null) {
                // The root is cast only after both children are found, so a missing child is
                // reported before a wrong root type.
                return new LayoutSortOrderItemBinding((LinearLayout) view, textView, findChildViewById);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutSortOrderItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSortOrderItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_sort_order_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
