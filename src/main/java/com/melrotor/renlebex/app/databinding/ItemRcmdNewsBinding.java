/*
 * Binds the item_rcmd_news layout, whose LinearLayout root also serves as the llNewsRoot field. It
 * exposes dividers, a feedback icon, a label, a time text and two included sub-layouts, each
 * wrapped in its own nested binding. bind checks ids in a fixed order and wraps each include as
 * soon as it is found. It either returns the complete set or throws NullPointerException carrying
 * the resource name of the first id it did not find. The inflate overloads only produce a root and
 * hand it to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

/**
 * 推荐资讯
 */
public final class ItemRcmdNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View divider;
    @NonNull
    public final LayoutRcmdNewsGeneralBinding icGeneral;
    @NonNull
    public final LayoutRcmdNewsImageRightTitleBinding icImageRightTitle;
    @NonNull
    public final ImageView ivFeedBackNews;
    /**
     * The same object as rootView, so getRoot and this field return one view.
     */
    @NonNull
    public final LinearLayout llNewsRoot;
    @NonNull
    public final SuperTextView tvLabel;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View vTopDivider;
    private ItemRcmdNewsBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivider, @NonNull View divider,
            @NonNull LayoutRcmdNewsGeneralBinding icGeneral,
            @NonNull LayoutRcmdNewsImageRightTitleBinding icImageRightTitle,
            @NonNull ImageView ivFeedBackNews, @NonNull LinearLayout llNewsRoot, @NonNull SuperTextView tvLabel,
            @NonNull TextView tvTime, @NonNull View vTopDivider) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.divider = divider;
        this.icGeneral = icGeneral;
        this.icImageRightTitle = icImageRightTitle;
        this.ivFeedBackNews = ivFeedBackNews;
        this.llNewsRoot = llNewsRoot;
        this.tvLabel = tvLabel;
        this.tvTime = tvTime;
        this.vTopDivider = vTopDivider;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRcmdNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRcmdNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rcmd_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRcmdNewsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ic_general;
            // The include is found as a plain View and wrapped at once. If it is missing, id names
            // ic_general and neither nested binding is created.
            View icGeneral = ViewBindings.findChildViewById(rootView, id);
            if (icGeneral == null) {
                break missingId;
            }
            LayoutRcmdNewsGeneralBinding binding_icGeneral = LayoutRcmdNewsGeneralBinding.bind(icGeneral);

            id = R.id.ic_image_right_title;
            View icImageRightTitle = ViewBindings.findChildViewById(rootView, id);
            if (icImageRightTitle == null) {
                break missingId;
            }
            LayoutRcmdNewsImageRightTitleBinding binding_icImageRightTitle = LayoutRcmdNewsImageRightTitleBinding.bind(icImageRightTitle);

            id = R.id.iv_feed_back_news;
            ImageView ivFeedBackNews = ViewBindings.findChildViewById(rootView, id);
            if (ivFeedBackNews == null) {
                break missingId;
            }

            // No lookup and no change to id here, because the root itself is this view. This step
            // can fail only by ClassCastException, when the root is not a LinearLayout.
            LinearLayout llNewsRoot = (LinearLayout) rootView;

            id = R.id.tv_label;
            // The generic lookup casts to the declared type. A view with this id but of another
            // class throws ClassCastException instead of taking the missing-id path.
            SuperTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.v_top_divider;
            View vTopDivider = ViewBindings.findChildViewById(rootView, id);
            if (vTopDivider == null) {
                break missingId;
            }

            return new ItemRcmdNewsBinding((LinearLayout) rootView, bottomDivider, divider,
                    binding_icGeneral, binding_icImageRightTitle, ivFeedBackNews, llNewsRoot,
                    tvLabel, tvTime, vTopDivider);
        }
        // For example, if every view up to iv_feed_back_news is found but tv_label is not, id was
        // last set to tv_label. The message then ends with that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
