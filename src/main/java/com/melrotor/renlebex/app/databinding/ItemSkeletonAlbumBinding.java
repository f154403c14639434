/*
 * Binds the item_skeleton_album layout: inflate creates the tree under a ConstraintLayout root,
 * and bind resolves four required children before building the binding. Every child field is the
 * plain View type, so bind checks only that each child is present, not its widget type; only the
 * root is cast.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSkeletonAlbumBinding implements ViewBinding {
    public final View albumDivider;
    public final View fivImage;
    private final ConstraintLayout rootView;
    public final View tvLookAndCount;
    public final View tvTitle;

    private ItemSkeletonAlbumBinding(ConstraintLayout constraintLayout, View view, View view2, View view3, View view4) {
        this.rootView = constraintLayout;
        this.albumDivider = view;
        this.fivImage = view2;
        this.tvLookAndCount = view3;
        this.tvTitle = view4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemSkeletonAlbumBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching is done here rather than by inflate, so attachToParent true with a null viewGroup throws at
     * addView.
     */
    public static ItemSkeletonAlbumBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_skeleton_album, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run in the order album_divider, fiv_image, tv_look_and_count, tvTitle, each only
     * after the previous one succeeded, with i tracking the ID under test. If the first two are
     * found and tv_look_and_count is absent, i is R.id.tv_look_and_count and the message names it.
     */
    public static ItemSkeletonAlbumBinding bind(View view) {
        int i = R.id.album_divider;
        View findChildView = ViewBindings.findChildViewById(view, R.id.album_divider);
        if (findChildView != null) {
            i = R.id.fiv_image;
            View findChildView2 = ViewBindings.findChildViewById(view, R.id.fiv_image);
            if (findChildView2 != null) {
                i = R.id.tv_look_and_count;
                View findChildView3 = ViewBindings.findChildViewById(view, R.id.tv_look_and_count);
                if (findChildView3 != null) {
                    i = R.id.tvTitle;
                    View findChildView4 = ViewBindings.findChildViewById(view, R.id.tvTitle);
                    if (findChildView4 != null) {
                        // The root cast happens only here, after all four lookups, so a root that
                        // is not a ConstraintLayout throws ClassCastException only when every
                        // child exists.
                        return new ItemSkeletonAlbumBinding((ConstraintLayout) view, findChildView, findChildView2, findChildView3, findChildView4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
