/*
 * Binds the user_chat_group_list_empty layout, whose root is itself an EmptyChatGroupView. No
 * child lookup is done, so binding cannot fail on a missing ID. It fails only on a null or wrongly
 * typed root.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.usermodule.view.user.EmptyChatGroupView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class UserChatGroupListEmptyBinding implements ViewBinding {
    private final EmptyChatGroupView rootView;

    public final EmptyChatGroupView vEmptyChatGroup;

    private UserChatGroupListEmptyBinding(EmptyChatGroupView rootView,
            EmptyChatGroupView vEmptyChatGroup) {
        this.rootView = rootView;
        this.vEmptyChatGroup = vEmptyChatGroup;
    }

    @Override
    public EmptyChatGroupView getRoot() {
        return rootView;
    }

    public static UserChatGroupListEmptyBinding bind(View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView", before
        // the cast is attempted.
        Objects.requireNonNull(rootView, "rootView");

        // vEmptyChatGroup is the root view cast, not a child, so it and getRoot() return the same
        // object.
        EmptyChatGroupView vEmptyChatGroup = (EmptyChatGroupView) rootView;

        return new UserChatGroupListEmptyBinding((EmptyChatGroupView) rootView, vEmptyChatGroup);
    }

    public static UserChatGroupListEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserChatGroupListEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_chat_group_list_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
