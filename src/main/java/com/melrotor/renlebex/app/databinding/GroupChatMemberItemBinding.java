/*
 * Binds the group_chat_member_item layout, a LinearLayout holding a member avatar and three
 * labels. The two inflate overloads create the tree and delegate to bind. bind looks up the four
 * children in a fixed order and either returns a populated binding or throws, naming the first id
 * that had no view. All view references are final, so a binding always points at one inflated row.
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

public final class GroupChatMemberItemBinding implements ViewBinding {
    public final ImageView ivMemberAvatar;

    public final TextView tvLabel;

    public final TextView tvName;

    public final TextView tvRelationLabel;

    /**
     * The root type is LinearLayout, so getRoot returns it without a cast and bind must receive a
     * LinearLayout root.
     */
    private final LinearLayout rootView;

    private GroupChatMemberItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivMemberAvatar, @NonNull TextView tvLabel, @NonNull TextView tvName,
            @NonNull TextView tvRelationLabel) {
        this.rootView = rootView;
        this.ivMemberAvatar = ivMemberAvatar;
        this.tvLabel = tvLabel;
        this.tvName = tvName;
        this.tvRelationLabel = tvRelationLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupChatMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent and no attachment, so the caller must place getRoot into a
        // container afterwards.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupChatMemberItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only informs the root's layout params because attach is false
        // here; attachment is done by addView, which requires a non-null parent once
        // attachToParent is true.
        View root = inflater.inflate(R.layout.group_chat_member_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupChatMemberItemBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: any null lookup breaks out with id still set to that view's id. For
        // example, a layout lacking tv_label but having the rest reports tv_label, while
        // iv_member_avatar is checked before it.
        missingId: {
            id = R.id.iv_member_avatar;
            ImageView ivMemberAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivMemberAvatar == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_relation_label;
            TextView tvRelationLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationLabel == null) {
                break missingId;
            }

            // Reached only after all four children are found; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new GroupChatMemberItemBinding((LinearLayout) rootView, ivMemberAvatar, tvLabel,
                    tvName, tvRelationLabel);
        }
        // Builds the message from the resource name of the first missing id, not from its int
        // value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
