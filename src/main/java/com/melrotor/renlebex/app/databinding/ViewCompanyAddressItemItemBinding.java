/*
 * Gives typed access to the views of the view_company_address_item_item layout: a LinearLayout
 * root holding an ImageView and a TextView. Either inflate overload creates the layout, always
 * detached from the parent, adds it to the parent only on request, and then hands the root to
 * bind. bind finds each required child by id and builds the binding only when every child is
 * present. Otherwise it throws a NullPointerException that names the missing resource.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCompanyAddressItemItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivAddressLocation;

    public final TextView tvAddress;

    private ViewCompanyAddressItemItemBinding(LinearLayout rootView, ImageView ivAddressLocation,
            TextView tvAddress) {
        this.rootView = rootView;
        this.ivAddressLocation = ivAddressLocation;
        this.tvAddress = tvAddress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewCompanyAddressItemItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCompanyAddressItemItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false so that the call returns the layout's
        // own root rather than the parent. The view is added by hand below. If attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.view_company_address_item_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCompanyAddressItemItemBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so when a lookup returns null and control breaks out of
        // the block, id still holds the id that failed and is reported below.
        missingId: {
            id = R.id.iv_address_location;
            ImageView ivAddressLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivAddressLocation == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout. Any other root type throws
            // ClassCastException here.
            return new ViewCompanyAddressItemItemBinding((LinearLayout) rootView, ivAddressLocation,
                    tvAddress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
