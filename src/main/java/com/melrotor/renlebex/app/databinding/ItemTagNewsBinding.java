/*
 * Binds the item_tag_news layout, a ConstraintLayout root with a FastImageView child and a
 * TextView child. inflate creates the tree and hands the root to bind, which finds both children
 * by ID and throws a NullPointerException naming the first one missing.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTagNewsBinding implements ViewBinding {
    public final FastImageView fivTag;
    private final ConstraintLayout rootView;
    public final TextView tvTag;

    private ItemTagNewsBinding(ConstraintLayout constraintLayout, FastImageView fastImageView, TextView textView) {
        this.rootView = constraintLayout;
        this.fivTag = fastImageView;
        this.tvTag = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemTagNewsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true with a null viewGroup throws at addView, since inflate is told never to attach.
     */
    public static ItemTagNewsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_tag_news, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemTagNewsBinding bind(View view) {
        // fiv_tag is tried before tv_tag, and i follows the current attempt, so with fiv_tag
        // missing the message names fiv_tag even if tv_tag is also absent.
        int i = R.id.fiv_tag;
        // The FastImageView type is enforced by this assignment, so a view with this ID of another
        // type throws ClassCastException here.
        FastImageView fastImageView = ViewBindings.findChildViewById(view, R.id.fiv_tag);
        if (fastImageView != null) {
            i = R.id.tv_tag;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_tag);
            if (textView != null) {
                return new ItemTagNewsBinding((ConstraintLayout) view, fastImageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
