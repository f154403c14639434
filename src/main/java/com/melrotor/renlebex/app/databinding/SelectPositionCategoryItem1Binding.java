/*
 * Binds the select_position_category_item1 layout, which consists of a single TextView; that view
 * is both the root and tvIndustry.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class SelectPositionCategoryItem1Binding implements ViewBinding {
    private final TextView rootView;

    public final TextView tvIndustry;

    private SelectPositionCategoryItem1Binding(TextView rootView, TextView tvIndustry) {
        this.rootView = rootView;
        this.tvIndustry = tvIndustry;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static SelectPositionCategoryItem1Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SelectPositionCategoryItem1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies LayoutParams here. Passing false keeps inflate returning the
        // new view instead of the parent, and attachment happens below when requested.
        View root = layoutInflater.inflate(R.layout.select_position_category_item1, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static SelectPositionCategoryItem1Binding bind(View view) {
        // Null input throws NullPointerException with the message rootView. A root that is not a
        // TextView throws ClassCastException at the cast.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        return new SelectPositionCategoryItem1Binding(textView, textView);
    }
}
