/*
 * Binds the item_home_rcmd_universal layout, whose LinearLayout root carries nine required
 * descendants: a top ConstraintLayout, a divider, image views including a three-column image grid,
 * a RecyclerView for tags and two span-aware text views. The inflate overloads create the tree and
 * pass it to bind. bind finds each descendant in a fixed order and stops at the first absent one
 * with an exception naming it. Fields are final and set only by the private constructor, so each
 * binding is tied to one inflated tree.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.image.ThreeColumnGridImageLayout;
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView;
import com.melrotor.renlebex.view.image.FastImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeRcmdUniversalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final View divider2;

    @NonNull
    public final ImageView fivImageBottomLarge;

    @NonNull
    public final FastImageView fivImageRightTitle;

    @NonNull
    public final ThreeColumnGridImageLayout llImagesThreeClm;

    /**
     * Declared as an ImageView, so the view with this id in the layout must be an ImageView or a
     * subclass, or assigning the lookup result fails with ClassCastException.
     */
    @NonNull
    public final ImageView llVideo;

    /**
     * bind only finds this RecyclerView; this class attaches no adapter or layout manager to it.
     */
    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final QMUISpanTouchFixTextView tvDesc;

    @NonNull
    public final QMUISpanTouchFixTextView tvTitle;

    private ItemHomeRcmdUniversalBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clTop, @NonNull View divider2,
            @NonNull ImageView fivImageBottomLarge, @NonNull FastImageView fivImageRightTitle,
            @NonNull ThreeColumnGridImageLayout llImagesThreeClm, @NonNull ImageView llVideo,
            @NonNull RecyclerView rvTag, @NonNull QMUISpanTouchFixTextView tvDesc,
            @NonNull QMUISpanTouchFixTextView tvTitle) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.divider2 = divider2;
        this.fivImageBottomLarge = fivImageBottomLarge;
        this.fivImageRightTitle = fivImageRightTitle;
        this.llImagesThreeClm = llImagesThreeClm;
        this.llVideo = llVideo;
        this.rvTag = rvTag;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeRcmdUniversalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so root layout attributes that depend on a parent are not turned
        // into layout params, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeRcmdUniversalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; the root is added by hand below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_rcmd_universal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeRcmdUniversalBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes the id before searching so that, on break, id identifies the missing
        // view; with cl_top present but divider2 absent, the message names divider2 and no later
        // view is checked.
        missingId: {
            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.fiv_image_bottom_large;
            ImageView fivImageBottomLarge = ViewBindings.findChildViewById(rootView, id);
            if (fivImageBottomLarge == null) {
                break missingId;
            }

            id = R.id.fiv_image_right_title;
            FastImageView fivImageRightTitle = ViewBindings.findChildViewById(rootView, id);
            if (fivImageRightTitle == null) {
                break missingId;
            }

            id = R.id.ll_images_three_clm;
            // findChildViewById matches only by id, so the layout must declare this custom grid
            // class at this id for the assignment to succeed at runtime.
            ThreeColumnGridImageLayout llImagesThreeClm = ViewBindings.findChildViewById(rootView, id);
            if (llImagesThreeClm == null) {
                break missingId;
            }

            id = R.id.ll_video;
            ImageView llVideo = ViewBindings.findChildViewById(rootView, id);
            if (llVideo == null) {
                break missingId;
            }

            id = R.id.rv_tag;
            RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
            if (rvTag == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            QMUISpanTouchFixTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            QMUISpanTouchFixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; another root type would throw ClassCastException.
            return new ItemHomeRcmdUniversalBinding((LinearLayout) rootView, clTop, divider2,
                    fivImageBottomLarge, fivImageRightTitle, llImagesThreeClm, llVideo, rvTag,
                    tvDesc, tvTitle);
        }
        // getResourceName converts the int id saved before the failed lookup into its name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
