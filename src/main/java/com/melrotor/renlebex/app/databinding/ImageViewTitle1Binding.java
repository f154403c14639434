/*
 * Binds a title bar rooted at a RelativeLayout with a back image, a title and cancel text, an
 * action text view, a divider and three more images. bind walks eight ids in a fixed order,
 * resetting id before each so the exception names the first absent view, and only then casts the
 * root. inflate creates the view without attaching it, optionally adds it to the parent, and
 * returns bind's result.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageViewTitle1Binding implements ViewBinding {
    public final TextView btnDealWithAppealTop;
    /**
     * Typed as plain View, so a view of any class with this id satisfies the lookup.
     */
    public final View divider;
    public final ImageView ivAttention;
    public final ImageView ivBack;
    public final ImageView ivReport;
    public final ImageView ivShare;
    private final RelativeLayout rootView;
    public final TextView tvCancel;
    public final TextView tvTitle;

    private ImageViewTitle1Binding(RelativeLayout relativeLayout, TextView textView, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView2, TextView textView3) {
        this.rootView = relativeLayout;
        this.btnDealWithAppealTop = textView;
        this.divider = view;
        this.ivAttention = imageView;
        this.ivBack = imageView2;
        this.ivReport = imageView3;
        this.ivShare = imageView4;
        this.tvCancel = textView2;
        this.tvTitle = textView3;
    }

    /**
     * Checks run btn_dealWithAppealTop, divider, iv_attention, iv_back, iv_report, iv_share,
     * tv_cancel, tv_title; all eight must be present, and none after the first missing one is
     * looked up.
     */
    public static ImageViewTitle1Binding bind(View view) {
        int id = R.id.btn_dealWithAppealTop;
        TextView textView = ViewBindings.findChildViewById(view, R.id.btn_dealWithAppealTop);
        if (textView != null) {
            id = R.id.divider;
            View dividerView = ViewBindings.findChildViewById(view, R.id.divider);
            if (dividerView != null) {
                id = R.id.iv_attention;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_attention);
                if (imageView != null) {
                    id = R.id.iv_back;
                    ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.iv_back);
                    if (imageView2 != null) {
                        // iv_report is the one lookup this binding makes beyond
                        // ImageViewTitleBinding; a layout lacking it fails here with its name even
                        // if every other view exists.
                        id = R.id.iv_report;
                        ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.iv_report);
                        if (imageView3 != null) {
                            id = R.id.iv_share;
                            ImageView imageView4 = ViewBindings.findChildViewById(view, R.id.iv_share);
                            if (imageView4 != null) {
                                id = R.id.tv_cancel;
                                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_cancel);
                                if (textView2 != null) {
                                    id = R.id.tv_title;
                                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_title);
                                    if (textView3 != null) {
                                        // The constructor takes the views in the order they were
                                        // checked, with the root first; the cast happens only
                                        // after all eight are found, so a wrong root type surfaces
                                        // as ClassCastException here.
                                        return new ImageViewTitle1Binding((RelativeLayout) view, textView, dividerView, imageView, imageView2, imageView3, imageView4, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ImageViewTitle1Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is fixed at false. attachToParent adds the view by hand, so a true attachToParent needs a non-null
     * viewGroup.
     */
    public static ImageViewTitle1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // bind expects exactly the ids of R.layout.image_view_title1, so inflating any other
        // layout here would fail in bind.
        View inflate = layoutInflater.inflate(R.layout.image_view_title1, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
