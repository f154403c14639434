/*
 * Wraps an inflated item_text_banner_rate layout whose root is itself a TextView, and exposes that
 * view both as the root and as tvHint. Callers either inflate a new layout or bind an existing
 * view. Both paths end in bind, which casts the view and throws on null.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;

public final class ItemTextBannerRateBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tvHint;

    /**
     * bind passes the same TextView twice, so rootView and tvHint are one object.
     */
    private ItemTextBannerRateBinding(TextView view, TextView textView) {
        this.rootView = view;
        this.tvHint = textView;
    }

    public static ItemTextBannerRateBinding bind(View view) {
        if (view != null) {
            TextView textView = (TextView) view;
            return new ItemTextBannerRateBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    public static ItemTextBannerRateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemTextBannerRateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated unattached so that the root returned is the TextView; with attach
        // true the inflater would return the parent instead. Passing attachToParent true with a
        // null viewGroup makes addView throw.
        View root = layoutInflater.inflate(R.layout.item_text_banner_rate, viewGroup, false);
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
