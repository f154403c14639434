/*
 * Binds one of the user's own image messages: a RelativeLayout root holding an image view and a
 * retry image. bind finds iv_my_image first and iv_retry second, and throws a NullPointerException
 * naming the first ID that is missing. Both inflate overloads reach bind after inflating
 * chat_my_image, and getRoot returns the root.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.view.image.FastImageView;

public final class ChatMyImageBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final FastImageView ivMyImage;
    public final ImageView ivRetry;
    /**
     * Holds the same RelativeLayout object as rootView.
     */
    public final RelativeLayout viewMy;

    private ChatMyImageBinding(final RelativeLayout relativeLayout, final FastImageView ivMyImage, final ImageView ivRetry, final RelativeLayout viewMy) {
        this.rootView = relativeLayout;
        this.ivMyImage = ivMyImage;
        this.ivRetry = ivRetry;
        this.viewMy = viewMy;
    }

    public static ChatMyImageBinding bind(final View view) {
        // The lookup is typed to FastImageView, so a view with this ID of another type fails with
        // ClassCastException at this assignment.
        final FastImageView fastImageView = ViewBindings.findChildViewById(view, R.id.iv_my_image);
        if (fastImageView != null) {
            final ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_retry);
            if (imageView != null) {
                // The root is cast only after both children are found, and the same object fills
                // both rootView and viewMy.
                return new ChatMyImageBinding((RelativeLayout)view, fastImageView, imageView, (RelativeLayout)view);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_retry)));
        }
        else {
            // Reached when iv_my_image is missing; iv_retry was never looked up.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_my_image)));
        }
    }

    public static ChatMyImageBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ChatMyImageBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot stays false; b true with a null parent makes the addView call throw.
        final View inflate = layoutInflater.inflate(R.layout.chat_my_image, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
