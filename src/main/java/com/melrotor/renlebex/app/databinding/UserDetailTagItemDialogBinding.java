/*
 * Binds the user_detail_tag_item_dialog layout, which requires the iv_tag_icon and tv_tag_text
 * SuperTextViews under a LinearLayout root. bind resolves them in order and throws on the first
 * absent one. inflate builds this layout and runs the result through bind.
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

public final class UserDetailTagItemDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SuperTextView ivTagIcon;

    public final SuperTextView tvTagText;

    private UserDetailTagItemDialogBinding(LinearLayout rootView, SuperTextView ivTagIcon,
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
     * A break on either failed lookup leaves id at that view's ID, so the exception names exactly
     * the view that was not found.
     */
    public static UserDetailTagItemDialogBinding bind(View rootView) {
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

            return new UserDetailTagItemDialogBinding((LinearLayout) rootView, ivTagIcon,
                tvTagText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static UserDetailTagItemDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserDetailTagItemDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // This inflates user_detail_tag_item_dialog rather than user_detail_tag_item, even though
        // both bindings check the same two IDs. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.user_detail_tag_item_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
