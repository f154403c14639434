/*
 * Binds the item_company_home_interview_child_comment layout, a LinearLayout holding an icon and a
 * comment text, to typed fields. inflate creates the row and passes it to bind. bind finds iv_icon
 * and then tv_comment, and throws a NullPointerException naming whichever one is missing first.
 * getRoot returns the LinearLayout root.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCompanyHomeInterviewChildCommentBinding implements ViewBinding {
    public final ImageView ivIcon;
    /**
     * Unlike the other item bindings, this root is a LinearLayout, and no public field refers to
     * it.
     */
    private final LinearLayout rootView;
    public final TextView tvComment;

    @NonNull
    public static ItemCompanyHomeInterviewChildCommentBinding bind(@NonNull View rootView) {
        int id = R.id.iv_icon;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.tv_comment;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                // The root cast runs only after both lookups succeed. A missing child is therefore
                // reported before a wrong root type, and a root that is not a LinearLayout throws
                // ClassCastException here.
                return new ItemCompanyHomeInterviewChildCommentBinding((LinearLayout) rootView, imageView, textView);
            }
        }
        // If iv_icon is missing, id still holds R.id.iv_icon and tv_comment is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemCompanyHomeInterviewChildCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompanyHomeInterviewChildCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams but the view is not attached at inflation. addView
        // attaches it only on request, and that request needs a non-null parent.
        View inflate = inflater.inflate(R.layout.item_company_home_interview_child_comment, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    private ItemCompanyHomeInterviewChildCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvComment) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvComment = tvComment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
