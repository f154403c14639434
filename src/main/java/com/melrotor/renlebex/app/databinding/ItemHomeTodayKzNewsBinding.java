/*
 * Binds the item_home_today_kz_news layout, whose root is a ShadowLayout. It exposes nine required
 * descendants: a general ConstraintLayout, a logo, a single right-hand picture, a three-column
 * image grid and five text views for names, description, time and title. inflate creates the tree
 * and passes it to bind, which resolves each id in order and hands the results to the private
 * constructor, so a built binding never holds a null view.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.image.ThreeColumnGridImageLayout;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeTodayKzNewsBinding implements ViewBinding {
    /**
     * The root is typed as the custom ShadowLayout, so getRoot returns that type rather than a
     * plain ViewGroup.
     */
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final ConstraintLayout clGeneral;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivRightOnePic;

    @NonNull
    public final ThreeColumnGridImageLayout llImagesThreeClm;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvCompanySimpleName;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after every argument has passed its null check.
     */
    private ItemHomeTodayKzNewsBinding(@NonNull ShadowLayout rootView,
            @NonNull ConstraintLayout clGeneral, @NonNull ImageView ivLogo,
            @NonNull ImageView ivRightOnePic, @NonNull ThreeColumnGridImageLayout llImagesThreeClm,
            @NonNull TextView tvCompanyName, @NonNull TextView tvCompanySimpleName,
            @NonNull TextView tvDesc, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clGeneral = clGeneral;
        this.ivLogo = ivLogo;
        this.ivRightOnePic = ivRightOnePic;
        this.llImagesThreeClm = llImagesThreeClm;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanySimpleName = tvCompanySimpleName;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeTodayKzNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for an unattached inflate with no parent; the caller owns adding the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeTodayKzNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; the root is added by hand in the next
        // step, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_home_today_kz_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeTodayKzNewsBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so leaving the block by break lets the
        // code after it report which view was missing. Views are checked from cl_general to
        // tv_title, and only the first missing one is reported.
        missingId: {
            id = R.id.cl_general;
            ConstraintLayout clGeneral = ViewBindings.findChildViewById(rootView, id);
            if (clGeneral == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_right_one_pic;
            ImageView ivRightOnePic = ViewBindings.findChildViewById(rootView, id);
            if (ivRightOnePic == null) {
                break missingId;
            }

            // findChildViewById searches only rootView's subtree, so the same id used in other
            // item layouts does not interfere with this lookup.
            id = R.id.ll_images_three_clm;
            ThreeColumnGridImageLayout llImagesThreeClm = ViewBindings.findChildViewById(rootView, id);
            if (llImagesThreeClm == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_company_simple_name;
            TextView tvCompanySimpleName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanySimpleName == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting to ShadowLayout requires that root type in the layout; otherwise
            // ClassCastException is thrown.
            return new ItemHomeTodayKzNewsBinding((ShadowLayout) rootView, clGeneral, ivLogo,
                    ivRightOnePic, llImagesThreeClm, tvCompanyName, tvCompanySimpleName, tvDesc,
                    tvTime, tvTitle);
        }
        // Reached only on break; converts the stored id into a resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
