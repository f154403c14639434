/*
 * Gives typed access to the diary tag layout's two ImageViews and one FastImageView under a
 * ConstraintLayout root. Both inflate overloads lead into bind. bind checks each child in a fixed
 * order and throws NullPointerException naming the first id it cannot find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public final class ActivityDiaryTagBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivContribute;

    public final FastImageView ivImage;

    public final ImageView ivShare;

    private ActivityDiaryTagBinding(ConstraintLayout rootView, ImageView ivContribute,
                                    FastImageView ivImage, ImageView ivShare) {
        this.rootView = rootView;
        this.ivContribute = ivContribute;
        this.ivImage = ivImage;
        this.ivShare = ivShare;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityDiaryTagBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and its layout_ attributes get no
        // parent params.
        return inflate(inflater,  null, false);
    }

    public static ActivityDiaryTagBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_diary_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDiaryTagBinding bind(View rootView) {
        // A missing required view leaves the block with its id still set.
        int id;
        missingId: {
            id = R.id.iv_contribute;
            // findChildViewById searches below the root and not the root itself, so each id here
            // must belong to a descendant.
            ImageView ivContribute = ViewBindings.findChildViewById(rootView, id);
            if (ivContribute == null) {
                break missingId;
            }

            id = R.id.iv_image;
            FastImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            return new ActivityDiaryTagBinding((ConstraintLayout) rootView, ivContribute, ivImage,
                    ivShare);
        }
        // id still holds the value of the lookup that failed, for example R.id.iv_share if only
        // that view is absent. The message therefore names exactly one view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
