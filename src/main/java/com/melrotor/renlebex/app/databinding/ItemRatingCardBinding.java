/*
 * Gives typed, non-null access to the rating bar, its child layout and three text views of the
 * item_rating_card layout, whose root is a KZRelativeLayout. Both inflate overloads end in bind.
 * bind looks up each view by id under the root. It either returns a fully populated instance or
 * throws NullPointerException naming the first id it did not find. The fields are final, so an
 * instance keeps the same views for its whole life.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.RatingBarChildLayout;
import com.melrotor.renlebex.view.layout.round.KZRelativeLayout;
import com.willy.ratingbar.BaseRatingBar;

public final class ItemRatingCardBinding implements ViewBinding {
    @NonNull
    private final KZRelativeLayout rootView;
    @NonNull
    public final BaseRatingBar rblRatingBar;
    @NonNull
    public final RatingBarChildLayout rblRatingBarChild;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvRatingText;
    @NonNull
    public final TextView tvTitleName;
    /**
     * Private, so every instance comes from bind, which has already checked that each argument was
     * found under rootView.
     */
    private ItemRatingCardBinding(@NonNull KZRelativeLayout rootView, @NonNull BaseRatingBar rblRatingBar, @NonNull RatingBarChildLayout rblRatingBarChild, @NonNull TextView tvNumber, @NonNull TextView tvRatingText, @NonNull TextView tvTitleName) {
        this.rootView = rootView;
        this.rblRatingBar = rblRatingBar;
        this.rblRatingBarChild = rblRatingBarChild;
        this.tvNumber = tvNumber;
        this.tvRatingText = tvRatingText;
        this.tvTitleName = tvTitleName;
    }

    @NonNull
    @Override
    public KZRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRatingCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's own layout attributes get no matching layout
        // params until a caller places it in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRatingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit it, and
        // attaching is left to the addView below. A null parent with attachToParent true therefore
        // throws NullPointerException there.
        View root = inflater.inflate(R.layout.item_rating_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRatingCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.rbl_rating_bar;
            BaseRatingBar rblRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (rblRatingBar == null) {
                break missingId;
            }

            id = R.id.rbl_rating_bar_child;
            RatingBarChildLayout rblRatingBarChild = ViewBindings.findChildViewById(rootView, id);
            if (rblRatingBarChild == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_rating_text;
            TextView tvRatingText = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingText == null) {
                break missingId;
            }

            id = R.id.tv_title_name;
            TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a KZRelativeLayout, and any other root type
            // throws ClassCastException here.
            return new ItemRatingCardBinding((KZRelativeLayout) rootView, rblRatingBar,
                    rblRatingBarChild, tvNumber, tvRatingText, tvTitleName);
        }
        // id still holds the lookup that broke out of the block. For example, if tv_number is
        // absent, the first two lookups pass and the message names tv_number. Only that first
        // missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
