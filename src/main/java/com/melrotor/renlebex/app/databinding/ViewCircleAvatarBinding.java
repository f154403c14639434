/*
 * Binds the view_circle_avatar layout, a ConstraintLayout root holding a FastImageView avatar and
 * an ivAuth image view. The inflate overloads create the views and call bind, which requires both
 * children and throws a NullPointerException naming whichever is missing first.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCircleAvatarBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FastImageView fivAvatar;

    public final ImageView ivAuth;

    private ViewCircleAvatarBinding(ConstraintLayout rootView, FastImageView fivAvatar,
            ImageView ivAuth) {
        this.rootView = rootView;
        this.fivAvatar = fivAvatar;
        this.ivAuth = ivAuth;
    }

    public static ViewCircleAvatarBinding bind(View rootView) {
        // Nested ifs replace a labeled block: any failure falls through to the throw with id set
        // to the view being searched. For example, if fivAvatar is found and ivAuth is not, id is
        // R.id.ivAuth; if fivAvatar is missing, ivAuth is never looked up.
        int id = R.id.fivAvatar;
        FastImageView fivAvatar = ViewBindings.findChildViewById(rootView, id);
        if (fivAvatar != null) {
            id = R.id.ivAuth;
            ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
            if (ivAuth != null) {
                return new ViewCircleAvatarBinding((ConstraintLayout) rootView, fivAvatar, ivAuth);
            }
        }
        // Reached only when one of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewCircleAvatarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCircleAvatarBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching, so bind sees the layout root. A
        // true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.view_circle_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
