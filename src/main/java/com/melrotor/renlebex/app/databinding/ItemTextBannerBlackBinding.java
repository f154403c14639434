/*
 * Binds the item_text_banner_black layout, whose root is a single TextView with no children to
 * look up, so the binding holds only that root, reached through getRoot.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ItemTextBannerBlackBinding implements ViewBinding {
    private final TextView rootView;

    private ItemTextBannerBlackBinding(TextView textView) {
        this.rootView = textView;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static ItemTextBannerBlackBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attach false and calls addView itself, so attachToParent true with a null
     * viewGroup throws NullPointerException at addView.
     */
    public static ItemTextBannerBlackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_text_banner_black, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemTextBannerBlackBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        return new ItemTextBannerBlackBinding((TextView) view);
    }
}
