/*
 * Binds the company_chat_group_list_item layout, a ShadowLayout root, to typed public fields for
 * ten child views such as bt_join, tv_group_name and ll_new_message. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves the ten ids in order and casts the root once
 * for the shadowLayout field. It then either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyChatGroupListItemBinding implements ViewBinding {
    private final ShadowLayout rootView;
    /**
     * Typed only as View, so callers must cast to reach any widget-specific method.
     */
    public final View anchor;
    public final SuperTextView btJoin;
    public final ImageView ivGroupLogo;
    public final ImageView ivMsgUser;
    public final LinearLayout llNewMessage;
    /**
     * Not a child lookup: bind fills it with the root itself, so it and getRoot return the same
     * ShadowLayout.
     */
    public final ShadowLayout shadowLayout;
    public final Space space;
    public final SuperTextView tvGroupDesc;
    public final SuperTextView tvGroupExtra;
    public final TextView tvGroupName;
    public final TextView tvNewMessage;

    /**
     * Private, so only bind can create an instance, and only once every lookup has found a view.
     */
    private CompanyChatGroupListItemBinding(ShadowLayout rootView, View anchor,
                                            SuperTextView btJoin, ImageView ivGroupLogo,
                                            ImageView ivMsgUser, LinearLayout llNewMessage,
                                            ShadowLayout shadowLayout, Space space,
                                            SuperTextView tvGroupDesc, SuperTextView tvGroupExtra,
                                            TextView tvGroupName, TextView tvNewMessage) {
        this.rootView = rootView;
        this.anchor = anchor;
        this.btJoin = btJoin;
        this.ivGroupLogo = ivGroupLogo;
        this.ivMsgUser = ivMsgUser;
        this.llNewMessage = llNewMessage;
        this.shadowLayout = shadowLayout;
        this.space = space;
        this.tvGroupDesc = tvGroupDesc;
        this.tvGroupExtra = tvGroupExtra;
        this.tvGroupName = tvGroupName;
        this.tvNewMessage = tvNewMessage;
    }

    @Override
    public ShadowLayout getRoot() {
        return rootView;
    }

    public static CompanyChatGroupListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompanyChatGroupListItemBinding inflate(LayoutInflater inflater,
                                                          ViewGroup parent, boolean attachToParent) {
        // parent lends layout params without attaching. A true attachToParent adds the view
        // manually and requires a non-null parent.
        View root = inflater.inflate(R.layout.company_chat_group_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompanyChatGroupListItemBinding bind(View rootView) {
        // Tracks the id under lookup so the error path can name whichever view broke out of the
        // block.
        int id;
        missingId:
        {
            id = R.id.anchor;
            // findChildViewById looks among the root's descendants and yields null on no match,
            // which each check turns into a break.
            View anchor = ViewBindings.findChildViewById(rootView, id);
            if (anchor == null) {
                break missingId;
            }

            id = R.id.bt_join;
            SuperTextView btJoin = ViewBindings.findChildViewById(rootView, id);
            if (btJoin == null) {
                break missingId;
            }

            id = R.id.iv_group_logo;
            ImageView ivGroupLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupLogo == null) {
                break missingId;
            }

            id = R.id.iv_msg_user;
            ImageView ivMsgUser = ViewBindings.findChildViewById(rootView, id);
            if (ivMsgUser == null) {
                break missingId;
            }

            id = R.id.ll_new_message;
            LinearLayout llNewMessage = ViewBindings.findChildViewById(rootView, id);
            if (llNewMessage == null) {
                break missingId;
            }

            // The root is cast midway through the lookups. If any of the first five ids is
            // missing, the NullPointerException wins; with those five present, a root of the wrong
            // type fails here with ClassCastException.
            ShadowLayout shadowLayout = (ShadowLayout) rootView;

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_group_desc;
            SuperTextView tvGroupDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupDesc == null) {
                break missingId;
            }

            id = R.id.tv_group_extra;
            SuperTextView tvGroupExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupExtra == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.tv_new_message;
            TextView tvNewMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvNewMessage == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view. rootView is cast a second time,
            // yielding the same object as shadowLayout.
            return new CompanyChatGroupListItemBinding((ShadowLayout) rootView, anchor, btJoin, ivGroupLogo, ivMsgUser,
                llNewMessage, shadowLayout, space, tvGroupDesc, tvGroupExtra, tvGroupName, tvNewMessage);
        }
        // The name comes back as package:type/entry, so a missing tv_new_message reports a name
        // ending in :id/tv_new_message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
