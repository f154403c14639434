/*
 * Wraps a single review detail row, a LinearLayout holding a point text and a star item name text.
 * bind looks up both texts, point first. If one is missing, it throws with that ID's resource
 * name. The inflate overloads build the row and pass it to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyReviewDetailItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvItemReviewPoint;

    @NonNull
    public final TextView tvStarItemName;

    private CompanyReviewDetailItemBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.tvItemReviewPoint = textView;
        this.tvStarItemName = textView2;
    }

    @NonNull
    public static CompanyReviewDetailItemBinding bind(@NonNull View view) {
        // i tracks the ID being searched for, so a missing point text is reported as
        // tv_item_review_point and the name text is then never looked up.
        int i = R.id.tv_item_review_point;
        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_item_review_point);
        if (textView != null) {
            i = R.id.tv_star_item_name;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_star_item_name);
            if (textView2 != null) {
                // The root is cast only after both texts are found. A non-LinearLayout root
                // therefore fails with ClassCastException, not with the missing-view message.
                return new CompanyReviewDetailItemBinding((LinearLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CompanyReviewDetailItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CompanyReviewDetailItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Never attached during inflation. When attachToParent is true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.company_review_detail_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The binding always wraps the newly inflated row, never viewGroup, even when the row was
        // added to it.
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
