/*
 * Binds the user_info_layout layout: an avatar, publish time, score, description and name texts,
 * all in a RelativeLayout root. bind looks up the avatar, then takes the root as llUserInfo, then
 * finds the four texts, throwing with the first missing ID's name. The inflate overloads build the
 * tree and hand it to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserInfoLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final CircleAvatarView ivHeader;

    public final RelativeLayout llUserInfo;

    public final TextView tvPublishTime;

    public final TextView tvScore;

    public final TextView tvUserDesc;

    public final TextView tvUserName;

    private UserInfoLayoutBinding(RelativeLayout rootView, CircleAvatarView ivHeader,
            RelativeLayout llUserInfo, TextView tvPublishTime, TextView tvScore, TextView tvUserDesc,
            TextView tvUserName) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.llUserInfo = llUserInfo;
        this.tvPublishTime = tvPublishTime;
        this.tvScore = tvScore;
        this.tvUserDesc = tvUserDesc;
        this.tvUserName = tvUserName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The lookup order is ivHeader, the root cast, then tvPublishTime, tvScore, tvUserDesc and
     * tvUserName. Each break leaves id at the view that failed.
     */
    public static UserInfoLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivHeader;
            CircleAvatarView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            // llUserInfo is the root cast to RelativeLayout, not a looked-up child. A root of
            // another type throws ClassCastException here, after ivHeader has been found.
            RelativeLayout llUserInfo = (RelativeLayout) rootView;

            id = R.id.tvPublishTime;
            TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPublishTime == null) {
                break missingId;
            }

            id = R.id.tvScore;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tvUserDesc;
            TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvUserDesc == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                // Reaching this break means the four earlier lookups succeeded, so the message
                // names only R.id.tvUserName.
                break missingId;
            }

            // rootView fills both the root slot and llUserInfo, so the two fields share one
            // object.
            return new UserInfoLayoutBinding((RelativeLayout) rootView, ivHeader, llUserInfo,
                tvPublishTime, tvScore, tvUserDesc, tvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static UserInfoLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserInfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached, and parent still provides layout params. It is added to
        // parent only when attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.user_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
