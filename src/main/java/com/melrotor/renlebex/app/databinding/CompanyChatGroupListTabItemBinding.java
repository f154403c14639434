/*
 * Binds the company_chat_group_list_tab_item layout, whose root is a ShadowLayout, to typed fields
 * for ten child views and the root itself. It follows the same id list and lookup order as
 * CompanyChatGroupListItemBinding, but inflates its own layout and names the root field
 * slCompanyBaseInfoLayout. Each inflate overload inflates and then calls bind. bind returns a
 * filled binding or throws a NullPointerException naming the first missing id. The object holds
 * only these references.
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

public final class CompanyChatGroupListTabItemBinding implements ViewBinding {
    private final ShadowLayout rootView;
    public final View anchor;
    public final SuperTextView btJoin;
    public final ImageView ivGroupLogo;
    public final ImageView ivMsgUser;
    public final LinearLayout llNewMessage;
    /**
     * Filled by bind from the root itself, so it is the same ShadowLayout that getRoot returns.
     */
    public final ShadowLayout slCompanyBaseInfoLayout;
    public final Space space;
    public final SuperTextView tvGroupDesc;
    public final SuperTextView tvGroupExtra;
    public final TextView tvGroupName;
    public final TextView tvNewMessage;

    /**
     * Receives the root and eleven views in field order. It is only reached from bind after all
     * ten lookups succeed, so no field holds a missing view.
     */
    private CompanyChatGroupListTabItemBinding(ShadowLayout rootView, View anchor,
                                               SuperTextView btJoin, ImageView ivGroupLogo,
                                               ImageView ivMsgUser, LinearLayout llNewMessage,
                                               ShadowLayout slCompanyBaseInfoLayout, Space space,
                                               SuperTextView tvGroupDesc, SuperTextView tvGroupExtra,
                                               TextView tvGroupName, TextView tvNewMessage) {
        this.rootView = rootView;
        this.anchor = anchor;
        this.btJoin = btJoin;
        this.ivGroupLogo = ivGroupLogo;
        this.ivMsgUser = ivMsgUser;
        this.llNewMessage = llNewMessage;
        this.slCompanyBaseInfoLayout = slCompanyBaseInfoLayout;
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

    public static CompanyChatGroupListTabItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompanyChatGroupListTabItemBinding inflate(LayoutInflater inflater,
                                                             ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens after inflation when requested,
        // and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.company_chat_group_list_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id throws with the root already inside parent.
        return bind(root);
    }

    public static CompanyChatGroupListTabItemBinding bind(View rootView) {
        // Holds the id of the current lookup so the error message can name the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.anchor;
            // findChildViewById searches beneath the root and returns null when nothing matches,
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

            // The cast comes after five successful lookups. A wrong root type then fails with
            // ClassCastException here, while an earlier missing id yields the NullPointerException
            // below.
            ShadowLayout slCompanyBaseInfoLayout = (ShadowLayout) rootView;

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

            // Reached only when every lookup found a view. The root is cast again and is the same
            // object as slCompanyBaseInfoLayout.
            return new CompanyChatGroupListTabItemBinding((ShadowLayout) rootView, anchor, btJoin, ivGroupLogo,
                ivMsgUser, llNewMessage, slCompanyBaseInfoLayout, space, tvGroupDesc, tvGroupExtra, tvGroupName,
                tvNewMessage);
        }
        // getResourceName gives package:type/entry, so a missing space view reports a name ending
        // in :id/space.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
