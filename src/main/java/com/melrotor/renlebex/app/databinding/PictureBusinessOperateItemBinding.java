/*
 * Binds the pick_business_operate_item layout, a LinearLayout whose one required child is a
 * FastImageView with id ivPic. inflate passes the inflated root to bind, which returns the binding
 * or throws a NullPointerException naming ivPic.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public final class PictureBusinessOperateItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FastImageView ivPic;

    private PictureBusinessOperateItemBinding(LinearLayout rootView, FastImageView ivPic) {
        this.rootView = rootView;
        this.ivPic = ivPic;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PictureBusinessOperateItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since the root is inflated unattached and then
     * added with addView.
     */
    public static PictureBusinessOperateItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.picture_business_operate_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single lookup there is no missingId variable; the failure path names R.id.ivPic
     * directly.
     */
    public static PictureBusinessOperateItemBinding bind(View rootView) {
        FastImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.ivPic);
        if (ivPic != null) {
            // The root is cast to LinearLayout only after ivPic is found.
            return new PictureBusinessOperateItemBinding((LinearLayout) rootView, ivPic);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivPic)));
    }
}
