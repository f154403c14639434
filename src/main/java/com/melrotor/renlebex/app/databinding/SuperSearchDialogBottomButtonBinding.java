/*
 * Binds the super_search_dialog_bottom_button layout, whose ConstraintLayout root doubles as
 * llBottomBar and contains two SuperTextView children, tv_clear and tv_confirm. inflate produces
 * the tree, and bind checks both children before building the instance.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;

public final class SuperSearchDialogBottomButtonBinding implements ViewBinding {
    /**
     * Refers to the same view as rootView.
     */
    public final ConstraintLayout llBottomBar;
    private final ConstraintLayout rootView;
    public final SuperTextView tvClear;
    public final SuperTextView tvConfirm;

    private SuperSearchDialogBottomButtonBinding(ConstraintLayout rootView, ConstraintLayout llBottomBar, SuperTextView tvClear, SuperTextView tvConfirm) {
        this.rootView = rootView;
        this.llBottomBar = llBottomBar;
        this.tvClear = tvClear;
        this.tvConfirm = tvConfirm;
    }

    public static SuperSearchDialogBottomButtonBinding bind(View view) {
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // even if both children exist.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.tv_clear;
        SuperTextView tvClear = ViewBindings.findChildViewById(view, id);
        if (tvClear != null) {
            id = R.id.tv_confirm;
            SuperTextView tvConfirm = ViewBindings.findChildViewById(view, id);
            if (tvConfirm != null) {
                return new SuperSearchDialogBottomButtonBinding(constraintLayout, constraintLayout, tvClear, tvConfirm);
            }
        }
        // id names tv_clear if it is missing, otherwise tv_confirm.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SuperSearchDialogBottomButtonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SuperSearchDialogBottomButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false returns the layout root itself. attachToParent true then needs a
        // non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.super_search_dialog_bottom_button, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
