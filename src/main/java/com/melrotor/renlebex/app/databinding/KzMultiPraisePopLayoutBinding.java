/*
 * Binds kz_multi_praise_pop_layout, a ConstraintLayout root wrapping a single KZMultiPraiseLayout
 * view. inflate builds the tree and bind resolves that one child by id. The binding exists only
 * when that view is present.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.KZMultiPraiseLayout;

public final class KzMultiPraisePopLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final KZMultiPraiseLayout kzMultiPraise;

    private KzMultiPraisePopLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull KZMultiPraiseLayout kzMultiPraise) {
        this.rootView = rootView;
        this.kzMultiPraise = kzMultiPraise;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KzMultiPraisePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KzMultiPraisePopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the parent is used only for layout params. The addView below
        // attaches the view on request, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.kz_multi_praise_pop_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KzMultiPraisePopLayoutBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // There is only one lookup, so kz_multi_praise is the only id the error can name. The
        // result of findChildViewById is typed by assignment, so a view of another class under
        // that id fails with ClassCastException.
        missingId: {
            id = R.id.kz_multi_praise;
            KZMultiPraiseLayout kzMultiPraise = ViewBindings.findChildViewById(rootView, id);
            if (kzMultiPraise == null) {
                break missingId;
            }

            // The root cast runs last. A non-ConstraintLayout root throws ClassCastException even
            // when the child was found.
            return new KzMultiPraisePopLayoutBinding((ConstraintLayout) rootView, kzMultiPraise);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
