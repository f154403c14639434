/*
 * Binds the country list item to typed fields. bind casts the root to RelativeLayout and requires
 * two text views, throwing a NullPointerException that names whichever one is absent first. The
 * root is stored as both rootView and rlItem, and both inflate overloads end in bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ItemCountryBinding implements ViewBinding {
    public final RelativeLayout rlItem;
    private final RelativeLayout rootView;
    public final TextView tvCountry;
    public final TextView tvCountryCode;

    private ItemCountryBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.rlItem = relativeLayout2;
        this.tvCountry = textView;
        this.tvCountryCode = textView2;
    }

    public static ItemCountryBinding bind(View view) {
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // If tv_country is found but tv_country_code is missing, id has moved on to
        // R.id.tv_country_code and the message ends in id/tv_country_code.
        int id = R.id.tv_country;
        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_country);
        if (textView != null) {
            id = R.id.tv_country_code;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_country_code);
            if (textView2 != null) {
                // The root is passed twice, so rlItem and getRoot return the same view.
                return new ItemCountryBinding(relativeLayout, relativeLayout, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemCountryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemCountryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, and attachment happens only through the addView call
        // below.
        View root = layoutInflater.inflate(R.layout.item_country, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
