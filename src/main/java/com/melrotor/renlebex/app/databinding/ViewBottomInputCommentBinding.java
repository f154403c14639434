/*
 * Binds the view_bottom_input_comment layout, a ShadowLayout root that also serves as llInput. It
 * holds an avatar switch, send and switch icons, a comment EditText and a hint text. inflate
 * creates the tree and calls bind, which resolves each required child in a fixed order. It either
 * returns a binding with all of them filled or throws a NullPointerException naming the first one
 * it could not find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.view.CommentAvatarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewBottomInputCommentBinding implements ViewBinding {
    private final ShadowLayout rootView;

    public final CommentAvatarView bottomAvatarSwitch;

    public final ImageView btnSend;

    public final EditText etCommentInput;

    public final ImageView ivSwitch;

    public final ShadowLayout llInput;

    public final TextView tvInputHint;

    private ViewBottomInputCommentBinding(ShadowLayout rootView,
            CommentAvatarView bottomAvatarSwitch, ImageView btnSend, EditText etCommentInput,
            ImageView ivSwitch, ShadowLayout llInput, TextView tvInputHint) {
        this.rootView = rootView;
        this.bottomAvatarSwitch = bottomAvatarSwitch;
        this.btnSend = btnSend;
        this.etCommentInput = etCommentInput;
        this.ivSwitch = ivSwitch;
        this.llInput = llInput;
        this.tvInputHint = tvInputHint;
    }

    public static ViewBottomInputCommentBinding bind(View rootView) {
        // id always holds the ID of the lookup in progress. When a check fails, control drops out
        // of the nested ifs, reaches break missingId and reports that ID. For example, if the
        // avatar switch and send button are found but etCommentInput is not, id is
        // R.id.etCommentInput when the message is built.
        int id;
        missingId: {
            id = R.id.bottomAvatarSwitch;
            CommentAvatarView bottomAvatarSwitch = ViewBindings.findChildViewById(rootView, id);
            if (bottomAvatarSwitch != null) {
                id = R.id.btnSend;
                ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
                if (btnSend != null) {
                    id = R.id.etCommentInput;
                    EditText etCommentInput = ViewBindings.findChildViewById(rootView, id);
                    if (etCommentInput != null) {
                        id = R.id.ivSwitch;
                        ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
                        if (ivSwitch != null) {
                            // llInput is the root itself, cast rather than looked up, so it has no
                            // null check and leaves id unchanged; rootView must be a ShadowLayout.
                            ShadowLayout llInput = (ShadowLayout) rootView;
                            id = R.id.tvInputHint;
                            TextView tvInputHint = ViewBindings.findChildViewById(rootView, id);
                            if (tvInputHint != null) {
                                return new ViewBottomInputCommentBinding((ShadowLayout) rootView, bottomAvatarSwitch, btnSend, etCommentInput, ivSwitch, llInput, tvInputHint);
                            }
                        }
                    }
                }
            }
            // Reached on every failed lookup, because the only success path returns from inside
            // the block.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewBottomInputCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBottomInputCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root, which bind needs. Attachment
        // follows separately and requires a non-null parent.
        View root = inflater.inflate(R.layout.view_bottom_input_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ShadowLayout getRoot() {
        return rootView;
    }
}
