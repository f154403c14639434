/*
 * Binds the item_rating_card_v2 layout, a LinearLayout root that holds an included rating item and
 * a LinearLayout for child ratings. The included item is wrapped in its own ItemRatingBinding. The
 * inflate overloads lead to bind, which resolves both ids beneath the root and throws with the
 * resource name of whichever is missing first.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ItemRatingCardV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * A nested binding for the included layout, so its inner views are reached through this field
     * rather than directly.
     */
    @NonNull
    public final ItemRatingBinding icParentRating;
    @NonNull
    public final LinearLayout rvChildRating;
    private ItemRatingCardV2Binding(@NonNull LinearLayout rootView, @NonNull ItemRatingBinding icParentRating, @NonNull LinearLayout rvChildRating) {
        this.rootView = rootView;
        this.icParentRating = icParentRating;
        this.rvChildRating = rvChildRating;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRatingCardV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRatingCardV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rating_card_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRatingCardV2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ic_parent_rating;
            // Looked up as a plain View because only the include's root is checked here. Its inner
            // views are resolved by ItemRatingBinding.bind on the next step.
            View icParentRating = ViewBindings.findChildViewById(rootView, id);
            if (icParentRating == null) {
                break missingId;
            }
            ItemRatingBinding binding_icParentRating = ItemRatingBinding.bind(icParentRating);

            id = R.id.rv_child_rating;
            LinearLayout rvChildRating = ViewBindings.findChildViewById(rootView, id);
            if (rvChildRating == null) {
                break missingId;
            }

            // rootView must be a LinearLayout for this cast to succeed.
            return new ItemRatingCardV2Binding((LinearLayout) rootView, binding_icParentRating,
                    rvChildRating);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
