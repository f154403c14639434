/*
 * Binds the item_home_rcmd_stagger layout, a ConstraintLayout root holding an image and a text
 * view. inflate builds the tree and calls bind. bind finds the two children by id and throws,
 * naming the first one that is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeRcmdStaggerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FastImageView fivStaggerImage;

    @NonNull
    public final ConstraintLayout gridView;

    @NonNull
    public final TextView tvStaggerContent;

    private ItemHomeRcmdStaggerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FastImageView fivStaggerImage, @NonNull ConstraintLayout gridView,
            @NonNull TextView tvStaggerContent) {
        this.rootView = rootView;
        this.fivStaggerImage = fivStaggerImage;
        this.gridView = gridView;
        this.tvStaggerContent = tvStaggerContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeRcmdStaggerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeRcmdStaggerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies the root's layout params; attaching is done separately below and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_rcmd_stagger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeRcmdStaggerBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search so that a break leaves it naming the view that was not
        // found; fiv_stagger_image is checked before tv_stagger_content, so if both are absent
        // only the image is reported.
        missingId: {
            id = R.id.fiv_stagger_image;
            FastImageView fivStaggerImage = ViewBindings.findChildViewById(rootView, id);
            if (fivStaggerImage == null) {
                break missingId;
            }

            // gridView is not looked up: it is the root itself, so gridView and getRoot() return
            // the same ConstraintLayout object. The cast throws ClassCastException if the root is
            // another type.
            ConstraintLayout gridView = (ConstraintLayout) rootView;

            id = R.id.tv_stagger_content;
            TextView tvStaggerContent = ViewBindings.findChildViewById(rootView, id);
            if (tvStaggerContent == null) {
                break missingId;
            }

            return new ItemHomeRcmdStaggerBinding((ConstraintLayout) rootView, fivStaggerImage,
                    gridView, tvStaggerContent);
        }
        // Only reached via break; the stored id is resolved to its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
