/*
 * Binds home_album_item, a ConstraintLayout root with a divider, a FastImageView and two
 * TextViews. inflate inflates the layout, optionally attaches it to a parent, and passes the root
 * to bind. bind finds the four children by ID in a fixed order and builds the binding only if all
 * of them exist. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeAlbumItemBinding implements ViewBinding {
    /**
     * Typed as plain View, so any view class under album_divider satisfies bind.
     */
    public final View albumDivider;
    /**
     * Typed as FastImageView, so the view under fiv_image must be that class for the assignment in
     * bind to succeed.
     */
    public final FastImageView fivImage;
    private final ConstraintLayout rootView;
    public final TextView tvLookAndCount;
    public final TextView tvTitle;

    private HomeAlbumItemBinding(ConstraintLayout constraintLayout, View view, FastImageView fastImageView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.albumDivider = view;
        this.fivImage = fastImageView;
        this.tvLookAndCount = textView;
        this.tvTitle = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static HomeAlbumItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null; the inflater gets false and is
     * given viewGroup only for layout params.
     */
    public static HomeAlbumItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.home_album_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static HomeAlbumItemBinding bind(View view) {
        int i = R.id.album_divider;
        // The lookups stop at the first null, and i then holds that view's ID; e.g. a missing
        // tv_look_and_count leaves i at R.id.tv_look_and_count.
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.album_divider);
        if (findChildViewById != null) {
            i = R.id.fiv_image;
            FastImageView fastImageView = ViewBindings.findChildViewById(view, R.id.fiv_image);
            if (fastImageView != null) {
                i = R.id.tv_look_and_count;
                TextView textView = ViewBindings.findChildViewById(view, R.id.tv_look_and_count);
                if (textView != null) {
                    i = R.id.tv_title;
                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_title);
                    if (textView2 != null) {
                        // The root is cast to ConstraintLayout last, so a root of another type
                        // throws ClassCastException here, after all four children have been found.
                        return new HomeAlbumItemBinding((ConstraintLayout) view, findChildViewById, fastImageView, textView, textView2);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; getResourceName turns i into
        // the name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
