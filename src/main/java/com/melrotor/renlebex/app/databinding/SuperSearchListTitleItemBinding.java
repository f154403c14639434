/*
 * Binds super_search_list_title_item, a layout whose root is a single TextView, exposed both as
 * the root and as tvItemTitle. inflate passes the inflated root to bind.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class SuperSearchListTitleItemBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tvItemTitle;

    private SuperSearchListTitleItemBinding(TextView rootView, TextView tvItemTitle) {
        this.rootView = rootView;
        this.tvItemTitle = tvItemTitle;
    }

    public static SuperSearchListTitleItemBinding bind(View view) {
        // With no children to resolve, bind fails only on a null view, which gives
        // NullPointerException with the message rootView, or on a root that is not a TextView.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        return new SuperSearchListTitleItemBinding(textView, textView);
    }

    public static SuperSearchListTitleItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SuperSearchListTitleItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.super_search_list_title_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
