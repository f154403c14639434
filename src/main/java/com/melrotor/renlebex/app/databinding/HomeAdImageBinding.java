/*
 * Binds home_ad_image, a RelativeLayout root with two ImageViews found as iv_ad and iv_close.
 * inflate inflates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * looks up both images and throws a NullPointerException naming whichever one it fails to find
 * first.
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

public final class HomeAdImageBinding implements ViewBinding {
    public final ImageView ivAd;
    public final ImageView ivClose;
    private final RelativeLayout rootView;

    private HomeAdImageBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2) {
        this.rootView = relativeLayout;
        this.ivAd = imageView;
        this.ivClose = imageView2;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static HomeAdImageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null; the inflater gets false, so the
     * returned binding wraps the inflated root and not the parent.
     */
    public static HomeAdImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.home_ad_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static HomeAdImageBinding bind(View view) {
        // iv_ad is checked first, so if both images are absent the message names iv_ad.
        int i = R.id.iv_ad;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_ad);
        if (imageView != null) {
            i = R.id.iv_close;
            ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.iv_close);
            if (imageView2 != null) {
                // The root is cast to RelativeLayout only after both lookups succeed.
                return new HomeAdImageBinding((RelativeLayout) view, imageView, imageView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
