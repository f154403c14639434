/*
 * Binds the item_recommend_user layout, a ConstraintLayout root that also serves as rlItem and
 * holds an avatar, a follow button and three text views. The inflate overloads create the root and
 * pass it to bind. bind resolves five ids in order and returns an instance only when all of them
 * are found. Otherwise it throws NullPointerException naming the first one missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionButton;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

/**
 * 推荐用户
 */
public final class ItemRecommendUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CircleAvatarView fivHead;
    /**
     * The same object as rootView, so anything set on it applies to the whole item view.
     */
    @NonNull
    public final ConstraintLayout rlItem;
    @NonNull
    public final AddAttentionButton tvAddAttention;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvFansCount;
    @NonNull
    public final TextView tvUserName;
    /**
     * All arguments come from bind, which passes rootView twice: once as the root and once as
     * rlItem.
     */
    private ItemRecommendUserBinding(@NonNull ConstraintLayout rootView, @NonNull CircleAvatarView fivHead, @NonNull ConstraintLayout rlItem, @NonNull AddAttentionButton tvAddAttention, @NonNull TextView tvDesc, @NonNull TextView tvFansCount, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.fivHead = fivHead;
        this.rlItem = rlItem;
        this.tvAddAttention = tvAddAttention;
        this.tvDesc = tvDesc;
        this.tvFansCount = tvFansCount;
        this.tvUserName = tvUserName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recommend_user, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so the one-argument inflate, which passes a
            // null parent with false, never reaches it. A caller that passes null with true gets
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendUserBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.fiv_head;
            CircleAvatarView fivHead = ViewBindings.findChildViewById(rootView, id);
            if (fivHead == null) {
                break missingId;
            }

            // Taken by cast without a lookup, so id still holds the fiv_head id at this point. Any
            // later failure overwrites id before its break.
            ConstraintLayout rlItem = (ConstraintLayout) rootView;

            id = R.id.tv_add_attention;
            AddAttentionButton tvAddAttention = ViewBindings.findChildViewById(rootView, id);
            if (tvAddAttention == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_fans_count;
            TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFansCount == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root field is cast again, so both casts need rootView to be a ConstraintLayout.
            return new ItemRecommendUserBinding((ConstraintLayout) rootView, fivHead, rlItem,
                    tvAddAttention, tvDesc, tvFansCount, tvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
