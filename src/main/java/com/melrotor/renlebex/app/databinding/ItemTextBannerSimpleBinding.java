/*
 * Wraps the item_text_banner_simple layout, a single TextView that serves as the whole binding,
 * with no child views to look up. Both inflate overloads end in bind, which needs a non-null
 * TextView.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;

public final class ItemTextBannerSimpleBinding implements ViewBinding {
    private final TextView rootView;

    private ItemTextBannerSimpleBinding(TextView textView) {
        this.rootView = textView;
    }

    public static ItemTextBannerSimpleBinding bind(View view) {
        // A null view throws NullPointerException naming rootView; any non-TextView fails the
        // cast.
        if (view != null) {
            return new ItemTextBannerSimpleBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ItemTextBannerSimpleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemTextBannerSimpleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is applied by addView after inflation, so the root passed to bind is the
        // TextView, not the container.
        View root = layoutInflater.inflate(R.layout.item_text_banner_simple, viewGroup, false);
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
