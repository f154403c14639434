/*
 * Binds the user_home_page_title layout: back and menu images, a circular header image, an info
 * container and a nickname text, all under a ConstraintLayout root. bind treats the root itself as
 * clPageTitle, then looks up the five children in order and throws naming the first missing one.
 * The inflate overloads produce the tree that bind validates.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserHomePageTitleBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout clPageTitle;

    public final ImageView ivBack;

    public final ImageView ivMenu;

    public final CircleImageView ivTitleHeader;

    public final LinearLayout llInfo;

    public final TextView tvTitleNickName;

    private UserHomePageTitleBinding(ConstraintLayout rootView, ConstraintLayout clPageTitle,
            ImageView ivBack, ImageView ivMenu, CircleImageView ivTitleHeader, LinearLayout llInfo,
            TextView tvTitleNickName) {
        this.rootView = rootView;
        this.clPageTitle = clPageTitle;
        this.ivBack = ivBack;
        this.ivMenu = ivMenu;
        this.ivTitleHeader = ivTitleHeader;
        this.llInfo = llInfo;
        this.tvTitleNickName = tvTitleNickName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root cast comes first, so a root that is not a ConstraintLayout throws
     * ClassCastException before any ID is checked.
     */
    public static UserHomePageTitleBinding bind(View rootView) {
        int id;
        missingId: {
            // clPageTitle is the root, not a child, so it and getRoot() always refer to the same
            // view.
            ConstraintLayout clPageTitle = (ConstraintLayout) rootView;

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                // Lookups stop at the first null. For example, a missing iv_back leaves id as
                // R.id.iv_back, and iv_menu through tv_title_nickName are never searched.
                break missingId;
            }

            id = R.id.iv_menu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.iv_title_header;
            CircleImageView ivTitleHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleHeader == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.tv_title_nickName;
            TextView tvTitleNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleNickName == null) {
                break missingId;
            }

            // The constructor gets rootView twice, once as the root and once through clPageTitle.
            return new UserHomePageTitleBinding((ConstraintLayout) rootView, clPageTitle, ivBack,
                ivMenu, ivTitleHeader, llInfo, tvTitleNickName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static UserHomePageTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserHomePageTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation is always detached, and parent.addView then attaches the root only on request.
        // A null parent with attachToParent true fails at that call.
        View root = inflater.inflate(R.layout.user_home_page_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
