/*
 * Wraps a review-rating layout and exposes a star list, a total rating bar, a quality logo image
 * and two total-review texts. bind looks up the five children in a fixed order and throws naming
 * the first missing ID. The inflate overloads build the layout from company_review_star_layout and
 * then delegate to bind.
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

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.scroll.CListView;
import com.willy.ratingbar.BaseRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyReviewStarLayoutBinding implements ViewBinding {

    @NonNull
    public final CListView clvStarList;

    @NonNull
    public final BaseRatingBar rbTotalReview;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView tvQualityAuthLogo;

    @NonNull
    public final TextView tvTotalReview;

    @NonNull
    public final TextView tvTotalReviewPoint;

    private CompanyReviewStarLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull CListView cListView, @NonNull BaseRatingBar baseRatingBar, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.clvStarList = cListView;
        this.rbTotalReview = baseRatingBar;
        this.tvQualityAuthLogo = imageView;
        this.tvTotalReview = textView;
        this.tvTotalReviewPoint = textView2;
    }

    @NonNull
    public static CompanyReviewStarLayoutBinding bind(@NonNull View view) {
        // The order is star list, rating bar, logo, total review text, total point text. i is kept
        // in step with each lookup, so the final throw reports exactly where the search stopped.
        int i = R.id.clv_star_list;
        CListView cListView = ViewBindings.findChildViewById(view, R.id.clv_star_list);
        if (cListView != null) {
            i = R.id.rb_total_review;
            BaseRatingBar baseRatingBar = ViewBindings.findChildViewById(view, R.id.rb_total_review);
            if (baseRatingBar != null) {
                i = R.id.tv_quality_auth_logo;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.tv_quality_auth_logo);
                if (imageView != null) {
                    i = R.id.tv_total_review;
                    TextView textView = ViewBindings.findChildViewById(view, R.id.tv_total_review);
                    if (textView != null) {
                        i = R.id.tv_total_review_point;
                        TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_total_review_point);
                        if (textView2 != null) {
                            // Only reached with all five views present. The root must be a
                            // LinearLayout or the cast throws ClassCastException.
                            return new CompanyReviewStarLayoutBinding((LinearLayout) view, cListView, baseRatingBar, imageView, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CompanyReviewStarLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CompanyReviewStarLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating detached keeps the returned view as the layout root. Adding it by hand
        // afterwards needs viewGroup to be non-null whenever attachToParent is true, or addView
        // throws a NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.company_review_star_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Any missing required view in the inflated layout surfaces here as the
        // NullPointerException thrown by bind.
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
