/*
 * Binds the expandable footer layout. inflate creates it from R.layout.footer_expend_more_view,
 * and bind collects the footer container and its two text views. The container is the root view
 * itself, so clFooterLayout and getRoot return the same object. Only the two text views are looked
 * up, in order, and the first one absent ends the lookup with an error.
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

import com.melrotor.renlebex.app.R;

public final class FooterExpendMoreViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clFooterLayout;

    @NonNull
    public final TextView tvExpandMore;

    @NonNull
    public final TextView tvExpandMoreHint;

    private FooterExpendMoreViewBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout clFooterLayout,
                                        @NonNull TextView tvExpandMore,
                                        @NonNull TextView tvExpandMoreHint) {
        this.rootView = rootView;
        this.clFooterLayout = clFooterLayout;
        this.tvExpandMore = tvExpandMore;
        this.tvExpandMoreHint = tvExpandMoreHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterExpendMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterExpendMoreViewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater only borrows parent's layout params. The optional
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.footer_expend_more_view, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterExpendMoreViewBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            // No lookup is made for the footer container because it is the root. The cast fails
            // with ClassCastException if the layout's root is another type.
            ConstraintLayout clFooterLayout = (ConstraintLayout) rootView;

            id = R.id.tv_expand_more;
            TextView tvExpandMore = ViewBindings.findChildViewById(rootView, id);
            if (tvExpandMore == null) {
                break missingId;
            }

            id = R.id.tv_expand_more_hint;
            TextView tvExpandMoreHint = ViewBindings.findChildViewById(rootView, id);
            if (tvExpandMoreHint == null) {
                break missingId;
            }

            return new FooterExpendMoreViewBinding((ConstraintLayout) rootView, clFooterLayout,
                    tvExpandMore, tvExpandMoreHint);
        }
        // id names the text view that was not found, for example tv_expand_more_hint when
        // tv_expand_more was present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
