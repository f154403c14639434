/*
 * Binds the select_position_category_header layout: a LinearLayout root holding one required
 * TextView, tv_item_title. Inflation always goes through bind, which looks the child up by id and
 * refuses to build a binding when it is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectPositionCategoryHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvItemTitle;

    private SelectPositionCategoryHeaderBinding(LinearLayout rootView, TextView tvItemTitle) {
        this.rootView = rootView;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SelectPositionCategoryHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SelectPositionCategoryHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.select_position_category_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static SelectPositionCategoryHeaderBinding bind(View view) {
        // findChildViewById returns null when no child carries this id. That leads to the
        // exception below instead of a binding with a null field.
        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_item_title);
        if (textView != null) {
            return new SelectPositionCategoryHeaderBinding((LinearLayout) view, textView);
        }
        // The message carries the full resource name of tv_item_title, in the form
        // package:id/entry, so a layout lacking the TextView is easy to spot.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_item_title)));
    }
}
