/*
 * Binds the group_chat_function_vote_item layout. It exposes the avatar, three text views and the
 * app's GroupChatVoteView as final fields over a ConstraintLayout root. inflate creates the view
 * tree and passes it to bind. bind checks five ids in order and either constructs the binding or
 * throws, naming the first id it could not find. A caller holds the returned binding and uses
 * getRoot as the item view.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.GroupChatVoteView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupChatFunctionVoteItemBinding implements ViewBinding {
    public final ImageView ivAvatar;

    public final TextView tvContent;

    public final TextView tvName;

    public final TextView tvTitle;

    /**
     * Typed as GroupChatVoteView rather than View, so callers can use that class's members
     * directly without a cast.
     */
    public final GroupChatVoteView voteView;

    private final ConstraintLayout rootView;

    private GroupChatFunctionVoteItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAvatar, @NonNull TextView tvContent, @NonNull TextView tvName,
            @NonNull TextView tvTitle, @NonNull GroupChatVoteView voteView) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.voteView = voteView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupChatFunctionVoteItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root has no container layout params
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupChatFunctionVoteItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater only borrows the parent for layout params;
        // the separate addView performs the attachment and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.group_chat_function_vote_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupChatFunctionVoteItemBinding bind(@NonNull View rootView) {
        int id;
        // The id variable is updated before each lookup, so when a lookup returns null and breaks
        // out, id identifies that view. The order iv_avatar, tv_content, tv_name, tv_title,
        // vote_view decides which id is reported when several are absent.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vote_view;
            GroupChatVoteView voteView = ViewBindings.findChildViewById(rootView, id);
            if (voteView == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view. The root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new GroupChatFunctionVoteItemBinding((ConstraintLayout) rootView, ivAvatar,
                    tvContent, tvName, tvTitle, voteView);
        }
        // Converts the failing id to its resource name for the message; the exception type is
        // NullPointerException even though the cause is an absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
