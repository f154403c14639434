/*
 * Binds the group_chat_my_vote layout: a LinearLayout with the app's GroupChatVoteView plus a
 * title text view and a vote-content text view. inflate produces the tree and calls bind. bind
 * looks up the three ids in order and constructs the binding, or throws naming the first id that
 * has no view. The fields are final, so the binding refers only to the tree passed to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.GroupChatVoteView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupChatMyVoteBinding implements ViewBinding {
    /**
     * Typed as GroupChatVoteView, so callers reach that class's own members without casting.
     */
    public final GroupChatVoteView myVoteView;

    public final TextView tvMyContentTitle;

    public final TextView tvMyVoteContent;

    private final LinearLayout rootView;

    private GroupChatMyVoteBinding(@NonNull LinearLayout rootView,
            @NonNull GroupChatVoteView myVoteView, @NonNull TextView tvMyContentTitle,
            @NonNull TextView tvMyVoteContent) {
        this.rootView = rootView;
        this.myVoteView = myVoteView;
        this.tvMyContentTitle = tvMyContentTitle;
        this.tvMyVoteContent = tvMyVoteContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupChatMyVoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupChatMyVoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false, so it shapes layout params only; attaching is
        // done by addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.group_chat_my_vote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupChatMyVoteBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so a break leaves the first missing id. my_vote_view is
        // checked first; if it and tv_my_vote_content are both absent, my_vote_view is reported.
        missingId: {
            id = R.id.my_vote_view;
            GroupChatVoteView myVoteView = ViewBindings.findChildViewById(rootView, id);
            if (myVoteView == null) {
                break missingId;
            }

            id = R.id.tv_my_content_title;
            TextView tvMyContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMyContentTitle == null) {
                break missingId;
            }

            id = R.id.tv_my_vote_content;
            TextView tvMyVoteContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMyVoteContent == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the root must be a LinearLayout or the
            // cast throws.
            return new GroupChatMyVoteBinding((LinearLayout) rootView, myVoteView,
                    tvMyContentTitle, tvMyVoteContent);
        }
        // The failing id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
