/*
 * Binds the simple_view_title_v2 title bar, whose root is a ShadowLayout holding back and share
 * images, a divider, and save and title TextViews. bind looks up five children and reuses the root
 * as the shadowLayout field, so rootView and shadowLayout are the same object. Both inflate
 * overloads end in bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

public final class SimpleViewTitleV2Binding implements ViewBinding {
    private final ShadowLayout rootView;
    public final ImageView ivBack;
    public final ImageView ivShare;
    /**
     * The same instance as getRoot(); it is not found by id.
     */
    public final ShadowLayout shadowLayout;
    public final View titleDivider;
    public final TextView tvSave;
    public final TextView tvTitle;

    private SimpleViewTitleV2Binding(ShadowLayout rootView, ImageView ivBack, ImageView ivShare, ShadowLayout shadowLayout, View titleDivider, TextView tvSave, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.shadowLayout = shadowLayout;
        this.titleDivider = titleDivider;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @Override
    public ShadowLayout getRoot() {
        return this.rootView;
    }

    public static SimpleViewTitleV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleViewTitleV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so bind gets the ShadowLayout itself; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.simple_view_title_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SimpleViewTitleV2Binding bind(View rootView) {
        int id;
        // Checks run iv_back, iv_share, then title_divider, tv_save and tv_title. For instance, a
        // bar without iv_share fails with R.id.iv_share, and the root is never cast.
        ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
        if (ivBack != null) {
            ImageView ivShare = ViewBindings.findChildViewById(rootView, R.id.iv_share);
            if (ivShare != null) {
                // The root view itself is the shadowLayout
                ShadowLayout slTitleBar = (ShadowLayout) rootView;
                // The ShadowLayout cast above has already run, so a root of another type fails
                // with ClassCastException before this lookup, once the two images have been found.
                View titleDivider = ViewBindings.findChildViewById(rootView, R.id.title_divider);
                if (titleDivider != null) {
                    TextView tvSave = ViewBindings.findChildViewById(rootView, R.id.tv_save);
                    if (tvSave != null) {
                        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                        if (tvTitle != null) {
                            // slTitleBar fills both the root slot and the shadowLayout slot.
                            return new SimpleViewTitleV2Binding(slTitleBar, ivBack, ivShare, slTitleBar, titleDivider, tvSave, tvTitle);
                        }
                        id = R.id.tv_title;
                    } else {
                        id = R.id.tv_save;
                    }
                } else {
                    id = R.id.title_divider;
                }
            } else {
                id = R.id.iv_share;
            }
        } else {
            id = R.id.iv_back;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
