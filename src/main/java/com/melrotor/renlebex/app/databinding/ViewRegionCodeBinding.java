/*
 * Binding for the region code layout, whose RelativeLayout root holds an ImageView. bind looks up
 * only that image by id, and the root itself serves as both rootView and rlCountryPhoneCode.
 * inflate creates the tree detached, adds it to the parent when asked, and returns bind's result.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRegionCodeBinding implements ViewBinding {
    public final ImageView ivEmail;
    public final RelativeLayout rlCountryPhoneCode;
    private final RelativeLayout rootView;

    /**
     * relativeLayout and relativeLayout2 are the same object when called from bind.
     */
    private ViewRegionCodeBinding(RelativeLayout relativeLayout, ImageView imageView, RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.ivEmail = imageView;
        this.rlCountryPhoneCode = relativeLayout2;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ViewRegionCodeBinding inflate(LayoutInflater layoutInflater) {
        // No parent, so the root is neither attached nor given container layout params.
        return inflate(layoutInflater, null, false);
    }

    public static ViewRegionCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true needs a non-null viewGroup, since addView is then called on it.
        View inflate = layoutInflater.inflate(R.layout.view_region_code, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ViewRegionCodeBinding bind(View view) {
        // With a single lookup there is no running id variable; the throw below names R.id.ivEmail
        // directly.
        ImageView view2 = ViewBindings.findChildViewById(view, R.id.ivEmail);
        if (view2 != null) {
            // The root is cast once and passed for both root parameters.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            return new ViewRegionCodeBinding(relativeLayout, view2, relativeLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivEmail)));
    }
}
