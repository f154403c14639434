/*
 * Wraps the red_point_layout layout, whose root is the only view and must be an ImageView. bind
 * has no child IDs to check; it just requires a non-null view and casts it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.lordera.renlebex.bg.R;

import java.util.Objects;

public final class RedPointLayoutBinding implements ViewBinding {
    private final ImageView rootView;

    private RedPointLayoutBinding(ImageView imageView) {
        this.rootView = imageView;
    }

    @Override
    public ImageView getRoot() {
        return this.rootView;
    }

    public static RedPointLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static RedPointLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.red_point_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static RedPointLayoutBinding bind(View view) {
        // A null view fails here with the message "rootView", before the cast runs.
        Objects.requireNonNull(view, "rootView");
        // The cast throws ClassCastException if the root is not an ImageView.
        return new RedPointLayoutBinding((ImageView) view);
    }
}
