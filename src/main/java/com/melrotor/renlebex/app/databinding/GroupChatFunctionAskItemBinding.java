/*
 * Binds the views of the group_chat_function_ask_item layout to typed fields, so callers can reach
 * the avatar image, the ask button, five text views and a Group without repeated lookups. Both
 * inflate overloads end in bind. bind resolves each child by id in a fixed order and builds the
 * instance through the private constructor. getRoot hands back the same ConstraintLayout the
 * lookups ran against. Every field is final and set once, so a binding stays tied to the single
 * inflated tree it was built from.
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
import androidx.constraintlayout.widget.Group;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupChatFunctionAskItemBinding implements ViewBinding {
    public final ImageView ivAvatar;

    public final SuperTextView stvAskButton;

    public final TextView tvAskCount;

    public final TextView tvAskHint;

    public final TextView tvContent;

    public final TextView tvName;

    public final TextView tvTitle;

    /**
     * A ConstraintLayout Group applies visibility and similar properties to the views it
     * references as one unit, so toggling this one field changes them together instead of one by
     * one.
     */
    public final Group visibleAsk;

    /**
     * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
     * contract to ConstraintLayout so callers need no cast.
     */
    private final ConstraintLayout rootView;

    private GroupChatFunctionAskItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAvatar, @NonNull SuperTextView stvAskButton,
            @NonNull TextView tvAskCount, @NonNull TextView tvAskHint,
            @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTitle,
            @NonNull Group visibleAsk) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.stvAskButton = stvAskButton;
        this.tvAskCount = tvAskCount;
        this.tvAskHint = tvAskHint;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.visibleAsk = visibleAsk;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupChatFunctionAskItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and is not
        // attached; the caller must add getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupChatFunctionAskItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attach set to false, so it can still supply layout
        // params while attaching is left to the explicit addView below. attachToParent true with a
        // null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.group_chat_function_ask_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupChatFunctionAskItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before looking it up, so a break leaves id holding the first
        // absent view in this order. For example, if tv_content and tv_name are both absent,
        // tv_content is reported because it is checked first.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.stv_ask_button;
            SuperTextView stvAskButton = ViewBindings.findChildViewById(rootView, id);
            if (stvAskButton == null) {
                break missingId;
            }

            id = R.id.tv_ask_count;
            TextView tvAskCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAskCount == null) {
                break missingId;
            }

            id = R.id.tv_ask_hint;
            TextView tvAskHint = ViewBindings.findChildViewById(rootView, id);
            if (tvAskHint == null) {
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

            id = R.id.visible_ask;
            Group visibleAsk = ViewBindings.findChildViewById(rootView, id);
            if (visibleAsk == null) {
                break missingId;
            }

            // The cast succeeds only when the layout root is a ConstraintLayout; any other root
            // throws ClassCastException, and only after every lookup has passed.
            return new GroupChatFunctionAskItemBinding((ConstraintLayout) rootView, ivAvatar,
                    stvAskButton, tvAskCount, tvAskHint, tvContent, tvName, tvTitle, visibleAsk);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the exception
        // message names the exact resource rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
