/*
 * Binds the views of the item_group_chat_base_layout layout to typed fields. Callers either call
 * an inflate overload, which inflates the layout and passes its root to bind, or call bind
 * directly on a root they already hold. bind looks up twelve child views by id in a fixed order
 * and stops at the first one it cannot find, throwing with that view's resource name. Only when
 * all twelve are present does it build the binding, and it then casts the root to LinearLayout, so
 * the root must be one.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.EmojiGridView;

public final class ItemGroupChatBaseLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Every public field below is final and set once in the constructor, so each one keeps
     * referring to the view instance bind found for the whole lifetime of the binding.
     */
    public final FrameLayout flFriendContentBase;

    public final FrameLayout flMyContentBase;

    public final TextView idGroupChatTvCreateTime;

    public final ImageView idGroupChatTvFriendAvatar;

    public final EmojiGridView idGroupChatTvFriendEmojiGrid;

    public final TextView idGroupChatTvFriendName;

    public final EmojiGridView idGroupChatTvMyEmojiGrid;

    public final LinearLayout idGroupChatViewFriendContent;

    public final ConstraintLayout idGroupChatViewFriendRoot;

    public final LinearLayout idGroupChatViewMyContent;

    public final ConstraintLayout idGroupChatViewMyRoot;

    public final TextView tvRelationLabel;

    /**
     * Private, so instances come only from bind, which has already checked every child view
     * argument for null before calling it.
     */
    private ItemGroupChatBaseLayoutBinding(LinearLayout rootView,
            FrameLayout flFriendContentBase, FrameLayout flMyContentBase,
            TextView idGroupChatTvCreateTime, ImageView idGroupChatTvFriendAvatar,
            EmojiGridView idGroupChatTvFriendEmojiGrid, TextView idGroupChatTvFriendName,
            EmojiGridView idGroupChatTvMyEmojiGrid, LinearLayout idGroupChatViewFriendContent,
            ConstraintLayout idGroupChatViewFriendRoot, LinearLayout idGroupChatViewMyContent,
            ConstraintLayout idGroupChatViewMyRoot, TextView tvRelationLabel) {
        this.rootView = rootView;
        this.flFriendContentBase = flFriendContentBase;
        this.flMyContentBase = flMyContentBase;
        this.idGroupChatTvCreateTime = idGroupChatTvCreateTime;
        this.idGroupChatTvFriendAvatar = idGroupChatTvFriendAvatar;
        this.idGroupChatTvFriendEmojiGrid = idGroupChatTvFriendEmojiGrid;
        this.idGroupChatTvFriendName = idGroupChatTvFriendName;
        this.idGroupChatTvMyEmojiGrid = idGroupChatTvMyEmojiGrid;
        this.idGroupChatViewFriendContent = idGroupChatViewFriendContent;
        this.idGroupChatViewFriendRoot = idGroupChatViewFriendRoot;
        this.idGroupChatViewMyContent = idGroupChatViewMyContent;
        this.idGroupChatViewMyRoot = idGroupChatViewMyRoot;
        this.tvRelationLabel = tvRelationLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemGroupChatBaseLayoutBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root's own layout attributes get no parent layout
        // params and the root is not attached; the caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    public static ItemGroupChatBaseLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true. The parent is used
        // only to build the root's layout params, and attaching happens explicitly below, so bind
        // always receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.item_group_chat_base_layout, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null, or this
            // call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGroupChatBaseLayoutBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // failed, and control falls through to the throw below. A run where every view is found
        // returns from inside the block and never reaches the throw.
        missingId: {
            id = R.id.fl_friend_content_base;
            // findChildViewById searches beneath the root's children and returns null when none
            // has the id. Its result is assigned to the declared type, so a view of another class
            // carrying this id fails with a ClassCastException rather than the missing-view error.
            FrameLayout flFriendContentBase = ViewBindings.findChildViewById(rootView, id);
            if (flFriendContentBase == null) {
                break missingId;
            }

            id = R.id.fl_my_content_base;
            FrameLayout flMyContentBase = ViewBindings.findChildViewById(rootView, id);
            if (flMyContentBase == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so when several views are missing only the first in
            // this order is reported. For example, with both this view and tv_relation_label
            // absent, the message names id_group_chat_tvCreateTime.
            id = R.id.id_group_chat_tvCreateTime;
            TextView idGroupChatTvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (idGroupChatTvCreateTime == null) {
                break missingId;
            }

            id = R.id.id_group_chat_tvFriendAvatar;
            ImageView idGroupChatTvFriendAvatar = ViewBindings.findChildViewById(rootView, id);
            if (idGroupChatTvFriendAvatar == null) {
                break missingId;
            }

            id = R.id.id_group_chat_tvFriendEmojiGrid;
            EmojiGridView idGroupChatTvFriendEmojiGrid = ViewBindings.findChildViewById(rootView, id);
            if (idGroupChatTvFriendEmojiGrid == null) {
                break missingId;
            }

            id = R.id.id_group_chat_tvFriendName;
            TextView idGroupChatTvFriendName = ViewBindings.findChildViewById(rootView, id);
            if (idGroupChatTvFriendName == null) {
                break missingId;
            }

            id = R.id.id_group_chat_tvMyEmojiGrid;
            EmojiGridView idGroupChatTvMyEmojiGrid = ViewBindings.findChildViewById(rootView, id);
            if (idGroupChatTvMyEmojiGrid == null) {
                break missingId;
            }

            id = R.id.id_group_chat_view_friend_content;
            LinearLayout idGroupChatViewFriendContent = ViewBindings.findChildViewById(rootView, id);
            if (idGroupChatViewFriendContent == null) {
                break missingId;
            }

            id = R.id.id_group_chat_view_friend_root;
            ConstraintLayout idGroupChatViewFriendRoot = ViewBindings.findChildViewById(rootView, id);
            if (idGroupChatViewFriendRoot == null) {
                break missingId;
            }

            id = R.id.id_group_chat_view_my_content;
            LinearLayout idGroupChatViewMyContent = ViewBindings.findChildViewById(rootView, id);
            if (idGroupChatViewMyContent == null) {
                break missingId;
            }

            id = R.id.id_group_chat_view_my_root;
            ConstraintLayout idGroupChatViewMyRoot = ViewBindings.findChildViewById(rootView, id);
            if (idGroupChatViewMyRoot == null) {
                break missingId;
            }

            id = R.id.tv_relation_label;
            TextView tvRelationLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationLabel == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout; any other root type throws
            // ClassCastException here, after all twelve lookups have succeeded.
            return new ItemGroupChatBaseLayoutBinding((LinearLayout) rootView, flFriendContentBase,
                    flMyContentBase, idGroupChatTvCreateTime, idGroupChatTvFriendAvatar,
                    idGroupChatTvFriendEmojiGrid, idGroupChatTvFriendName,
                    idGroupChatTvMyEmojiGrid, idGroupChatViewFriendContent,
                    idGroupChatViewFriendRoot, idGroupChatViewMyContent, idGroupChatViewMyRoot,
                    tvRelationLabel);
        }
        // getResourceName turns the numeric id into its full package:type/entry name. If the
        // fl_my_content_base lookup failed, for example, the name ends in id/fl_my_content_base.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as an unchecked NullPointerException, so callers need no throws
        // clause, and no partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
