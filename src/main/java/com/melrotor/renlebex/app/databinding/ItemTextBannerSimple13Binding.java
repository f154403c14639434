/*
 * Binds the item_text_banner_simple_13 layout, whose root is a single TextView with no other
 * referenced views. inflate creates the view and hands it to bind, which casts it and throws
 * NullPointerException on null.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;

public final class ItemTextBannerSimple13Binding implements ViewBinding {
    private final TextView rootView;

    private ItemTextBannerSimple13Binding(TextView textView) {
        this.rootView = textView;
    }

    public static ItemTextBannerSimple13Binding bind(View view) {
        if (view != null) {
            // A root that is not a TextView fails here with ClassCastException.
            return new ItemTextBannerSimple13Binding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ItemTextBannerSimple13Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemTextBannerSimple13Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is done by hand after inflating so that bind receives the new TextView rather
        // than the parent. attachToParent true needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.item_text_banner_simple_13, viewGroup, false);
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
