/*
 * Binds the remark_recommend_item layout: a ConstraintLayout root with an image and three text
 * views. inflate builds the layout, attaches it only when asked, and calls bind. bind checks each
 * child in order and throws a NullPointerException naming the first missing one. The root also
 * serves as the llParent field.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordera.renlebex.bg.R;

public final class RemarkRecommendItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivHeader;
    /**
     * This holds the same object as rootView. bind passes the cast root for both, so no separate
     * lookup of llParent happens.
     */
    public final ConstraintLayout llParent;
    public final TextView tvCompany;
    public final TextView tvCompanyDesc;
    public final TextView tvRemarkNum;

    private RemarkRecommendItemBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.ivHeader = imageView;
        this.llParent = constraintLayout2;
        this.tvCompany = textView;
        this.tvCompanyDesc = textView2;
        this.tvRemarkNum = textView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RemarkRecommendItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static RemarkRecommendItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.remark_recommend_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static RemarkRecommendItemBinding bind(View view) {
        int missingId;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivHeader);
        if (imageView != null) {
            // The cast runs only after ivHeader is found. If that lookup fails, the missing-ID
            // exception is thrown first, before any ClassCastException could be.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tvCompany);
            if (textView != null) {
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvCompanyDesc);
                if (textView2 != null) {
                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.tvRemarkNum);
                    if (textView3 != null) {
                        // constraintLayout is passed twice, once as the root and once as llParent,
                        // so both fields point at the same view.
                        return new RemarkRecommendItemBinding(constraintLayout, imageView, constraintLayout, textView, textView2, textView3);
                    }
                    missingId = R.id.tvRemarkNum;
                } else {
                    missingId = R.id.tvCompanyDesc;
                }
            } else {
                missingId = R.id.tvCompany;
            }
        } else {
            missingId = R.id.ivHeader;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
