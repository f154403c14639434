/*
 * Keeps references to the child views of the item_home_rcmd_news layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and pass it to bind, which resolves ten ids
 * below the root in order. bind then builds the instance through the private constructor, or
 * throws a NullPointerException naming the first missing id. getRoot returns the root that bind
 * was given.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.image.ThreeColumnGridImageLayout;
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeRcmdNewsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clGeneral;

    @NonNull
    public final ImageView fivImageBottomLarge;

    @NonNull
    public final ImageView ivFeedBackNews;

    @NonNull
    public final ImageView ivRightOnePic;

    @NonNull
    public final ImageView ivVideoCover;

    @NonNull
    public final ThreeColumnGridImageLayout llImagesThreeClm;

    /**
     * The LinearLayout passed to bind. It stays private so getRoot can return it with its concrete
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUISpanTouchFixTextView tvDesc;

    @NonNull
    public final SuperTextView tvLabel;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after null-checking every view it passes in. The argument order must
     * match the call in bind, since several parameters are ImageView or TextView.
     */
    private ItemHomeRcmdNewsBinding(@NonNull LinearLayout linearLayout,
            @NonNull ConstraintLayout clGeneral, @NonNull ImageView fivImageBottomLarge,
            @NonNull ImageView ivFeedBackNews, @NonNull ImageView ivRightOnePic,
            @NonNull ImageView ivVideoCover, @NonNull ThreeColumnGridImageLayout llImagesThreeClm,
            @NonNull QMUISpanTouchFixTextView tvDesc,
            @NonNull SuperTextView tvLabel, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = linearLayout;
        this.clGeneral = clGeneral;
        this.fivImageBottomLarge = fivImageBottomLarge;
        this.ivFeedBackNews = ivFeedBackNews;
        this.ivRightOnePic = ivRightOnePic;
        this.ivVideoCover = ivVideoCover;
        this.llImagesThreeClm = llImagesThreeClm;
        this.tvDesc = tvDesc;
        this.tvLabel = tvLabel;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Accepts any view whose subtree holds all ten ids and which is a LinearLayout itself. The
     * lookup order decides which id is reported when several are absent.
     */
    @NonNull
    public static ItemHomeRcmdNewsBinding bind(@NonNull View rootView) {
        // i names the lookup in progress, so the throw reports the first failure. If clGeneral
        // exists but fivImageBottomLarge does not, the message names fivImageBottomLarge.
        int i = R.id.clGeneral;
        ConstraintLayout clGeneral = ViewBindings.findChildViewById(rootView, R.id.clGeneral);
        if (clGeneral != null) {
            i = R.id.fivImageBottomLarge;
            ImageView fivImageBottomLarge = ViewBindings.findChildViewById(rootView, R.id.fivImageBottomLarge);
            if (fivImageBottomLarge != null) {
                i = R.id.ivFeedBackNews;
                ImageView ivFeedBackNews = ViewBindings.findChildViewById(rootView, R.id.ivFeedBackNews);
                if (ivFeedBackNews != null) {
                    i = R.id.ivRightOnePic;
                    ImageView ivRightOnePic = ViewBindings.findChildViewById(rootView, R.id.ivRightOnePic);
                    if (ivRightOnePic != null) {
                        i = R.id.ivVideoCover;
                        ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, R.id.ivVideoCover);
                        if (ivVideoCover != null) {
                            i = R.id.llImagesThreeClm;
                            ThreeColumnGridImageLayout llImagesThreeClm = ViewBindings.findChildViewById(rootView, R.id.llImagesThreeClm);
                            if (llImagesThreeClm != null) {
                                i = R.id.tvDesc;
                                QMUISpanTouchFixTextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
                                if (tvDesc != null) {
                                    i = R.id.tvLabel;
                                    SuperTextView tvLabel = ViewBindings.findChildViewById(rootView, R.id.tvLabel);
                                    if (tvLabel != null) {
                                        i = R.id.tvTime;
                                        TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
                                        if (tvTime != null) {
                                            i = R.id.tvTitle;
                                            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                            if (tvTitle != null) {
                                                // Casts the root to LinearLayout. A differently
                                                // typed root causes ClassCastException here, after
                                                // all ten lookups have passed.
                                                return new ItemHomeRcmdNewsBinding((LinearLayout) rootView, clGeneral, fivImageBottomLarge, ivFeedBackNews, ivRightOnePic, ivVideoCover, llImagesThreeClm, tvDesc, tvLabel, tvTime, tvTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup, with i still holding that id, so the message gives the
        // resource name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemHomeRcmdNewsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent. The root's layout_ attributes are then not applied as
        // LayoutParams, and the view comes back unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHomeRcmdNewsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches. When attachToParent is true, viewGroup must be non-null and receives the
        // item before bind runs, so the item stays attached even if binding fails.
        View inflate = layoutInflater.inflate(R.layout.item_home_rcmd_news, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
