/*
 * Binds the user_detail_tag_item layout: two SuperTextView children, iv_tag_icon and tv_tag_text,
 * under a LinearLayout root. bind looks them up in that order and throws naming the first one
 * absent. The inflate overloads create the tree and then delegate to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserDetailTagItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SuperTextView ivTagIcon;

    public final SuperTextView tvTagText;

    private UserDetailTagItemBinding(LinearLayout rootView, SuperTextView ivTagIcon,
            SuperTextView tvTagText) {
        this.rootView = rootView;
        this.ivTagIcon = ivTagIcon;
        this.tvTagText = tvTagText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The same two IDs are also bound for user_detail_tag_item_dialog. This class checks them
     * against user_detail_tag_item's root, and a missing one ends the search at once.
     */
    public static UserDetailTagItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_tag_icon;
            SuperTextView ivTagIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTagIcon == null) {
                break missingId;
            }

            id = R.id.tv_tag_text;
            SuperTextView tvTagText = ViewBindings.findChildViewById(rootView, id);
            if (tvTagText == null) {
                break missingId;
            }

            // ivTagIcon is typed as SuperTextView here, so the layout must declare a SuperTextView
            // under that ID.
            return new UserDetailTagItemBinding((LinearLayout) rootView, ivTagIcon, tvTagText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static UserDetailTagItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserDetailTagItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_detail_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
