/*
 * Exposes the views of the layout_rcmd_news_general layout as typed fields: two ImageViews, a
 * ThreeColumnGridImageLayout, a QMUISpanTouchFixTextView and a TextView, under a ConstraintLayout
 * root. inflate builds the tree, optionally adds it to a parent, and calls bind. bind looks up the
 * five children in declaration order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. The root is held both as rootView and as clGeneral.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.image.ThreeColumnGridImageLayout;
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRcmdNewsGeneralBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * The same object as rootView; bind casts the root once for this field and again for the
     * constructor.
     */
    public final ConstraintLayout clGeneral;
    public final ImageView fivImageBottomLarge;
    public final ImageView ivVideoCover;
    public final ThreeColumnGridImageLayout llImagesThreeClm;
    public final QMUISpanTouchFixTextView tvDesc;
    public final TextView tvTitle;
    private LayoutRcmdNewsGeneralBinding(ConstraintLayout rootView, ConstraintLayout clGeneral,
            ImageView fivImageBottomLarge, ImageView ivVideoCover,
            ThreeColumnGridImageLayout llImagesThreeClm, QMUISpanTouchFixTextView tvDesc,
            TextView tvTitle) {
        this.rootView = rootView;
        this.clGeneral = clGeneral;
        this.fivImageBottomLarge = fivImageBottomLarge;
        this.ivVideoCover = ivVideoCover;
        this.llImagesThreeClm = llImagesThreeClm;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    public static LayoutRcmdNewsGeneralBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static LayoutRcmdNewsGeneralBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is never attached during inflation. A non-null parent only supplies layout
        // parameters, and the addView below attaches it when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_rcmd_news_general, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static LayoutRcmdNewsGeneralBinding bind(View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before a missing child is reported.
            ConstraintLayout clGeneral = (ConstraintLayout) rootView;
            // Each lookup first stores its ID in id, so a break leaves the ID of the child that
            // was not found.
            id = R.id.fiv_image_bottom_large;
            ImageView fivImageBottomLarge = ViewBindings.findChildViewById(rootView, id);
            if (fivImageBottomLarge == null) {
                break missingId;
            }
            id = R.id.iv_video_cover;
            ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoCover == null) {
                break missingId;
            }
            id = R.id.ll_images_three_clm;
            // The lookup returns the view already typed as the custom grid layout; a view with
            // this ID of another type would fail the implicit cast here.
            ThreeColumnGridImageLayout llImagesThreeClm = ViewBindings.findChildViewById(rootView, id);
            if (llImagesThreeClm == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            // As with the grid above, the child must be a QMUISpanTouchFixTextView, not just any
            // TextView.
            QMUISpanTouchFixTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only after all five children are non-null, so every public field of a
            // constructed binding holds a view.
            return new LayoutRcmdNewsGeneralBinding((ConstraintLayout) rootView, clGeneral,
                    fivImageBottomLarge, ivVideoCover, llImagesThreeClm, tvDesc, tvTitle
                );
        }
        // For example, if the title view is missing, id equals R.id.tv_title and the message ends
        // with package:id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
