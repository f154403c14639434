/*
 * Binds the user_chat_group_list_message_item layout: a question icon and a question text inside a
 * LinearLayout root. bind resolves both children by ID and fails fast on the first absent one. The
 * inflate overloads produce the tree that bind then checks, optionally adding it to a parent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserChatGroupListMessageItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivQuestion;

    public final TextView tvQuestion;

    private UserChatGroupListMessageItemBinding(LinearLayout rootView, ImageView ivQuestion,
            TextView tvQuestion) {
        this.rootView = rootView;
        this.ivQuestion = ivQuestion;
        this.tvQuestion = tvQuestion;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UserChatGroupListMessageItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivQuestion;
            ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestion == null) {
                // If ivQuestion is missing, tvQuestion is never searched, and the message names
                // R.id.ivQuestion only.
                break missingId;
            }

            id = R.id.tvQuestion;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            // The LinearLayout cast comes last, so a wrongly typed root is reported only after
            // both children have been found.
            return new UserChatGroupListMessageItemBinding((LinearLayout) rootView, ivQuestion, tvQuestion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static UserChatGroupListMessageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserChatGroupListMessageItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached. It is attached to parent only when attachToParent is
        // true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.user_chat_group_list_message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
