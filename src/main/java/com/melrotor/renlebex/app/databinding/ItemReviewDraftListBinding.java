/*
 * Binds the item_review_draft_list layout, a ConstraintLayout root that doubles as clContainer. It
 * holds a company logo image, a rating bar, a SuperTextView, the company name, content and time
 * texts, and a divider. bind takes the root as clContainer, then resolves seven ids in order and
 * throws with the resource name of the first one missing. The inflate overloads only create, and
 * optionally attach, the root before calling bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;
import com.willy.ratingbar.BaseRatingBar;

/**
 * 点评草稿箱
 */
public final class ItemReviewDraftListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The same view as rootView, so getRoot and clContainer return one object.
     */
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final FastImageView fivCompanyLogo;
    @NonNull
    public final BaseRatingBar ratingBar;
    @NonNull
    public final SuperTextView stvReview;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View vDivider;
    /**
     * Receives rootView twice: once as the private root and once as clContainer.
     */
    private ItemReviewDraftListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull FastImageView fivCompanyLogo, @NonNull BaseRatingBar ratingBar, @NonNull SuperTextView stvReview, @NonNull TextView tvCompanyName, @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull View vDivider) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.fivCompanyLogo = fivCompanyLogo;
        this.ratingBar = ratingBar;
        this.stvReview = stvReview;
        this.tvCompanyName = tvCompanyName;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.vDivider = vDivider;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReviewDraftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReviewDraftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches on its own. When attachToParent is true, the root is added
        // afterwards and appended as the parent's last child.
        View root = inflater.inflate(R.layout.item_review_draft_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReviewDraftListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Taken before any id is set. This step has no break, so id is assigned on every path
            // that reaches the throw, as Java's definite-assignment rule requires.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.fiv_company_logo;
            FastImageView fivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
            if (fivCompanyLogo == null) {
                break missingId;
            }

            id = R.id.rating_bar;
            BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.stv_review;
            SuperTextView stvReview = ViewBindings.findChildViewById(rootView, id);
            if (stvReview == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // Both casts are from the same rootView, so a root that is not a ConstraintLayout has
            // already failed at clContainer's cast before any lookup ran.
            return new ItemReviewDraftListBinding((ConstraintLayout) rootView, clContainer,
                    fivCompanyLogo, ratingBar, stvReview, tvCompanyName, tvContent, tvTime,
                    vDivider);
        }
        // For example, with the logo and rating bar present but stv_review absent, id was last set
        // to stv_review, so the message reports that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
