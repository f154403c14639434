/*
 * Binds the fragment_guide layout, a ConstraintLayout root with a required ImageView held as
 * ivBackground. bind finds ivBackground below the root and wraps both, or throws a
 * NullPointerException naming the missing ID. The inflate overloads differ only in whether a
 * parent is supplied and whether the result is attached to it.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGuideBinding implements ViewBinding {
    public final ImageView ivBackground;
    private final ConstraintLayout rootView;

    private FragmentGuideBinding(ConstraintLayout rootView, ImageView ivBackground) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentGuideBinding bind(View rootView) {
        // If the ImageView is absent, getResourceName turns this ID into its full resource name
        // for the message.
        int id = R.id.ivBackground;
        ImageView ivBackground = ViewBindings.findChildViewById(rootView, R.id.ivBackground);
        if (ivBackground != null) {
            return new FragmentGuideBinding((ConstraintLayout) rootView, ivBackground);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, which is the view bind requires.
        View root = inflater.inflate(R.layout.fragment_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
